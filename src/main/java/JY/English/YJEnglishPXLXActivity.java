/*
 * Runs a spelling drill: getData fetches a word, shows its meaning and keeps its spelling in
 * content, and the submit button compares the typed text with content, either revealing the answer
 * or fetching the next word. Tapping the speaker image runs getOption, which reads the voice
 * option and builds a man or woman mp3 path from name. If the file is absent, it is downloaded on
 * a worker thread before MessageHandler plays it and animates the icon. A separate handler ticks
 * every second to show elapsed time. The speaker click is attached only after a getData result
 * parses, and getOption relies on name being set by then.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 拼写练习
 */
public class YJEnglishPXLXActivity extends BaseActivity {

  private PopupWindow popuWindow;
  private View view=null;
  private TextView txt_name;
  private TextView txt_zqdc;;
  private ProgressBar pb;
  private Button btn_tj;
  private TextView txt_cwts;
  private TextView txt_xrdc;
  private TextView txt_jysj;
  private Button btn_set;
  private RadioButton rBox1;
  private RadioButton rBox2;
  private RadioButton rBox3;
  private String uid;
  private TextView txt_ts;
  private LinearLayout ll_bg;
  private LinearLayout ll_content;
  private EditText et_content;
  private ImageView img_mp3;
  private AnimationDrawable animationDrawable;
  /**
   * Course id read from the "yy" preferences in _onCreate and passed to the options request; it is
   * the empty string when never stored.
   */
  private String ProgramID;
  /**
   * Voice option taken from the options response: 1 picks the woman recording, 0 the man
   * recording, 2 plays nothing.
   */
  private int bs;
  private Handler messageHandler;
  /**
   * File-name form of the current spelling, used both as the mp3 name and, by its first letter, as
   * the server subdirectory.
   */
  private String name;
  private File file;
  /**
   * Expected answer for the submit check, overwritten by each getData result.
   */
  private String content;
  /**
   * Tick counter; since it only grows, the timer keeps rescheduling itself.
   */
  private int recLen=0;
  /**
   * Seconds within the current minute, kept in 0..59 by the tick handler; tt counts whole minutes.
   */
  private int mm =0; 
  private int tt =0;
  private MediaPlayer mediaPlayer = null;
  /**
   * Set only when onPause actually interrupted playback, so onResume restarts audio only in that
   * case.
   */
  private boolean isPause = false;
  /**
   * Local mp3 path shared by getOption, the download thread and MessageHandler; the handler reads
   * it when the message is handled, not when it is sent.
   */
  private String filepath=null;
  private String path=null;
 
