/*
 * Shows a server web page in a WebView and feeds it live readings relayed by MyService. initView
 * starts the service if it is not running and loads the page with JavaScript enabled. Between
 * onStart and onStop a receiver listens for this activity's action and parses the body of each
 * packet as JSON. It posts the breath, heart, onbed and body values to the handler, which calls
 * the page's setVal on the main thread.
 */
package com.example.dravevel.healthpassport.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.service.MyService;

import io.vov.vitamio.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.braletor.connector.utils.PackAgeUtils;

/**
 * 设备管理界面
 */
public class DeviceMannagerActivity extends ToolbarsBaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs the activity
     * and runs loadUrl there. Only what 0 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bundle b = msg.getData();
                String breath = b.getString("breath");
                String heart = b.getString("heart");
                String onbed = b.getString("onbed");
                String body = b.getString("body");
                webview.loadUrl("javascript:setVal(" + toJsValue(breath) + "," + toJsValue(heart) + ","
                        + toJsValue(onbed) + "," + toJsValue(body) + ")");
            }

        }
    };
    private DataReceiver dataReceiver;

    /**
     * 数值原样传入，其他内容作为JS字符串字面量传入
     */
    private static String toJsValue(String value) {
        // Plain decimal numbers such as 72, -3 or 72.5 pass through raw. Anything else, including
        // an empty string or 1e5, becomes a quoted JS string.
        if (value != null && value.matches("-?\\d+(\\.\\d+)?")) {
            return value;
        }
        // The percent sign is rewritten as a JS escape so it is not read as a URL escape when the
        // javascript: URL is loaded.
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //服务是否运行，没运行重新启动
        if (!isServiceRunning()) {
            Intent intent = new Intent(this, MyService.class);
            startService(intent);
        }
        webview.loadUrl(ServerAddress.onServer("http://203.0.113.10:8080/ky/userindex"));// 载入网页
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_mannager;
    }

    @Override
    protected String getSubTitle() {
        return "智能设备";
    }

    @Override
    protected void onStart() {
        // A new receiver is registered on each start and unregistered on each stop, so readings
        // only reach the page while the activity is visible.
        dataReceiver = new DataReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.dravevel.healthpassport.activity.DeviceMannagerActivity");
        registerReceiver(dataReceiver, filter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        unregisterReceiver(dataReceiver);
        super.onStop();
    }

    private class DataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra("data");
            //获取到byte数组
            byte[] bodyinfo = PackAgeUtils.getBodyinfo(data);
            //转为JSON字符串
            String json = new String(bodyinfo);
            Log.e("SocketData：", "" + json);
            Message msg = new Message();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optString yields an empty string for a missing key, so setVal receives a quoted
                // empty string in that position.
                String breath = jsonObject.optString("breath");
                String heart = jsonObject.optString("heart");
                String onbed = jsonObject.optString("onbed");
                String body = jsonObject.optString("body");
                msg.what = 0;
                Bundle b = new Bundle();
                b.putString("breath", breath);//呼吸
                b.putString("heart", heart);//心率
                b.putString("onbed", onbed);//人是否在床上0不在，1在
                b.putString("body", body);//体动
                msg.setData(b);
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON is only printed and no message is sent, so the page keeps its
                // last values.
                return;
            }
            handler.sendMessage(msg);
        }

    }

    /**
     * 判断服务是否开启
     */
    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares class names across all running services and returns true at the first match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.example.dravevel.healthpassport.service.MyService".
                    equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
