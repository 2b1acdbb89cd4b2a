/*
 * Runs a one-word-at-a-time review screen: bindData fetches the user's review list, shows only its
 * first word, and each answer is posted by an AsyncTask that then runs bindData again to bring up
 * the next word. Know reveals the meaning and offers right or wrong; don't-know posts at once,
 * reveals the meaning and offers next, which posts the same result as the wrong button. The delete
 * and delay icons post through setKC and reload only on success, and the speaker icon fetches the
 * voice option, downloads the MP3 when no local copy exists and has MessageHandler play it. The
 * fields type and bz must be set before their task starts, because doInBackground reads them to
 * pick the URL, and maps and wordid hold the word from the last successful load.
 */
package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.ImgLoad;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

import org.json.JSONArray;
import org.json.JSONObject;

//记忆
public class YJEnglishGXJYActivity extends BaseActivity{
    private EditText et_content;//释义内容

    private TextView txt_name;//单词

    private Button btn_next;

    /**
     * Parsed review words from the last successful bindData; every handler reads only index 0, the
     * word on screen.
     */
    private List<Map<String,Object>> maps;

    private Button btn_know,btn_dontknow,btn_right,btn_wrong;//认识，不认识，对，不对

    private ImageView img_mp3,img_delete,img_late;//发音，删除，延迟

    private LinearLayout ll_1,ll_2,ll_bg;
    private RadioButton rb_1,rb_2,rb_3;

    /**
     * name is the spelling rewritten into a file-name form; path is the remote MP3 address and
     * filepath the local copy, both rebuilt by getOption before playback.
     */
    private String uid,name,wordid,path,filepath;

    private MediaPlayer mediaPlayer = null;//音乐播放

    private Button btn_set;//设置按钮
    private ProgressBar pb;//进度条

    private BitmapDrawable bdtop,bdgxjy;

    private PopupWindow popuWindow;

    private View view;

    private String ProgramID;

    /**
     * Difficulty shown on the progress bar, taken from the first character of the word's MIndex
     * value.
     */
    private int MIndex = 0;

    /**
     * 1 sends the right-answer URL and 2 the wrong-answer URL in rightOrWrong; any other value
     * sends nothing.
     */
    private int type = 0;//获取认识还是不认识

    /**
     * 1 picks the delete URL and 2 the delay URL in setKC, and the same value picks the toast
     * shown on success.
     */
    private int bz = 0;//删除，延迟

    /**
     * Left at the last item's value by getOption; if a reply has no items the previous value,
     * initially 0, is kept.
     */
    private int voiceOption;//读音选项

    private File file;

    /**
     * Recreated on every successful getOption reply and bound to that thread's looper, so playback
     * runs on the UI thread.
     */
    private Handler messageHandler;

    /**
     * Set only when onPause actually paused a playing sound, so onResume restarts playback just in
     * that case.
     */
    private boolean isPause = false;//音乐暂停标记

    /**
     * The frame animation on the speaker icon, stopped by a delayed runnable once the sound's
     * duration has passed.
     */
    private AnimationDrawable animationDrawable;

