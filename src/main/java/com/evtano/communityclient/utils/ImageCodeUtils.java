/*
 * Shows a full-screen popup with an image code fetched from the server and passes what the user
 * types to a caller-supplied listener. The constructor builds the popup and starts the first fetch
 * at once; ShowImageCodePoouWindow then displays it over a given view. Each fetch starts a thread
 * that enqueues an OkHttp POST; the callback decodes the body into a Bitmap and posts it to
 * mhandler, which sets it on ImageCode. Tapping the image fetches a new one, cancel only
 * dismisses, and confirm passes non-empty input to SandSmsCodeListener.SendSmsCode.
 */
package com.evtano.communityclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.evtano.communityclient.App;
import com.evtano.communityclient.R;
import com.evtano.communityclient.model.Api;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 获取短信验证码前弹出图形验证码输入框，并显示图形验证码
 */
public class ImageCodeUtils {
    /**
     * Values of Message.what handled by mhandler: ERROR shows a timeout toast, and SUCCESS carries
     * the decoded Bitmap in msg.obj.
     */
    private static final int ERROR=1;
    private static final int SUCCESS=2;
    private Context context;
    private ClearableCookieJar cookieJar;
    private PopupWindow ImagePupwindow;
    /**
     * Only mhandler writes to it, so setImageBitmap runs on the handler's thread and not on the
     * network thread.
     */
    private final ImageView ImageCode;

    /**
     * Must run on a thread with a Looper, normally the UI thread, because the no-argument Handler
     * in mhandler binds to the creating thread's Looper. Field initializers run before this body,
     * so mhandler already exists when the first fetch posts to it.
     */
    public  ImageCodeUtils(Context context, final SandSmsCodeListener mSandSmsCodeListener){
        this.context = context;
        cookieJar = new PersistentCookieJar(new SetCookieCache(), App.getSharedPrefsCookiePersistor());
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popuwindow_imagecode, null);
        final EditText ImagecodeEd = view.findViewById(R.id.ImagecodeEd);
        ImageCode = view.findViewById(R.id.imagecode);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView trueButton = view.findViewById(R.id.trueButton);
        // Starting the fetch before the popup exists is fine, because the result only touches
        // ImageCode, which is assigned above.
        RequestImageCode();
        // The last argument, true, makes the popup focusable, so the EditText inside can take
        // focus and keyboard input.
        ImagePupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request, and the image ends up as whichever response is
                // handled last.
                RequestImageCode();
            }
        });
        ScrollView layout = view.findViewById(R.id.layout);
        // Alpha runs from 0 to 255, so 127 makes the backdrop about half transparent. The layout
        // needs a background, or getBackground() returns null.
        layout.getBackground().setAlpha(127);
        //取消点击事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ImagePupwindow != null && ImagePupwindow.isShowing()) {
                    ImagePupwindow.dismiss();
                }
            }
        });
        //确认按钮点击事件
        trueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the popup open and shows a toast, so the listener never
                // receives an empty string.
                if (TextUtils.isEmpty(ImagecodeEd.getText())) {
                    ToastUtil.show(context,"图片验证码不能为空!");
                    return;
                }
                // The listener is called only while the popup is showing, so a repeated tap after
                // dismissal does not call it a second time.
                if (ImagePupwindow != null && ImagePupwindow.isShowing()) {
                    ImagePupwindow.dismiss();
                    mSandSmsCodeListener.SendSmsCode(ImagecodeEd.getText().toString());
                }
            }
        });
        ImagePupwindow.setContentView(view);
    }
    private Handler mhandler = new Handler(){
      @Override
      public void handleMessage(Message msg) {
          switch (msg.what){
              case ERROR:
                  ToastUtil.show(context,"请求超时");
                  break;
              case SUCCESS:
                  // msg.obj is null when the body is not a decodable image, because decodeStream
                  // returns null then, and that clears the ImageView.
                  ImageCode.setImageBitmap((Bitmap) msg.obj);
                  break;
          }

      }
  };
    /**
     * The new Thread only builds and enqueues the call. The request itself runs on OkHttp's
     * dispatcher, and both callbacks run there, not on this thread.
     */
    private void RequestImageCode(){
        new Thread(){
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .cookieJar(App.getClearableCookieJar())
                            .build();
                    // The endpoint is chosen by the API form field posted to the single api.php
                    // URL under Api.URL.
                    RequestBody Body = new FormBody.Builder()
                            .add("API", "magic/verify")
                            .build();
                    Request request = new Request.Builder()
                            .url(Api.URL+"api.php")
                            .post(Body)
                            .build();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            ToastUtil.show(context,"网络异常！");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            InputStream inputStream = response.body().byteStream();
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            // The body is decoded fully before close(), because closing the
                            // response releases the stream being read.
                            response.close();
                            Message msg = Message.obtain();
                            msg.what = SUCCESS;
                            msg.obj = bitmap;
                            mhandler.sendMessage(msg);
                        }
                    });
                }catch (Exception e){
                    // Only exceptions thrown while building or enqueuing the call reach this
                    // block; network failures go to onFailure.
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    msg.what = ERROR;
                    mhandler.sendMessage(msg);
                }
            }
        }.start();
    }
    public  interface SandSmsCodeListener{
        void  SendSmsCode(String smscode);
    }
    /**
     * Shows the popup centred in the window that holds v; a call while it is already showing does
     * nothing.
     */
    public void ShowImageCodePoouWindow(View v){
        if (ImagePupwindow != null && !ImagePupwindow.isShowing()) {
            ImagePupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }
}
