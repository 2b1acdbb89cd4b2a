package JY.English;

import JY.English.base.BaseActivity;
import JY.English.model.UrlAcess;
import JY.English.model.UrlConst;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity with 30 numbered text and image pairs. A click picks one pair, and playback later
 * animates the image it picked.
 */
public class YJEnglishFZKCActivity extends BaseActivity implements View.OnClickListener {
        private String ProgramID;
        private String uid;
        private AnimationDrawable animationDrawable;
        private Button btn_tj;
        private TextView txt_ts;
        private TextView txt_xztxt;
        private ImageView img_select;
        private MediaPlayer mediaPlayer = null;
        private String filepath = null;


        private ImageView img_mp1;
        private ImageView img_mp2;
        private ImageView img_mp3;
        private ImageView img_mp4;
        private ImageView img_mp5;
        private ImageView img_mp6;
        private ImageView img_mp7;
        private ImageView img_mp8;
        private ImageView img_mp9;
        private ImageView img_mp10;
        private ImageView img_mp11;
        private ImageView img_mp12;
        private ImageView img_mp13;
        private ImageView img_mp14;
        private ImageView img_mp15;
        private ImageView img_mp16;
        private ImageView img_mp17;
        private ImageView img_mp18;
        private ImageView img_mp19;
        private ImageView img_mp20;
        private ImageView img_mp21;
        private ImageView img_mp22;
        private ImageView img_mp23;
        private ImageView img_mp24;
        private ImageView img_mp25;
        private ImageView img_mp26;
        private ImageView img_mp27;
        private ImageView img_mp28;
        private ImageView img_mp29;
        private ImageView img_mp30;

        private TextView txt_name1;
        private TextView txt_name2;
        private TextView txt_name3;
        private TextView txt_name4;
        private TextView txt_name5;
        private TextView txt_name6;
        private TextView txt_name7;
        private TextView txt_name8;
        private TextView txt_name9;
        private TextView txt_name10;
        private TextView txt_name11;
        private TextView txt_name12;
        private TextView txt_name13;
        private TextView txt_name14;
        private TextView txt_name15;
        private TextView txt_name16;
        private TextView txt_name17;
        private TextView txt_name18;
        private TextView txt_name19;
        private TextView txt_name20;
        private TextView txt_name21;
        private TextView txt_name22;
        private TextView txt_name23;
        private TextView txt_name24;
        private TextView txt_name25;
        private TextView txt_name26;
        private TextView txt_name27;
        private TextView txt_name28;
        private TextView txt_name29;
        private TextView txt_name30;

        @Override
        public void onClick(View v) {
            // Each of the 30 ids selects the text and image with the same number. Any other id
            // leaves the previous selection in place.
            switch (v.getId()){
                case R.id.img_fzkc_py1:
                    txt_xztxt=txt_name1;
                    img_select=img_mp1;
                    break;
                case R.id.img_fzkc_py2:
                    txt_xztxt=txt_name2;
                    img_select=img_mp2;
                    break;
                case R.id.img_fzkc_py3:
                    txt_xztxt=txt_name3;
                    img_select=img_mp3;
                    break;
                case R.id.img_fzkc_py4:
                    txt_xztxt=txt_name4;
                    img_select=img_mp4;
                    break;
                case R.id.img_fzkc_py5:
                    txt_xztxt=txt_name5;
                    img_select=img_mp5;
                    break;
                case R.id.img_fzkc_py6:
                    txt_xztxt=txt_name6;
                    img_select=img_mp6;
                    break;
                case R.id.img_fzkc_py7:
                    txt_xztxt=txt_name7;
                    img_select=img_mp7;
                    break;
                case R.id.img_fzkc_py8:
                    txt_xztxt=txt_name8;
                    img_select=img_mp8;
                    break;
                case R.id.img_fzkc_py9:
                    txt_xztxt=txt_name9;
                    img_select=img_mp9;
                    break;
                case R.id.img_fzkc_py10:
                    txt_xztxt=txt_name10;
                    img_select=img_mp10;
                    break;
                case R.id.img_fzkc_py11:
                    txt_xztxt=txt_name11;
                    img_select=img_mp11;
                    break;
                case R.id.img_fzkc_py12:
                    txt_xztxt=txt_name12;
                    img_select=img_mp12;
                    break;
                case R.id.img_fzkc_py13:
                    txt_xztxt=txt_name13;
                    img_select=img_mp13;
                    break;
                case R.id.img_fzkc_py14:
                    txt_xztxt=txt_name14;
                    img_select=img_mp14;
                    break;
                case R.id.img_fzkc_py15:
                    txt_xztxt=txt_name15;
                    img_select=img_mp15;
                    break;
                case R.id.img_fzkc_py16:
                    txt_xztxt=txt_name16;
                    img_select=img_mp16;
                    break;
                case R.id.img_fzkc_py17:
                    txt_xztxt=txt_name17;
                    img_select=img_mp17;
                    break;
                case R.id.img_fzkc_py18:
                    txt_xztxt=txt_name18;
                    img_select=img_mp18;
                    break;
                case R.id.img_fzkc_py19:
                    txt_xztxt=txt_name19;
                    img_select=img_mp19;
                    break;
                case R.id.img_fzkc_py20:
                    txt_xztxt=txt_name20;
                    img_select=img_mp20;
                    break;
                case R.id.img_fzkc_py21:
                    txt_xztxt=txt_name21;
                    img_select=img_mp21;
                    break;
                case R.id.img_fzkc_py22:
                    txt_xztxt=txt_name22;
                    img_select=img_mp22;
                    break;
                case R.id.img_fzkc_py23:
                    txt_xztxt=txt_name23;
                    img_select=img_mp23;
                    break;
                case R.id.img_fzkc_py24:
                    txt_xztxt=txt_name24;
                    img_select=img_mp24;
                    break;
                case R.id.img_fzkc_py25:
                    txt_xztxt=txt_name25;
                    img_select=img_mp25;
                    break;
                case R.id.img_fzkc_py26:
                    txt_xztxt=txt_name26;
                    img_select=img_mp26;
                    break;
                case R.id.img_fzkc_py27:
                    txt_xztxt=txt_name27;
                    img_select=img_mp27;
                    break;
                case R.id.img_fzkc_py28:
                    txt_xztxt=txt_name28;
                    img_select=img_mp28;
                    break;
                case R.id.img_fzkc_py29:
                    txt_xztxt=txt_name29;
                    img_select=img_mp29;
                    break;
                case R.id.img_fzkc_py30:
                    txt_xztxt=txt_name30;
                    img_select=img_mp30;
                    break;
            }
            // This runs for every click, including ids outside the cases above, and passes uid
            // before ProgramID.
            new getOption().execute(new String[]{uid,ProgramID});
        }
        private class MessageHandler extends Handler {