    @Override
    protected void _onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.yjenglishgxjy);

        setCaption("高效记忆");

        // A banner ad view sized to fit the screen is added into the layout's adLayout container.
        AdView adView = new AdView(this, AdSize.FIT_SCREEN);
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
        adLayout.addView(adView);

        btn_next = (Button) findViewById(R.id.btn_word_next);

        txt_name = (TextView) findViewById(R.id.txt_word_Spelling);
        et_content = (EditText) findViewById(R.id.et_contrnt);

        btn_know = (Button) findViewById(R.id.btn_word_know);
        btn_dontknow = (Button) findViewById(R.id.btn_word_dontknow);
        btn_right = (Button) findViewById(R.id.btn_word_right);
        btn_wrong = (Button) findViewById(R.id.btn_word_wrong);
        btn_set = (Button) findViewById(R.id.btn_gxjy_set);

        pb = (ProgressBar) findViewById(R.id.pb_word_MIndex);//进度条

        img_delete = (ImageView) findViewById(R.id.img_gxjy_delete);
        img_late = (ImageView) findViewById(R.id.img_gxjy_late);
        img_mp3 = (ImageView) findViewById(R.id.img_word_sp);
        ll_bg = (LinearLayout) findViewById(R.id.ll_gxjy_bg);

        // Both background images are decoded through ImgLoad and wrapped as drawables for the page
        // background and the meaning box.
        Bitmap bittop = ImgLoad.readBitmap(YJEnglishGXJYActivity.this,
                R.drawable.yjyy_syset_bg);//设置背景
        Bitmap bitgxjy = ImgLoad.readBitmap(YJEnglishGXJYActivity.this,
                R.drawable.yjyy_gxjy_content);//设置背景
        bdtop = new BitmapDrawable(bittop);
        bdgxjy = new BitmapDrawable(bitgxjy);
        ll_bg.setBackgroundDrawable(bdtop);
        et_content.setBackgroundDrawable(bdgxjy);

        // The user id comes from the launching intent and is passed to every server request on
        // this screen.
        uid = getIntent().getStringExtra("uid");
        SharedPreferences shared = getSharedPreferences("yy", MODE_PRIVATE);
        // The program id is read from the private "yy" preferences, defaulting to an empty string,
        // and is sent only when fetching the voice option.
        ProgramID = shared.getString("yyprogramid", "");

        // Loads the first word as soon as the views and click handlers are set up.
        new bindData().execute(uid);

        //对
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before execute, because rightOrWrong reads type on its background
                // thread to choose the URL.
                type = 1;
                new rightOrWrong().execute(uid,wordid);
            }
        });
        //不对
        btn_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                new rightOrWrong().execute(uid,wordid);
            }
        });
        //下一题
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same value as the wrong button, so moving on after don't-know records
                // the word as wrong, then reloads.
                type = 2;
                new rightOrWrong().execute(uid,wordid);
            }
        });

        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new PopupWindow on every click, so the radio state and listeners start
                // fresh each time.
                initPopupWindow();

                // 要为popWindow设置一个背景才有效
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                popuWindow.setBackgroundDrawable(cd);
                // 设置popupWindow可聚焦，可在外部触摸
                popuWindow.setFocusable(true);
                popuWindow.setOutsideTouchable(true);
                // Shown below via showAtLocation, anchored to the top of the window and shifted
                // 100 pixels down.
                popuWindow.setAnimationStyle(R.style.popupwindow);
                // 自定义PopupWindow的显示位置
                popuWindow.showAtLocation(v, Gravity.TOP, 0, 100);

            }
        });

        // One player is reused for every word; MessageHandler resets it before setting each new
        // data source.
        mediaPlayer = new MediaPlayer();//创建音乐对象
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    @Override
    protected void onPause() {
        // Pauses only if sound is playing, so a finished or idle player leaves isPause false and
        // nothing restarts on resume.
        if(mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            isPause = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if(isPause){
            mediaPlayer.start();
            isPause = false;
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // After release the field is nulled, so no player call may follow onDestroy.
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }

    /**
     * * 初始化 PopupWindow
     */
    private void initPopupWindow() {
        // Inflated without a parent; the popup is as wide as the display and as tall as its
        // content.
        view = getLayoutInflater().inflate(R.layout.yjenglishgxjy_top, null);// 背景的布局
        popuWindow = new PopupWindow(view, getWindowManager().getDefaultDisplay().getWidth(),
                LayoutParams.WRAP_CONTENT);
        popuWindow.setOutsideTouchable(true);

        ll_1 = (LinearLayout) view.findViewById(R.id.ll_gxjy_top_yscdc);
        ll_2 = (LinearLayout) view.findViewById(R.id.ll_gxjy_top_bjzd);
        rb_1 = (RadioButton) view.findViewById(R.id.radioButton1);
        rb_2 = (RadioButton) view.findViewById(R.id.radioButton2);
        rb_3 = (RadioButton) view.findViewById(R.id.radioButton3);
        // The three click handlers keep exactly one of rb_1, rb_2 and rb_3 checked by setting all
        // three each time.
        rb_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rb_1.setChecked(true);
                rb_2.setChecked(false);
                rb_3.setChecked(false);

            }
        });
        rb_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rb_1.setChecked(false);
                rb_2.setChecked(true);
                rb_3.setChecked(false);

            }
        });
        rb_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                rb_1.setChecked(false);
                rb_2.setChecked(false);
                rb_3.setChecked(true);

            }
        });
        // Opens the word list screen with type "1" and this uid, then closes the popup; ll_2 below
        // does the same with type "2".
        ll_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YJEnglishGXJYActivity.this, YJEnglishDCLBActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("type", "1");
                startActivity(intent);
                popuWindow.dismiss();

            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YJEnglishGXJYActivity.this, YJEnglishDCLBActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("type", "2");
                startActivity(intent);
                popuWindow.dismiss();

            }
        });
    }
    //播放发音
    private class MessageHandler extends Handler{

        /**
         * Bound to the looper passed in, which getOption takes from the main thread so the player
         * and icon are touched there.
         */
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            // Senders set obj to the Integer 1, so toString gives "1"; any other message is
            // ignored.
            if(message.obj.toString().equals("1")){
                try {
                    // Reset returns the player to idle, which is needed before setDataSource when
                    // it already played an earlier file.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(filepath);//设置播放资源
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    img_mp3.setImageResource(R.anim.video);
                    // The R.anim.video drawable is cast to an AnimationDrawable, so that resource
                    // must be an animation list.
                    animationDrawable = (AnimationDrawable) img_mp3.getDrawable();
                    animationDrawable.start();
                    // After the sound's length in milliseconds the animation stops and the still
                    // icon returns; this handler is created on the main thread, so it posts there.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            animationDrawable.stop();
                            img_mp3.setImageResource(R.drawable.video1);
                        }
                    }, mediaPlayer.getDuration());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //绑定数据
    private class bindData extends AsyncTask<String,Void,String>{
        //线程开始前
        @Override
        protected void onPreExecute() {
            // Before each load the screen is reset to the know / don't-know stage, hiding right,
            // wrong and next.
            txt_name.setText("加载中，请稍候...");
            et_content.setText("");
            btn_dontknow.setVisibility(View.VISIBLE);
            btn_know.setVisibility(View.VISIBLE);
            btn_right.setVisibility(View.GONE);
            btn_wrong.setVisibility(View.GONE);
            btn_next.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... strings) {
            String url = null;
            String result = null;
            // Only a single uid argument builds a request; any other count returns null, which
            // onPostExecute shows as no data.
            if(strings!=null && strings.length==1){
                String uid = strings[0];
                url = String.format(UrlConst.GETAREVIEWWORD,uid);
                result = UrlAcess.communication(url,null);
            }
            return result;
        }
        //线程结束后
        @Override
        protected void onPostExecute(String s) {
            // A null reply, a reply that fails to parse, and a result other than 1 all end with an
            // empty word and the know buttons hidden.
            if (s != null) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int statue = jsonObject.getInt("result");
                    if (statue == 1) {
                        String items = jsonObject.getString("items");

                        JSONArray array = new JSONArray(items);
                        // A fresh list replaces the old one only on success, so a failed load
                        // leaves the previous word's data in maps.
                        maps = new ArrayList<Map<String, Object>>();

                        for (int i = 0; i < array.length(); i++) {
                            String string = array.getString(i);

                            JSONObject jsonObject1 = new JSONObject(string);
                            Map<String, Object> map = new HashMap<String, Object>();

                            // Each item must have ID, Spelling, Means and MIndex; a missing key
                            // throws and falls to the catch block's no-data display.
                            map.put("id", jsonObject1.getString("ID"));
                            map.put("spelling", jsonObject1.getString("Spelling"));
                            map.put("means", jsonObject1.getString("Means"));
                            map.put("mIndex", jsonObject1.getString("MIndex"));
                            maps.add(map);

                        }
                    } else {
                        // No word: hide the answers so none is sent for the last word.
                        txt_name.setText("");
                        et_content.setText("暂无数据");
                        btn_dontknow.setVisibility(View.GONE);
                        btn_know.setVisibility(View.GONE);
                        return;
                    }
                    //获取难度
                    MIndex = Integer.parseInt(maps.get(0).get("mIndex").toString().substring(0, 1));
                    // MIndex was taken from the first character only: "3.5" gives 3, while a value
                    // starting with a non-digit or an empty value throws and shows no data.
                    System.out.println(MIndex);
                    //获取单词ID
                    wordid = maps.get(0).get("id").toString();
                    //显示单词
                    txt_name.setText(maps.get(0).get("spelling").toString());
                    //获取单词
                    name = maps.get(0).get("spelling").toString().replace(" ", "_").replace("'", "_")
                            .replace("-", "_").replace(" ... ", "_____").replace("!", "")
                            .replace(".", "_").replace("...", "___").replace("...？", "_");

                    // Activity progress is set to the bar's value times 100 both before and after
                    // the bar takes the new MIndex.
                    setProgress(pb.getProgress() * 100);
                    pb.setProgress(MIndex);
                    setProgress(pb.getProgress() * 100);

                    //认识
                    btn_know.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View v) {
                            // Reads maps at click time, so it shows the meaning of whichever word
                            // the latest successful load left at index 0.
                            et_content.setText(maps.get(0).get("means").toString());
                            btn_dontknow.setVisibility(View.GONE);
                            btn_know.setVisibility(View.GONE);
                            btn_right.setVisibility(View.VISIBLE);
                            btn_wrong.setVisibility(View.VISIBLE);

                        }
                    });
                    //不认识
                    btn_dontknow.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The don't-know result is posted without a reload; the next button
                            // later posts a wrong result and loads the next word.
                            new dontKnow().execute(uid,wordid);
                        }
                    });
                    //删除
                    img_delete.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bz = 1;
                            // bz is set first because setKC reads it in the background; both
                            // delete and delay send the same flag "1".
                            new setKC().execute(uid,wordid,"1");
                        }
                    });
                    //延迟复习
                    img_late.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bz = 2;
                            new setKC().execute(uid,wordid,"1");
                        }
                    });
                    //发音（重新获取发音人）
                    img_mp3.setOnClickListener(listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    txt_name.setText("");
                    et_content.setText("暂无数据");
                    btn_dontknow.setVisibility(View.GONE);
                    btn_know.setVisibility(View.GONE);
                }
            } else {
                txt_name.setText("");
                et_content.setText("暂无数据");
                btn_dontknow.setVisibility(View.GONE);
                btn_know.setVisibility(View.GONE);
            }
        }
    }
    //发音
    private View.OnClickListener listener = new View.OnClickListener() {


        @Override
        public void onClick(View v) {
            // Each tap asks the server for the voice option again before building the MP3 path, so
            // a changed setting applies on the next tap.
            new getOption().execute(uid,ProgramID);
        }
    };
    //判断对还是不对
    private class rightOrWrong extends AsyncTask<String,Void,String>{
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... strings) {
            String url = null;
            String s = null;
            // Needs exactly uid and wordid; with any other count, or a type other than 1 or 2, the
            // result is null.
            if(strings!=null && strings.length==2){
                String uid = strings[0];
                String wordid = strings[1];

                if(type==1){
                    url = String.format(UrlConst.SETIMRIGHT,uid,wordid);
                    s = UrlAcess.communication(url,null);
                }else if(type==2){
                    url = String.format(UrlConst.SETIMWRONG,uid,wordid);
                    s = UrlAcess.communication(url,null);
                }
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            // The reply is parsed but its result does not change the flow: bindData runs on every
            // outcome, including null.
            if (s != null) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int statue = jsonObject.getInt("result");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            new bindData().execute(uid);
        }
    }

    //设置删除和延迟
    private class setKC extends AsyncTask<String,Void,String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String url = null;
            String s = null;
            // Needs uid, word id and flag; with bz other than 1 or 2 no request is made and a null
            // result shows "设置无效".
            if(strings!=null && strings.length==3){
                String uid = strings[0];
                String id = strings[1];
                String flag = strings[2];
                if(bz==1){
                    url = String.format(UrlConst.SETDELETE, uid,id,flag);
                    s = UrlAcess.communication(url,null);
                }else if(bz==2){
                    url = String.format(UrlConst.SETLATE, uid,id,flag);
                    s = UrlAcess.communication(url,null);
                }
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            if(s!=null){
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int statue = jsonObject.getInt("result");
                    // Only a result of 1 shows the matching toast and reloads, so the current word
                    // stays on screen when the server refuses.
                    if(statue==1){
                        if(bz==1){
                            makeText("删除设置成功");
                        }else if(bz==2){
                            makeText("延迟设置成功");
                        }
                        new bindData().execute(uid);
                    }else{
                        makeText("设置无效");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                makeText("设置无效");
            }
        }
    }

    //不认识
    private class dontKnow extends AsyncTask<String,Void,String>{
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the request, so the meaning and next button appear at
            // once whatever the server replies.
            et_content.setText(maps.get(0).get("means").toString());
            btn_dontknow.setVisibility(View.GONE);
            btn_know.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            String url = null;
            String s = null;
            if(strings!=null && strings.length==2){
                String uid = strings[0];
                String wordid = strings[1];
                // The reply is parsed in onPostExecute but nothing on screen changes, and no
                // reload follows.
                url = String.format(UrlConst.SETDONTKNOW,uid,wordid);
                s = UrlAcess.communication(url,null);
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            if(s!=null){
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int statue = jsonObject.getInt("result");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches the user's voice option for the program, then builds the MP3 path from it and the
     * current word and triggers playback.
     */
    private class getOption extends AsyncTask<String,Void,String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            String url = null;
            String result = null;
            if(strings!=null && strings.length==2){
                String uid = strings[0];
                String programid = strings[1];
                url = String.format(UrlConst.GETOPTIONS,uid,programid);
                result = UrlAcess.communication(url,null);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            if(s!=null){
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int statue = jsonObject.getInt("result");
                    if(statue==1){
                        // onPostExecute runs on the main thread, so this is the main looper, and
                        // the MessageHandler constructor binds the handler to it.
                        Looper looper = Looper.myLooper();//主线程Looper
                        // A new handler per reply replaces the field, and the download thread
                        // below sends to whatever handler the field holds when it finishes.
                        messageHandler = new MessageHandler(looper);
                        String items = jsonObject.getString("items");

                        JSONArray array = new JSONArray(items);
                        // When several items come back the loop keeps the last item's VoiceOption.
                        for(int i=0;i<array.length();i++){
                            JSONObject jsonObject1 = array.getJSONObject(i);
                            voiceOption = jsonObject1.getInt("VoiceOption");
                        }
                        // Option 1 uses the woman voice on the englishbeta host, 0 the man voice
                        // on the englishtest host, and 2 neither downloads nor plays.
                        if(voiceOption==1){
                            // Files are grouped by the first character of name: "don't-stop!"
                            // becomes "don_t_stop" and is fetched from
                            // .../woman/mp3/d/don_t_stop.mp3; an empty name throws and is caught
                            // below.
                            path = UrlConst.englishbeta+"Mp3/woman/mp3/"+name.substring(0,1)+"/"+name+".mp3";
                            //下载路径：sdcard/AEDU/aedu_mp3/woman/名称.mp3
                            filepath = Environment.getExternalStorageDirectory().getAbsolutePath()+
                                    "/AEDU"+"/aedu_mp3/woman/"+name+".mp3";
                            // The existence check uses filepath with a separator appended, while
                            // download and playback use filepath itself.
                            file = new File(filepath+File.separator);
                            // Downloads on a separate thread so network I/O stays off the UI
                            // thread; the play message is sent afterwards even if the download
                            // threw.
                            if(!file.exists()){
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            DownLoadMp3.getMp3(path,filepath);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        Message msg = Message.obtain();
                                        msg.obj = 1;
                                        messageHandler.sendMessage(msg);
                                    }
                                }).start();
                            }else{
                                // With a local copy present, playback is requested at once without
                                // any network call.
                                Message msg = Message.obtain();
                                msg.obj = 1;
                                messageHandler.sendMessage(msg);
                            }
                        }else if(voiceOption==0){
                            path = UrlConst.englishtest+"Mp3/man/mp3/"+name.substring(0,1)+"/"+name+".mp3";
                            //下载路径：sdcard/AEDU/aedu_mp3/man/名称.mp3
                            filepath = Environment.getExternalStorageDirectory().getAbsolutePath()+
                                    "/AEDU"+"/aedu_mp3/man/"+name+".mp3";
                            file = new File(filepath+File.separator);
                            if(!file.exists()){
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            DownLoadMp3.getMp3(path,filepath);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        Message msg = Message.obtain();
                                        msg.obj = 1;
                                        messageHandler.sendMessage(msg);
                                    }
                                }).start();
                            }else{
                                Message msg = Message.obtain();
                                msg.obj = 1;
                                messageHandler.sendMessage(msg);
                            }
                        }else if (voiceOption==2){
                        }
                    }else{
                        // A result other than 1, or a null reply, tells the user to set a course
                        // on the home page, and nothing plays.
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
}
