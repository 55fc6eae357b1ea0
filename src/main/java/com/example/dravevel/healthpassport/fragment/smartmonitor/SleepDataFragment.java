/*
 * Shows live sleep readings from a pillow device in a web page. The WebView loads the sleep page.
 * On resume the fragment looks for a saved device whose name contains "Pil" and starts a
 * PillowConnect to it. A background task asks that connection for monitor data about every ten
 * seconds. Readings come back as broadcasts that DataReceiver unpacks to JSON and posts to the
 * handler, which passes four values to the page's setVal function. The ViewAnimator shows child 0
 * for data and child 1 when no device is found. onDestroy stops the upload task and unregisters
 * the receiver that initView registered.
 */
package com.example.dravevel.healthpassport.fragment.smartmonitor;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.smartdevice.MySmartDeviceActivity;
import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.device.PillowConnect;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.service.MyService;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.braletor.connector.utils.PackAgeUtils;

/**
 * 睡眠数据
 *
 */
public class SleepDataFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();
    /**
     * Current pillow connection. Each resume that finds a pillow replaces it, and the upload
     * task's thread reads it.
     */
    private PillowConnect connect;
    private DataReceiver dataReceiver;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Holds the latest instance made by newInstance; each call overwrites it.
     */
    public static SleepDataFragment fragment;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;

    public static SleepDataFragment newInstance() {
        Bundle args = new Bundle();
        fragment = new SleepDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_device_mannager;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Called from initView and again at the end of onResume. It enables JavaScript so the
     * handler's javascript: setVal calls can run in the page.
     */
    private void loadWeb() {
        webview.loadUrl(ServerAddress.onServer("http://203.0.113.10:8080/ky/userindex"));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming at once closes each page alert without showing a dialog, so alerts
                // never hold up the script.
                result.confirm();
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Relies on initView having registered dataReceiver; unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        getContext().unregisterReceiver(dataReceiver);
        // The upload loop's catch also swallows the InterruptedException that shutdownNow causes
        // inside Thread.sleep. Only this flag ends its while loop.
        upload = false;
        if (fixedThreadPools != null) {
            fixedThreadPools.shutdownNow();
            // Nulling the field lets uploadData build a new scheduler if it is called again.
            fixedThreadPools = null;
        }
        super.onDestroy();
    }

    /**
     * Code 0 carries a Bundle with four string readings. Code 1 carries a ready-made argument list
     * in obj.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Skips messages that arrive while the view field is not bound.
                    if (webview != null) {
                        Bundle data = msg.getData();
                        String breath = data.getString("breath");
                        String heart = data.getString("heart");
                        String onbed = data.getString("onbed");
                        String body = data.getString("body");
                        // Example: breath "16", heart "72", onbed "1" and body "ok" become
                        // javascript:setVal(16,72,1,"ok"). The numbers pass through and the text
                        // is quoted.
                        webview.loadUrl("javascript:setVal(" + toJsValue(breath) + "," + toJsValue(heart) + ","
                                + toJsValue(onbed) + "," + toJsValue(body) + ")");
                    }
                    break;
                case 1:
                    if (webview != null) {
                        // obj's text goes into the call unescaped, so a caller of draw must supply
                        // a valid JavaScript argument list.
                        webview.loadUrl("javascript:setVal(" + msg.obj.toString() + ")");
                    }
                    break;
            }
        }
    };

    /**
     * Turns one reading into a JavaScript literal. null becomes null, and plain decimals such as
     * -3 or 12.5 pass through unchanged. Anything else, such as "1e3" or "12.", becomes a
     * JSON-quoted string. Its % signs are escaped so the javascript: URL does not read them as
     * percent escapes.
     */
    private static String toJsValue(String value) {
        if (value == null) {
            return "null";
        }
        if (value.matches("-?\\d+(\\.\\d+)?")) {
            return value;
        }
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Starts MyService if it is not running, loads the page and registers the receiver for the
     * broadcast action. It then starts the upload scheduler. onDestroy undoes the registration
     * made here.
     */
    @Override
    protected void initView() {
        if (!isServiceRunning()) {
            Intent service = new Intent(getContext(), MyService.class);
            try {
                getContext().startService(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadWeb();
        dataReceiver = new DataReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts carrying exactly this action reach DataReceiver.
        intentFilter.addAction("com.example.dravevel.healthpassport.activity.DeviceMannagerActivity");
        getContext().registerReceiver(dataReceiver, intentFilter);
        uploadData();
    }

    /**
     * Scans the running services for MyService's class name. Any exception, such as a null
     * context, yields false, so initView then tries to start the service.
     */
    private boolean isServiceRunning() {
        try {
            ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> infoList = activityManager.getRunningServices(Integer.MAX_VALUE);
            for (ActivityManager.RunningServiceInfo info : infoList) {
                if ("com.example.dravevel.healthpassport.service.MyService".equals(info.service.getClassName()))
                    return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Only when the fragment is the visible page does it check the saved devices. It returns early
     * when no device list exists or no pillow is found, which skips loadWeb and uploadData. In
     * every other case it reloads the page and calls uploadData, which does nothing once the
     * scheduler exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (getUserVisibleHint()) {
                // Gives the upload task a non-null object before any pillow is found; a later
                // connect in this method replaces it.
                if (connect == null)
                    connect = new PillowConnect();
                ArrayList<BluetoothBean> bluetoothBeanList = ShareCookie.getBluetoothBeanList();
                if (bluetoothBeanList == null) {
                    // Child 1 is the no-device view.
                    viewAnimator.setDisplayedChild(1);
                    if (getContext() != null) {
                        new IOSStyleDialog(getContext())
                                .setTitle("未找到相关设备")
                                .setMessage("请到设备管理页面确认设备已经添加")
                                .setNegativeButton("不需要", () -> {
                                })
                                .setPositiveButton("去添加", () -> {
                                    startActivity(new Intent(getContext(), MySmartDeviceActivity.class));
                                }).show();
                    }
                    return;
                } else {
                    viewAnimator.setDisplayedChild(0);
                }
                //判断设备列表里面是否有枕头设备
                BluetoothBean Pillow = null;
                // Keeps the last match, so if the list holds two pillows the later one is used. A
                // null device name throws here; the outer catch logs it and the page is reloaded.
                for (int i = 0; i < bluetoothBeanList.size(); i++) {
                    if (bluetoothBeanList.get(i).getDeviceName().contains("Pil")) {
                        Pillow = bluetoothBeanList.get(i);
                    }
                }
                if (Pillow != null) {//录入过枕头设备
                    viewAnimator.setDisplayedChild(0);
                    if (getContext() != null)
                        LoadingDialog.showDialogForLoading(getActivity(), "设备连接中", true);
                    // Chains the service start, receiver registration, device selection and
                    // connect. The result replaces connect, and the upload task then polls it.
                    connect = new PillowConnect().startService(getContext()).addReceiver().setDevice(Pillow).connect();
                } else {//没有录入枕头设备
                    viewAnimator.setDisplayedChild(1);
                    // Closes any loading dialog that is still showing before the no-device dialog
                    // opens.
                    LoadingDialog.cancelDialogForLoading();
                    if (getContext() == null) return;
                    new IOSStyleDialog(getContext())
                            .setTitle("未找到相关设备")
                            .setMessage("请到设备管理页面确认设备已经添加")
                            .setNegativeButton("不需要", () -> {
                            })
                            .setPositiveButton("去添加", () -> {
                                startActivity(new Intent(getContext(), MySmartDeviceActivity.class));
                            }).show();
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure in the device check is logged, and the method still reloads the page
            // below.
            e.printStackTrace();
        }
        loadWeb();
        uploadData();
    }

    /**
     * 上传数据
     */
    private ScheduledExecutorService fixedThreadPools;
    /**
     * volatile, so the scheduler thread sees the false that onDestroy writes.
     */
    private volatile Boolean upload = true;

    /**
     * Creates at most one single-thread scheduler. The task starts at once, and its while loop
     * runs until upload is false, so later fixed-rate runs wait behind it and never overlap. Each
     * pass with a connected connect and ShareCookie.getState() true sleeps ten seconds and then
     * calls updateMonitorData, which is about one request every ten seconds.
     */
    private void uploadData() {
        if (fixedThreadPools == null) {
            fixedThreadPools = Executors.newScheduledThreadPool(1);
            fixedThreadPools.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    while (upload) {
                        if (ObjectUtils.isNotEmpty(connect) && connect.getStatus()) {
                            try {
                                if (ShareCookie.getState()) {
                                    Thread.sleep(10000);
                                    connect.updateMonitorData();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }, 0, 10, TimeUnit.SECONDS);
        }
    }

    private class DataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (viewAnimator != null) {
                viewAnimator.setDisplayedChild(0);
            }
            // The byte extra is unpacked by PackAgeUtils.getBodyinfo, then decoded with the
            // platform default charset before parsing.
            byte[] textData = PackAgeUtils.getBodyinfo(intent.getByteArrayExtra("data"));
            String data = new String(textData);
            io.vov.vitamio.utils.Log.e("SocketData：", data);
            Message message = new Message();
            try {
                // optString returns an empty string for a missing key instead of failing. Only
                // text that is not a JSON object reaches the catch.
                JSONObject socketData = new JSONObject(data);
                String breath = socketData.optString("breath");
                String heart = socketData.optString("heart");
                String onbed = socketData.optString("onbed");
                String body = socketData.optString("body");
                message.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("breath", breath);
                bundle.putString("heart", heart);
                bundle.putString("onbed", onbed);
                bundle.putString("body", body);
                message.setData(bundle);
            } catch (JSONException e) {
                e.printStackTrace();
                // A payload that cannot be parsed is dropped without a message, so the page keeps
                // its last values.
                return;
            }
            handler.sendMessage(message);
        }
    }

    /**
     * Lets other code send through the same handler: what 1 with the argument text in obj, or what
     * 0 with the four-key Bundle.
     */
    public void draw(Message message) {
        handler.sendMessage(message);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs whether the fragment was the visible page when it stopped.
        Log.d(TAG, "onStop: " + getUserVisibleHint());
        if (!getUserVisibleHint()) {
            PillowConnect connect = this.connect;
        }
    }
}