  @Override
  protected void _onCreate(Bundle savedInstanceState) {
    setContentView(R.layout.yjenglishpxlx);
    setCaption("拼写练习");
    txt_name = (TextView) findViewById(R.id.txt_pxlx_Spelling);
    txt_zqdc = (TextView) findViewById(R.id.txt_pxlx_zqdc);
    pb=(ProgressBar) findViewById(R.id.pb_pxlx_MIndex);
    btn_tj=(Button) findViewById(R.id.btn_pxlx_tj);
    txt_cwts=(TextView)findViewById(R.id.txt_pxlx_cwts);
    et_content=(EditText)findViewById(R.id.et_pxlx_conent);
    txt_xrdc=(TextView)findViewById(R.id.txt_pxlx_xrdc);
    txt_jysj=(TextView)findViewById(R.id.txt_pxlx_jysj);
    btn_set=(Button)findViewById(R.id.btn_pxlx_set);
    img_mp3=(ImageView)findViewById(R.id.img_pxlx_sp);
    txt_ts=(TextView)findViewById(R.id.txt_pxlx_ts);
    ll_bg=(LinearLayout) findViewById(R.id.ll_pxlx_bg);
    ll_content=(LinearLayout) findViewById(R.id.ll_pxlx_content);
    Bitmap bitbg=ImgLoad.readBitmap(this, R.drawable.yjyy_syset_bg);
    Bitmap bitcontent=ImgLoad.readBitmap(this, R.drawable.yjyy_jyxg_contentbg);
    BitmapDrawable bdbg=new BitmapDrawable(bitbg);
    BitmapDrawable bdcontent=new BitmapDrawable(bitcontent);
    ll_bg.setBackgroundDrawable(bdbg);
    ll_content.setBackgroundDrawable(bdcontent);
    SharedPreferences sharedPreferences=getSharedPreferences("yy", MODE_PRIVATE);
    ProgramID=sharedPreferences.getString("yyprogramid", "");
    btn_set.setOnClickListener(new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        // A new popup and new radio buttons are built on every click, so choices made in an
        // earlier popup are not carried over.
        initPopupWindow();     
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);

         popuWindow.setBackgroundDrawable(cd);

         popuWindow.setFocusable(true);

         popuWindow.setOutsideTouchable(true);

         popuWindow.setAnimationStyle(R.style.popupwindow);

        // Shown at the top of the screen, 100 pixels down, with a transparent background so
        // outside touches can dismiss it.
        popuWindow.showAtLocation(v, Gravity.TOP, 0, 100);  
      }
    });
    btn_tj.setOnClickListener(new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        // The typed text is copied into txt_xrdc and read back, and the comparison is exact and
        // case-sensitive: typing "Apple" for "apple" reveals the correct word and the error hint,
        // while a match loads the next word and clears the input.
        txt_xrdc.setText(et_content.getText());
        String xrdc = txt_xrdc.getText().toString();
        if (!xrdc.equals(content)) {
          txt_zqdc.setText(content);
          txt_zqdc.setVisibility(View.VISIBLE);
          txt_cwts.setVisibility(View.VISIBLE);
        }else{
          new getData().execute(uid);
          et_content.setText("");
        }
      }
    });
    uid = getIntent().getStringExtra("uid");
    new getData().execute(uid);
    // The first tick is posted one second after creation; the handler then schedules each
    // following tick itself.
    Message msg = handler.obtainMessage(1);  
    handler.sendMessageDelayed(msg, 1000);
    mediaPlayer = new MediaPlayer();
    // The completion listener does nothing; stopping the icon animation is instead timed by the
    // delayed runnable in MessageHandler.
    mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
      
      @Override
      public void onCompletion(MediaPlayer mp) {
      }
    });
  }

  /**
   * Attached to the speaker image by getData.onPostExecute, so audio can only be requested after a
   * word has been loaded.
   */
  private OnClickListener listener=new OnClickListener() {
    
    @Override
    public void onClick(View v) {
      new getOption().execute(uid,ProgramID);
    }
  };
  
  private class getData extends AsyncTask<String, Void, String> {

    @Override
    protected void onPreExecute() {
      // Hides the answer and the error hint before each fetch, so a wrong answer to the previous
      // word is not shown with the new one.
      txt_zqdc.setVisibility(View.GONE);
      txt_cwts.setVisibility(View.GONE);
      
    }
    @Override
    protected String doInBackground(String... params) {
      // Only a one-argument call reaches the network. The URL takes the uid field plus two fixed
      // "1" arguments, and any other argument count returns null, which onPostExecute treats as a
      // failure and shows txt_ts.
      if (params != null && params.length==1) {
        String doReturnStr=null;
          String url = String.format(UrlConst.GETTESTWORDS, uid,"1","1");
          doReturnStr = UrlAcess.communication(url, null);
          return doReturnStr;
        }
      return null;
    }

    @Override
    protected void onPostExecute(String result) {
      if (result != null) {
        try {
          JSONObject object = new JSONObject(result);
          int statue=object.getInt("result");
          if (statue==1) {
            String items=object.getString("items");
            JSONArray arr=new JSONArray(items);
           
            // Each item overwrites the same views and fields, so when items holds several entries,
            // the last one is the word in play.
            for (int i = 0; i < arr.length(); i++) {
              JSONObject obj=arr.getJSONObject(i);
              // Meanings longer than 14 characters are cut to their first 14; for example, a
              // 20-character meaning shows characters 0 to 13.
              if (obj.getString("Means").length()>14) {
                txt_name.setText(obj.getString("Means").substring(0, 14));
              }else
              txt_name.setText(obj.getString("Means"));
              txt_zqdc.setText(obj.getString("Spelling"));
              // Spaces, apostrophes, hyphens and dots become underscores and "!" is dropped. For
              // example, "don't stop" becomes "don_t_stop" and "Mr." becomes "Mr_".
              name=obj.getString("Spelling").replace(" ", "_").replace("'", "_").replace("-", "_").replace(" ... ", "_____").replace("!", "").replace(".", "_").replace("...", "___").replace("...？", "_");
              // Only the first character of MIndex is parsed, so "37" gives 3. A non-digit first
              // character throws, the catch below skips the remaining lines, and content keeps its
              // earlier value.
              pb.setProgress(Integer.parseInt(obj.getString("MIndex").substring(0, 1)));
              // The window progress is set to 100 times the bar value, so 3 becomes 300.
              setProgress(pb.getProgress()*100);
              content=obj.getString("Spelling");
            }
          }else{
            txt_ts.setVisibility(View.VISIBLE);
          }
          // Reached after any successful parse, whatever the status, so the speaker works even
          // when txt_ts is shown.
          img_mp3.setOnClickListener(listener);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }else{
        txt_ts.setVisibility(View.VISIBLE);
      }
    }
  }
  
  
  
  final Handler handler = new Handler(){  
    public void handleMessage(Message msg) {  
        switch (msg.what) {  
          case 1:  
            recLen++;  
            mm++;
            // After 75 ticks, mm is 15 and tt is 1, which displays as 00：01:15.
            if (mm==60) {
              tt++;
              mm=0;
            }
            // The four branches zero-pad tt and mm separately whenever either is below 10; the
            // hour part is a fixed "00：".
            if (tt<10&&mm<10) {
              txt_jysj.setText("记忆时间：00："+"0"+tt+":"+"0"+mm);
            }else if (tt<10&&mm>=10) {
              txt_jysj.setText("记忆时间：00："+"0"+tt+":"+mm);
            }else if (tt>=10&&mm>=10) {
              txt_jysj.setText("记忆时间：00："+tt+":"+mm);
            }else if (tt>=10&&mm<10) {
              txt_jysj.setText("记忆时间：00："+tt+":"+"0"+mm);
            }
            // recLen is always positive after the increment, so ticking continues until onDestroy
            // removes pending messages.
            if(recLen>0){               
                Message message = handler.obtainMessage(1);     
                handler.sendMessageDelayed(message, 1000);
            }
          break;      
        }
        super.handleMessage(msg);
    }
  };
  private void initPopupWindow() {
    view=getLayoutInflater().inflate(R.layout.yjenglishpxlx_top, null);

    // The popup spans the full display width, and its height follows its content.
    popuWindow = new PopupWindow(view,getWindowManager().getDefaultDisplay().getWidth(), LayoutParams.WRAP_CONTENT) ;
    popuWindow.setOutsideTouchable(true);
    rBox1=(RadioButton)view.findViewById(R.id.rb_pxlx_qb);
    rBox2=(RadioButton)view.findViewById(R.id.rb_pxlx_cy);
    rBox3=(RadioButton)view.findViewById(R.id.rb_pxlx_dy);
    
    // The three click handlers make the buttons mutually exclusive by hand: each checks itself and
    // clears the other two.
    rBox1.setOnClickListener(new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        rBox1.setChecked(true);
        rBox2.setChecked(false);
        rBox3.setChecked(false);
      }
    });
    rBox2.setOnClickListener(new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        rBox1.setChecked(false);
        rBox2.setChecked(true);
        rBox3.setChecked(false);
      }
    });
    rBox3.setOnClickListener(new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        rBox1.setChecked(false);
        rBox2.setChecked(false);
        rBox3.setChecked(true);
      }
    });
  }
  private class getOption extends AsyncTask<String, Void, String> {

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }
    @Override
    protected String doInBackground(String... params) {
      // Expects exactly uid and ProgramID; any other call returns null and leads to the "set the
      // course on the home page" prompt.
      if (params != null && params.length==2) {
        String doReturnStr=null;
          String suid=params[0];
          String sProgramID=params[1];
          String url = String.format(UrlConst.GETOPTIONS, suid,sProgramID );
          doReturnStr = UrlAcess.communication(url, null);
          return doReturnStr;
        }
      return null;
    }

    @Override
    protected void onPostExecute(String result) {
      if (result != null) {
        try {
          JSONObject object = new JSONObject(result);
          int statue=object.getInt("result");
          if (statue==1) {
              // onPostExecute runs on the UI thread, and the MessageHandler is bound to its looper,
              // so its MediaPlayer and view calls run on the UI thread.
              messageHandler = new MessageHandler(Looper.myLooper());
              String mps=object.getString("items");
              JSONArray arr=new JSONArray(mps);
              // Each item overwrites bs, so the last item's VoiceOption decides the voice; with no
              // items, bs keeps its previous value (initially 0).
              for (int i = 0; i < arr.length(); i++) {
                JSONObject obj=arr.getJSONObject(i);
                bs=obj.getInt("VoiceOption");
              }
              if (bs==1) {
                // The woman recording comes from the englishbeta base and is cached under
                // AEDU/aedu_mp3/woman. For name "apple", the path ends in
                // "Mp3/woman/mp3/a/apple.mp3".
                path=UrlConst.englishbeta+"Mp3/woman/mp3/"+name.substring(0, 1)+"/"+name+".mp3";
                filepath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/AEDU/aedu_mp3/woman/"+name+".mp3";
                file=new File(filepath+File.separator);
                // A cached file is played at once; otherwise it is downloaded first.
                if (!file.exists()) {
                  // The download runs off the UI thread. The play message is sent even if the
                  // download throws, and the playback attempt then fails inside MessageHandler's
                  // own catch.
                  new Thread( new Runnable (){
                        public void run(){
                           try {
                              DownLoadMp3.getMp3(path, filepath);
                           }catch (Exception e){
                        	 e.printStackTrace();
                           }
                           Message msg = Message.obtain();
                           msg.obj = 1;
                           messageHandler.sendMessage(msg);
                        }
                     } ).start();
                }else{
                  Message msg = Message.obtain();
                  msg.obj = 1;
                  messageHandler.sendMessage(msg);
                }
              }else if (bs==0) {
                // The man recording comes from the englishtest base and is cached under
                // AEDU/aedu_mp3/man, following the same download-or-play rule.
                path=UrlConst.englishtest+"Mp3/man/mp3/"+name.substring(0, 1)+"/"+name+".mp3";
                filepath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/AEDU/aedu_mp3/man/"+name+".mp3";
                file=new File(filepath+File.separator);
                if (!file.exists()) {
                  new Thread( new Runnable (){
                        public void run(){
                           try {
                              DownLoadMp3.getMp3(path, filepath);
                           }catch (Exception e){
                              e.printStackTrace();
                           }
                           Message msg = Message.obtain();
                           msg.obj = 1;
                           messageHandler.sendMessage(msg);
                        }
                     } ).start();
                }else{
                  Message msg = Message.obtain();
                  msg.obj = 1;
                  messageHandler.sendMessage(msg);
                }
              }else if (bs==2) {
              }
          }else{
            // A status other than 1 means no options were returned, so the user is told to set the
            // course on the home page.
            makeText("请至首页设置课程");
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }else{
        makeText("请至首页设置课程");
      }
    }
  }
  
  private class MessageHandler extends Handler
  {
    public MessageHandler(Looper looper){
       super(looper);
    }
    public void handleMessage(Message message){
          // Only a message whose obj prints as "1" (the Integer 1 posted by getOption) triggers
          // playback.
          if(message.obj.toString().equals("1")){
  	       try{
  	    	   // Resetting first lets the same player be reused for each new file without creating
  	    	   // another instance.
  	    	   mediaPlayer.reset();//把各项参数恢复到初始状态
  	    	   mediaPlayer.setDataSource(filepath);
  	    	   mediaPlayer.prepare();	//进行缓冲	    	   
  	    	   mediaPlayer.start();//开始播放
  	    	   img_mp3.setImageResource(R.anim.video);
  	    	   // The cast requires R.anim.video to be an animation list; otherwise the catch below
  	    	   // prints the error and the icon stays as set.
  	    	   animationDrawable = (AnimationDrawable)img_mp3.getDrawable();
  	    	   animationDrawable.start();
  	    	   // 播放结束时停止动画
  	    	   new Handler().postDelayed(new Runnable(){
                  public void run() {
                	  animationDrawable.stop();
    	    		  img_mp3.setImageResource(R.drawable.video1);
                  }
               }, mediaPlayer.getDuration());
  	        }catch(Exception e){
  	    	   e.printStackTrace();
  	        }
          }
       }
    }
      @Override
        protected void onPause() {
        // Pauses only active playback and records that it did, so resume does not start an idle or
        // finished player.
        if (mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
        isPause = true;
        }
          super.onPause();
        }
      @Override
        protected void onResume() {   
          //继续播放音乐
        if (isPause) {
        mediaPlayer.start();
        isPause = false;
        }
          super.onResume();
        }
      @Override
        protected void onDestroy() {
          // The player is released and cleared before the tick messages are removed.
          mediaPlayer.release();
          mediaPlayer = null;
          // 停止计时
          handler.removeMessages(1);
          super.onDestroy();
        }
}
