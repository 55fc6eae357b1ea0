/*
 * Hosts four home fragments in one frame and switches between them by hiding all of them and
 * showing one, with the toolbar's visibility and the selected tab following the chosen index. On
 * startup, initView does several things: it starts and binds the step service, adds every
 * fragment, registers with EventBus, and fetches the user's isreal value into SPUtils. A Handler
 * then polls the bound step service every 500 ms and stores the count in the static mStepSum.
 * onActivityResult sends scan results to device binding or motion detection, and sends camera or
 * gallery picks to an avatar upload; the URL that upload returns updates both fragments that show
 * the avatar. The back key needs two presses within two seconds to leave.
 */
package com.example.dravevel.healthpassport;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.activity.BindingSmartDevice;
import com.example.dravevel.healthpassport.activity.MotionDetectionActivity;
import com.example.dravevel.healthpassport.activity.NotRecognizedActivity;
import com.example.dravevel.healthpassport.activity.SearchActivity;
import com.example.dravevel.healthpassport.activity.login.LoginActivity;
import com.example.dravevel.healthpassport.activity.smartrobot.SmartRobotActivity;
import com.example.dravevel.healthpassport.common.PopupWindows;
import com.example.dravevel.healthpassport.convert.StringConverterFactory;
import com.example.dravevel.healthpassport.event.HealthPlusEvent;
import com.example.dravevel.healthpassport.fragment.HealthFileFragment;
import com.example.dravevel.healthpassport.fragment.MeFragment;
import com.example.dravevel.healthpassport.fragment.PersonFragment;
import com.example.dravevel.healthpassport.home.PageTwoFragment;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.HttpApiService;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.example.tomasyb.baselib.widget.titlebar.StatusBarUtils;
import com.orhanobut.logger.Logger;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MainActivity extends BaseActivity {
    /**
     * MainActivity_ViewBinding assigns these view fields and sets them back to null in unbind, so
     * they are only usable between those two calls.
     */
    @BindView(R.id.toolbar_home)
    Toolbar toolbarHome;
    @BindView(R.id.framelayout_home)
    FrameLayout framelayoutHome;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_health_community)
    LinearLayout llHealthCommunity;
    @BindView(R.id.ll_me)
    LinearLayout llMe;
    @BindView(R.id.ll_health_plus)
    LinearLayout llHealthPlus;
    @BindView(R.id.iv_robot)
    ImageView ivRobot;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ll_home)
    LinearLayout llhome;
    /**
     * initView creates and adds one instance per tab; switchFragment creates a new one only when
     * its field is null.
     */
    private MeFragment meFragment;
    private PersonFragment personFragment;
    private HealthFileFragment healthFileFragment;
    private PageTwoFragment pageTwoFragment;
    /**
     * The order of this array defines tab indexes, which setTabSelected uses to mark the selected
     * tab.
     */
    private LinearLayout[] tab;
    /**
     * When this equals 1, onKeyDown swallows the back key; any other value enables the
     * press-twice-to-exit behavior.
     */
    private int navigationStatus = 0;
    /**
     * True from the first back press until handler's delayed message arrives two seconds later.
     */
    private boolean isExit = false;
    /**
     * Receives the message that exit posts with a delay and reopens the window for a first back
     * press.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Because super is not called, the fragment manager's state is not written to the bundle, so a
     * recreated activity starts with no restored fragments and initView adds fresh ones.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        step();
        // All four fragments are added in one transaction and only meFragment is shown, which
        // matches llhome being selected below; after this, a switch only toggles visibility.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        meFragment = MeFragment.newInstance();
        healthFileFragment = HealthFileFragment.newInstance();
        pageTwoFragment = new PageTwoFragment();
        personFragment = PersonFragment.newInstance();
        transaction.add(R.id.framelayout_home, meFragment)
                .add(R.id.framelayout_home, pageTwoFragment)
                .add(R.id.framelayout_home, healthFileFragment)
                .add(R.id.framelayout_home, personFragment)
                .show(meFragment)
                .hide(healthFileFragment)
                .hide(pageTwoFragment)
                .hide(personFragment)
                .commit();
        llhome.setSelected(true);
        setSupportActionBar(toolbarHome);
        // The index order matches switchFragment: 0 community to healthFileFragment, 1 home to
        // meFragment, 2 health plus to pageTwoFragment, 3 me to personFragment. tab must exist
        // before any switchFragment call, because setTabSelected reads it.
        tab = new LinearLayout[]{llHealthCommunity, llhome, llHealthPlus, llMe};
        // Lets healthPlus receive HealthPlusEvent; onDestroy unregisters only when registration is
        // still active.
        EventBus.getDefault().register(this);
        CommonRequest.checkVersion(this);
        getRealInfo();
    }

    /**
     * Requests the user detail for the id stored in SPUtils and caches its isreal field. The
     * loading dialog shown here is cancelled on every path: null body, parse error, success, or
     * network failure.
     */
    private void getRealInfo() {
        LoadingDialog.showDialogForLoading(this);
        Call<String> user = RetrofitHelper.getApiService(3).getUserInfoDetail(SPUtils.getInstance().getInt("id"));
        user.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // An empty body leaves any earlier isreal value in SPUtils unchanged.
                if (response.body() == null) {
                    LoadingDialog.cancelDialogForLoading();
                    return;
                }
                try {
                    // The response is a JSON wrapper whose data field holds an encoded string;
                    // Utils.decrypt turns that string into the user JSON parsed on the next line.
                    String userJson = Utils.decrypt(new JSONObject(response.body()).optString("data"));
                    JSONObject userInfo = new JSONObject(userJson);
                    // optInt yields 0 when isreal is missing or is not a number, so 0 is stored in
                    // that case.
                    Integer isreal = userInfo.optInt("isreal");
                    SPUtils.getInstance().put("isreal", isreal.intValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialog.cancelDialogForLoading();
                }
                LoadingDialog.cancelDialogForLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    /**
     * 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void healthPlus(HealthPlusEvent event) {
        // ThreadMode.MAIN delivers the event on the UI thread, so the fragment transaction can run
        // directly; index 2 shows pageTwoFragment and selects the health plus tab.
        switchFragment(2);
    }

    /**
     * 切换fragment
     */
    private void switchFragment(int index) {
        // Every existing fragment is hidden first and then the one for index is shown, so exactly
        // one stays visible. An index outside 0 to 3 hides them all, leaves the tab selection as
        // it was, and still commits.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);

        switch (index) {
            case 0:
                if (healthFileFragment == null) {
                    // Indexes 0 to 2 make the toolbar visible; this undoes the GONE state that
                    // index 3 sets.
                    toolbarHome.setVisibility(View.VISIBLE);
                    healthFileFragment = HealthFileFragment.newInstance();
                    transaction.add(R.id.framelayout_home, healthFileFragment).show(healthFileFragment);
                    setTabSelected(0);
                } else {
                    toolbarHome.setVisibility(View.VISIBLE);
                    transaction.show(healthFileFragment);
                    setTabSelected(0);
                }
                break;
            case 1:
                if (meFragment == null) {
                    toolbarHome.setVisibility(View.VISIBLE);
                    meFragment = MeFragment.newInstance();
                    transaction.add(R.id.framelayout_home, meFragment).show(meFragment);
                    setTabSelected(1);
                } else {
                    toolbarHome.setVisibility(View.VISIBLE);
                    transaction.show(meFragment);
                    setTabSelected(1);
                }
                break;

            case 2:
                if (pageTwoFragment == null) {
                    toolbarHome.setVisibility(View.VISIBLE);
                    pageTwoFragment = new PageTwoFragment();
                    transaction.add(R.id.framelayout_home, pageTwoFragment).show(pageTwoFragment);
                    setTabSelected(2);
                } else {
                    toolbarHome.setVisibility(View.VISIBLE);
                    transaction.show(pageTwoFragment);
                    setTabSelected(2);
                }
                break;
            case 3:
                if (personFragment == null) {
                    // The person tab hides the toolbar entirely, and the next switch to any other
                    // index shows it again.
                    toolbarHome.setVisibility(View.GONE);
                    personFragment = new PersonFragment();
                    transaction.add(R.id.framelayout_home, personFragment).show(personFragment);
                    setTabSelected(3);
                } else {
                    toolbarHome.setVisibility(View.GONE);
                    transaction.show(personFragment);
                    setTabSelected(3);
                }
                break;
        }

        // Allowing state loss means a switch triggered after the activity's state has been saved,
        // such as by an EventBus event, commits instead of throwing IllegalStateException.
        transaction.commitAllowingStateLoss();

    }

    /**
     * 隐藏所有Fragment
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        // The null checks let this run before a fragment exists, or after switchFragment has
        // recreated only some of them.
        if (meFragment != null) transaction.hide(meFragment);
        if (pageTwoFragment != null) transaction.hide(pageTwoFragment);
        if (healthFileFragment != null) transaction.hide(healthFileFragment);
        if (personFragment != null) transaction.hide(personFragment);
    }

    private void setTabSelected(int select) {
        // Clears every tab and then marks one, so exactly one is selected; select must be 0 to 3.
        // For example, switchFragment(3) selects llMe.
        for (int i = 0; i < tab.length; i++) {
            tab[i].setSelected(false);
        }
        tab[select].setSelected(true);
    }

    /**
     * 搜索
     */
    @OnClick(R.id.tv_search)
    public void search() {
        startActivity(SearchActivity.class);
    }

    @OnClick(R.id.ll_health_community)
    public void switchHealthCommunity() {
        switchFragment(0);
    }

    @OnClick(R.id.ll_home)
    public void switchHome() {
        switchFragment(1);
    }

    @OnClick(R.id.ll_health_plus)
    public void switchHealthPlus() {
        switchFragment(2);
    }

    @OnClick(R.id.ll_me)
    public void switchPerson() {
        switchFragment(3);
    }

    @OnClick(R.id.iv_menu)
    public void menu() {
        // The popup is offset by the status bar plus toolbar height so it opens below the toolbar.
        // For example, a 72 px status bar and a 168 px toolbar give a padding of 240.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        int height = toolbarHome.getHeight();
        int paddingTop = statusBarHeight + height;
        PopupWindows.popMenu(this, framelayoutHome, R.layout.popup_menu, paddingTop);
    }

    @OnClick(R.id.iv_robot)
    public void robot() {
        // The robot screen needs a logged-in user; otherwise the login screen opens instead.
        if (Utils.isLogin()) {
            startActivity(SmartRobotActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * 退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; every other key goes straight to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (navigationStatus != 1) {
                // On a first press, exit arms the two-second window and the key is not passed on;
                // a second press inside that window falls through to super.onKeyDown, which
                // handles back normally.
                if (!isExit) { // 第一次按返回键时只提示，不退出
                    exit();
                    return false;
                }
            } else {
                // With navigationStatus at 1, back returns false without calling super, so the
                // default back handling in onKeyDown is skipped.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // The message arrives 2000 ms later and clears isExit, so a second press after that
            // counts as a first press again.
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    //———————————————————————————————————————————————计步相关————————————————————————
    private static final int REFRESH_STEP_WHAT = 0;

    //声明AIDL变量
    private ISportStepInterface iSportStepInterface;

    //循环取当前时刻的步数中间的间隔时间
    private long TIME_INTERVAL_REFRESH = 500L;
    /**
     * Each REFRESH_STEP_WHAT message posted here runs TodayStepCounterCall, which reposts the
     * message after TIME_INTERVAL_REFRESH (500 ms), giving about two reads per second for as long
     * as the loop runs.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());
    /**
     * Public and static, so any class can read the latest count as MainActivity.mStepSum; only
     * onServiceConnected and the polling callback write it.
     */
    public static int mStepSum;


    /**步数*/
    private void step() {
        // startService keeps the step service running on its own, while bindService with
        // BIND_AUTO_CREATE supplies the binder used for reads; onDestroy only unbinds, so the
        // started service keeps running.
        TodayStepManager.init(getApplication());
        Intent intent = new Intent(this, TodayStepService.class);
        startService(intent);

        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * 获取当前传感器返回的实时步数
     */
    private ServiceConnection conn = new ServiceConnection() {

        /**
         * 在建立起于Service的连接时会调用该方法，目前Android是通过IBind机制实现与服务的连接。
         * @param name 实际所连接到的Service组件名称
         * @param service 服务的通信信道的IBind，可以通过Service访问对应服务
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is wrapped as the step interface, and the count is read once right away
            // so mStepSum is set before the first poll.
            iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
            try {
                mStepSum = iSportStepInterface.getCurrentTimeSportStep();
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // Polling starts even when the first read threw RemoteException, in which case
            // mStepSum keeps its previous value.
            mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * 通过Handler循环获取当前最新数据
     */
    class TodayStepCounterCall implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_STEP_WHAT: {
                    //每隔500毫秒获取一次
                    if (null != iSportStepInterface) {
                        // If the remote call throws, step stays 0, and mStepSum becomes 0 when it
                        // held a different value.
                        int step = 0;
                        try {
                            step = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        if (mStepSum != step) {
                            mStepSum = step;
                        }
                    }
                    // The message is reposted whether or not the interface is set, so the loop
                    // continues until the handler stops receiving messages.
                    mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                    break;
                }
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // for a Handler built only from this callback.
            return false;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (conn != null) {
            // Unbinding releases this activity's connection; the service that startService started
            // keeps running.
            unbindService(conn);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 更新计步数
    private void updateStepCount() {

        // Copies the cached count into meFragment, so meFragment must be non-null when this is
        // called.
        meFragment.setStep(mStepSum);
    }


    //———————————————————————————————————————————————计步相关————————————————————————

    //———————————————————————————————————————————————头像上传相关————————————————————————
    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 carries a scanned payload under the codedContent extra, which must be JSON
        // text.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            try {
                // Concatenating with an empty string turns a missing extra into the text null;
                // that does not parse as an object, so the code lands in the NotRecognizedActivity
                // branch.
                JSONObject jsonObject = new JSONObject("" + data.getExtras().get("codedContent"));
                String code = jsonObject.optString("code");
                String intent = jsonObject.optString("intent");
                String uid = jsonObject.optString("uid");
                String t = jsonObject.optString("t");
                // code and intent are checked independently, so a payload that has both starts
                // device binding and motion detection.
                if (ObjectUtils.isNotEmpty(code)) {
                    bindDevice(jsonObject);
                }
                if (ObjectUtils.isNotEmpty(intent)) {
                    Intent intent1 = new Intent(this, MotionDetectionActivity.class);
                    // uid must be integer text, because Integer.valueOf parses it before the
                    // screen is started.
                    intent1.putExtra("uid", Integer.valueOf(uid));
                    startActivity(intent1);
                }
            } catch (JSONException e) {
                Intent intent = new Intent(this, NotRecognizedActivity.class);
                startActivity(intent);
            }
        }
        // Request 0 reads the image path from the static PopupWindows.imgPath rather than from
        // data.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (com.dravevel.utils.Utils.isnotNull(PopupWindows.imgPath)) {
                uploadImg(PopupWindows.imgPath);
                // Both fragments first show the local file; uploadImg later replaces it with the
                // server URL, or clears it on failure.
                meFragment.setAvatar(PopupWindows.imgPath);
                personFragment.setAvator(PopupWindows.imgPath);
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Request 1 returns a gallery Uri in data, and handling stops if data is null.
            if (data == null) {
                return;
            }
            Uri selectedImage = data.getData();
            // The MediaStore DATA column gives a file path, which uploadImg needs to build a File
            // from the picked Uri.
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
            // Only the first row of the cursor is read.
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePathColumns[0]);
            String imagePath = c.getString(columnIndex);
            uploadImg(imagePath);
            meFragment.setAvatar(imagePath);
            personFragment.setAvator(imagePath);
        }
    }

    /**
     * code is re-read from the JSON, and the link is only accepted if its timestamp t is recent.
     */
    private void bindDevice(JSONObject jsonObject) {
        String code = jsonObject.optString("code");
        String t = jsonObject.optString("t");
        // optString yields the text null for a JSON null value, which is skipped here.
        if (!code.equals("null")) {
            // t must be epoch milliseconds as a decimal long. The limit is 10 * 60 * 1000 = 600000
            // ms: a code 300000 ms old opens the binding screen, while one 700000 ms old shows the
            // expired toast.
            long l = System.currentTimeMillis() - Long.parseLong(t);
            if (l < 10 * 60 * 1000) {
                Intent intent = new Intent(this, BindingSmartDevice.class);
                intent.putExtra("code", code);
                startActivity(intent);
            } else {
                ToastUtils.showShort("二维码已过期");
            }
        }
    }

    /**
     * 头像上传
     *
     * @param imgPath
     */
    private void uploadImg(String imgPath) {
        // Shows a loading dialog, posts the file as a multipart form, then stores and displays the
        // returned URL.
        File file = new File(imgPath);

        LoadingDialog.showDialogForLoading(MainActivity.this, "头像上传中，请耐心等待", true);

        // Uploads use their own Retrofit instance with a separate base URL, the
        // ServerAddress.REDIRECT interceptor, and a string converter, rather than the instances
        // RetrofitHelper provides.
        Retrofit fileRetrofit = new Retrofit.Builder()
                .baseUrl("https://file.upload.example/")
                .client(new OkHttpClient.Builder().addInterceptor(ServerAddress.REDIRECT).build())
                .addConverterFactory(new StringConverterFactory())
                .build();
        HttpApiService httpApiService = fileRetrofit.create(HttpApiService.class);
        //创建RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form carries a path field and a Filedata file part whose name is the current
        // milliseconds followed by _head.png, which keeps successive uploads distinct.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("path", "HealthPassPort")
                .addFormDataPart("Filedata", System.currentTimeMillis() + "_head.png", requestFile)
                .build();
        Call<String> call = httpApiService.upImg(requestBody.parts());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // The dialog is cancelled before the body is checked, so it closes on every
                    // response.
                    LoadingDialog.cancelDialogForLoading();
                    if (response.body() == null) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(response.body());
                    // fileUrl becomes the stored head value, is saved to the server as headimg for
                    // the current user id, and is shown in both fragments.
                    String fileUrl = jsonObject.optString("fileUrl");
                    SPUtils.getInstance().put("head", fileUrl);
                    CommonRequest.saveSingle("headimg", fileUrl, String.valueOf(SPUtils.getInstance().getInt("id")));
                    meFragment.setAvatar(fileUrl);
                    personFragment.setAvator(fileUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Logger.e(t.getMessage());
                ToastUtils.showShort("连接超时，上传失败");
                // On failure both avatars are reset to an empty path, replacing the local image
                // shown before the upload.
                meFragment.setAvatar("");
                personFragment.setAvator("");
            }
        });
    }


    //———————————————————————————————————————————————头像上传相关————————————————————————

    private void showTagChoose() {

    }
}