            public MessageHandler(Looper Looper) {

            }

            /**
             * Plays filepath and animates the selected image for as long as the clip lasts.
             */
            @Override
            public void handleMessage(Message msg) {
                // Only an obj whose text is "1" starts playback; every other value is ignored. obj
                // must be non-null.
                if (msg.obj.toString().equals("1")) {

                    try {
                        // reset returns the player to its idle state so it can take a new data
                        // source on every message; mediaPlayer must already be non-null here.
                        mediaPlayer.reset();//重置为初始状态
                        mediaPlayer.setDataSource(filepath);//设置音乐流
                        mediaPlayer.prepare();//准备状态
                        mediaPlayer.start(); //开始播放音乐
                        img_select.setImageResource(R.anim.video);// 通过image的图片资源文件来引用到一个AnimationDrawable对象

                        // The cast holds only while R.anim.video is an animation list; otherwise
                        // the exception lands in the catch below.
                        animationDrawable = (AnimationDrawable) img_select.getDrawable();
                        animationDrawable.start();
                        // The delay equals the clip length in milliseconds, so a 3200 ms clip
                        // stops the animation after 3.2 s. The Handler is bound to the looper of
                        // the thread running this method.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This runs when the delay ends and reads animationDrawable and
                                // img_select at that moment, so it acts on whichever image and
                                // animation are current then, not necessarily those started above.
                                animationDrawable.stop();//停止动画
                                img_select.setImageResource(R.drawable.video1);
                            }
                        }, mediaPlayer.getDuration());//动画播放时间=放音乐时间
                    } catch (Exception e) {
                        // Any failure while preparing or playing is only printed, and the image
                        // keeps whatever resource was last set.
                        e.printStackTrace();
                    }

                }
            }

        }
        private  class bindData extends AsyncTask<String,Void,String> {

            /**
             * Hides btn_tj and shows a status text in txt_ts while the request runs.
             */
            @Override
            protected void onPreExecute() {
                btn_tj.setVisibility(View.GONE);
                txt_ts.setVisibility(View.VISIBLE);
                txt_ts.setText("组卷中....");
            }

            @Override
            protected String doInBackground(String... params) {
                // Exactly one argument is required. Its value is not read; the URL is built from
                // the uid field instead.
                if((params!=null)&&(params.length==1)) {
                    // GETTESTWORDS must take three format arguments in this order: uid, "10", "4".
                    String path = String.format(UrlConst.GETTESTWORDS, uid,"10","4");
                    return UrlAcess.communication(path,null);
                }

                // Null is returned when the argument count is not one.
                return null;

            }
        }
}
