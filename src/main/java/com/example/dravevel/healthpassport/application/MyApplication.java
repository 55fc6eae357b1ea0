/*
 * Sets up the app process once at startup and keeps process-wide data in static fields that other
 * screens read. onCreate first initializes logging, image loading, routing, push and the Agora
 * engine, and registers a counter of started activities. It then fires four asynchronous requests
 * (cached login, dictionary, area tree, alerts). Their callbacks fill the static lists and map,
 * store login data in SPUtils, or start AlarmService. Because the shared collections are only
 * populated when responses arrive, readers may find them empty shortly after launch or after a
 * failed request. Agora engine events are forwarded to at most one registered
 * OnAgoraEngineInterface.
 */
package com.example.dravevel.healthpassport.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.BaseObserver;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.convert.StringConverterFactory;
import com.example.dravevel.healthpassport.domain.AreaBean;
import com.example.dravevel.healthpassport.domain.DiaryListBean;
import com.example.dravevel.healthpassport.domain.DictionaryBean;
import com.example.dravevel.healthpassport.domain.HistroyEntity;
import com.example.dravevel.healthpassport.domain.login.UserBean;
import com.example.dravevel.healthpassport.helps_gdmap.HelpMaps;
import com.example.dravevel.healthpassport.home.entity.DictInfo;
import com.example.dravevel.healthpassport.home.entity.HotScenery;
import com.example.dravevel.healthpassport.home.entity.LocationEntity;
import com.example.dravevel.healthpassport.home.entity.RegionEntity;
import com.example.dravevel.healthpassport.home.entity.SceneryType;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.HttpApiService;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.net.URLConstants;
import com.example.dravevel.healthpassport.service.AlarmService;
import com.example.dravevel.healthpassport.utils.AESEncryptUtil;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.xtremeprog.sdk.ble.BleService;

import io.agora.AgoraAPIOnlySignal;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyApplication extends BaseApplication {

    /**
     * Set both by the constructor and again in onCreate, so getInstance normally returns the
     * instance the system created.
     */
    private static MyApplication mInstance;
    /**
     * Replaced with a new empty list on every onCreate.
     */
    public static List<HistroyEntity> mHistroyList;
    public int screenWidth;
    public static List<HotScenery> hotSceneryList = new ArrayList<>();
    public static List<RegionEntity> regionList = new ArrayList<>();
    public static List<SceneryType> sceneryTypeList = new ArrayList<>();
    public static List<DictInfo> dictInfoList = new ArrayList<>();
    //地址选择器数据
    public static ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Filled only by getArea: index i is the list of level-two names under options1Items[i], and
     * options3Items holds the level-three lists per level-two entry. Entries are appended only
     * when non-empty, so the index alignment with options1Items holds only while every province
     * yields a non-empty list.
     */
    public static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    public static ArrayList<LocationEntity> locationList = new ArrayList<>();
    public static ArrayList<AreaBean> areaBeans = new ArrayList<>();
    public static ArrayList<String> siteRegionList = new ArrayList<>();
    /**
     * True once a stored user id is found at startup or the cached login succeeds; it also decides
     * whether login() counts another login.
     */
    public static boolean isLogin;
    /**
     * Raw map from dictionary name to id, filled by getDicts; a repeated name keeps the id from
     * the later entry.
     */
    public static Map dictionary = new HashMap();

    /**
     * Returns the shared list itself, so callers' changes are visible app-wide.
     */
    public static List<HistroyEntity> getmHistroyList() {
        return mHistroyList;
    }

    public MyApplication() {
        mInstance = this;
    }

    private final String TAG = MyApplication.class.getSimpleName();

    /* 声网 */
    private RtcEngine mRtcEngine;
    private AgoraAPIOnlySignal m_agoraAPI;

    /**
     * 蓝牙服务
     */
    private BleService mService;

    /**
     * The order matters: setupAgoraEngine throws on failure, which aborts everything after it,
     * including the siteCode entry, the lifecycle callbacks and all four network requests.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //日志打印
        Logger.addLogAdapter(new AndroidLogAdapter());

        mInstance = this;

        mHistroyList = new ArrayList<>();

        // xUtils init failures are only printed so the rest of startup still runs.
        try {
            x.Ext.init(this);//初始化xutils3
            x.Ext.setDebug(true); // 输出debug日志
        } catch (Exception e) {
            e.printStackTrace();
        }

        Fresco.initialize(getAppContext());

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Pixel width of the default display, captured once at startup.
        screenWidth = wm.getDefaultDisplay().getWidth();
        // ARouter依赖注入
        initARouter();
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        //====================UIL 图片缓存===================================
        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "DaQi/Img");
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this)
                .discCache(new UnlimitedDiscCache(cacheDir));
        ImageLoaderConfiguration configuration = builder.build();
        ImageLoader.getInstance().init(configuration);

        setupAgoraEngine();

        //siteCode
        HttpApiService.REQUESTMAP.put("siteCode", URLConstants.SITECODE);

        // Only onActivityStarted and onActivityStopped do work: together they keep appCount equal
        // to the number of started, not yet stopped activities.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                appCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

        });
        HelpMaps.setlntlat();
        // A stored id means an earlier login. The launch is counted here, and login() will not
        // count it again because isLogin is now true. For example, with loginTimes 1 it becomes 2
        // here, and a later successful login leaves it at 2.
        if (SPUtils.getInstance().getInt("id", -1) != -1) {
            SPUtils.getInstance().put("loginTimes", SPUtils.getInstance().getInt("loginTimes", 0) + 1);
            isLogin = true;
        }
        //通过缓存登录
        login();

        getDicts();

        getArea();

        getAlerts();

    }

    //获取字典
    private void getDicts() {
        HttpApiService apiService = RetrofitHelper.getApiService(3);
        Call call = apiService.getDicts(null);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The body's "datas" field is AES-decrypted with AESOperator.KM_ and read by Gson
                // as a DictionaryBean list. Any exception, including an unreadable body, is caught
                // and printed, and entries added before it remain in the map.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.body());
                    String datas = jsonObject.optString("datas");
                    List<DictionaryBean> list = new Gson().fromJson(AESOperator.decrypt(datas, AESOperator.KM_), new TypeToken<List<DictionaryBean>>() {
                    }.getType());
                    ///字典库
                    for (int i = 0; i < list.size(); i++) {
                        dictionary.put(list.get(i).getName(), list.get(i).getId());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void getArea() {
        // Uses its own Retrofit client with the REDIRECT interceptor and the string converter
        // instead of RetrofitHelper, so the response arrives as a raw String for Utils.parseData.
        HttpApiService apiService = new Retrofit.Builder().baseUrl("http://geo.example/").client(new OkHttpClient.Builder().addInterceptor(ServerAddress.REDIRECT).build()).addConverterFactory(new StringConverterFactory()).build().create(HttpApiService.class);
        Call call = apiService.uedByName("100000");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                ArrayList<LocationEntity> arrayList = Utils.parseData(response.body());
                // Replaces the shared list reference, so lists obtained earlier by callers keep
                // the old contents.
                locationList = arrayList;
                // Builds the three picker levels. For example, province A with city B (areas C, D)
                // and city E (no areas) gives options1 [A], options2 [[B, E]] and options3 [[[C,
                // D], [无]]]. A province with no cities gets [无] at level two and [[无]] at level
                // three. The results are appended without clearing, so they depend on this running
                // once per process.
                for (int i = 0; i < arrayList.size(); i++) {
                    options1Items.add(arrayList.get(i).getName());
                    ArrayList<String> provincelist = new ArrayList<>();
                    ArrayList<ArrayList<String>> citiesList = new ArrayList<>();
                    // The 无 placeholder keeps a selectable entry at both lower levels when a
                    // province has no cities.
                    if (arrayList.get(i).getSub().size() < 1) {
                        provincelist.add("无");
                        citiesList.add(provincelist);
                    }
                    for (int j = 0; j < arrayList.get(i).getSub().size(); j++) {
                        LocationEntity.SubBeanX subBean = arrayList.get(i).getSub().get(j);
                        //添加主数据源
                        if (ObjectUtils.isNotEmpty(subBean.getName())) {
                            provincelist.add(subBean.getName());
                        }
                        //添加三级数据源
                        ArrayList<String> cityList = new ArrayList<String>();
                        // A city whose sub list is null or empty gets the single placeholder 无.
                        if (arrayList.get(i).getSub().get(j).getSub() == null || arrayList.get(i).getSub().get(j).getSub().size() == 0) {
                            cityList.add("无");
                        } else {
                            for (int k = 0; k < arrayList.get(i).getSub().get(j).getSub().size(); k++) {
                                LocationEntity.SubBeanX.SubBean area = arrayList.get(i).getSub().get(j).getSub().get(k);
                                if (ObjectUtils.isNotEmpty(area.getName())) {
                                    cityList.add(area.getName());
                                }
                            }
                        }
                        citiesList.add(cityList);
                    }
                    // An empty level-two list prints as "[]" and is not added, which happens when
                    // every city name is blank.
                    if (!provincelist.toString().contains("[]")) {
                        options2Items.add(provincelist);
                    }
                    // citiesList is never empty here, because it either holds the placeholder or
                    // one list per city, so this add always runs.
                    if (!citiesList.toString().equals("[]")) {
                        options3Items.add(citiesList);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    //获取警告信息
    private void getAlerts() {
        HttpApiService apiService = RetrofitHelper.getApiService(4);
        // page is never changed from 1, so this always requests the first page for the stored user
        // id.
        Call<BaseResponse> baseResponseCall = apiService.getAlerts(10, page, SPUtils.getInstance().getInt("id"));
        baseResponseCall.enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The datas field is decrypted and parsed into DiaryListBean entries, and the
                // whole list is passed to AlarmService as a Serializable extra. The cast relies on
                // Gson producing an ArrayList for a List type.
                List<DiaryListBean> result = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DiaryListBean>>() {
                }.getType());
                //开启service
                Intent intent = new Intent(MyApplication.this, AlarmService.class);
                intent.putExtra("diary", (Serializable) result);
                startService(intent);
            }

            // Errors are ignored, so AlarmService is not started on that launch.
            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    //缓存登录
    private void login() {
        String account = SPUtils.getInstance().getString("account");
        String password = SPUtils.getInstance().getString("password");
        if (ObjectUtils.isNotEmpty(account) && ObjectUtils.isNotEmpty(password)) {
            try {
                HttpApiService apiService = RetrofitHelper.getApiService(0);
                // The password is encrypted before sending. The request runs on the IO scheduler
                // and the result is handled on the main thread, so SPUtils writes and the push
                // alias call happen on the main thread.
                apiService.login(AESEncryptUtil.Encrypt(password), 1, account).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<UserBean>() {
                            @Override
                            public void onSuccess(BaseResponse<UserBean> response) {
                                // Overwrites the stored token, name, head and id with the server's
                                // values on every successful cached login.
                                SPUtils.getInstance().put("token", response.getData().getToken());
                                SPUtils.getInstance().put("name", response.getData().getName());
                                SPUtils.getInstance().put("head", response.getData().getHead());
                                SPUtils.getInstance().put("id", response.getData().getId().intValue());
                                // Counts the login only when onCreate did not already count this
                                // launch, which keeps the count to one increment per launch.
                                if (!isLogin) {
                                    SPUtils.getInstance().put("loginTimes", SPUtils.getInstance().getInt("loginTimes", 0) + 1);
                                }
                                Log.d(TAG, "onSuccess: " + SPUtils.getInstance().getInt("loginTimes", 0));
                                isLogin = true;
                                //极光推送 设置别名
                                JPushInterface.setAlias(MyApplication.this, 0, "push_user_" + response.getData().getId());
                                CommonRequest.updateInfo(response.getData().getId(), response.getData().getToken());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.e(e.getMessage());
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static MyApplication getInstance() {

        // Returns the instance recorded by the constructor or onCreate. Only if none was recorded
        // does it construct one, checking twice under the class lock so concurrent callers create
        // at most one.
        if (!com.dravevel.utils.Utils.isnotNull(mInstance)) {
            synchronized (MyApplication.class) {
                if (!com.dravevel.utils.Utils.isnotNull(mInstance)) {
                    mInstance = new MyApplication();
                }
            }

        }
        return mInstance;
    }

    public RtcEngine getmRtcEngine() {
        return mRtcEngine;
    }

    public AgoraAPIOnlySignal getmAgoraAPI() {
        return m_agoraAPI;
    }

    /**
     * The app id comes from the agora_app_id resource. mRtcEventHandler is a field initializer, so
     * it is already set when onCreate calls this method.
     */
    private void setupAgoraEngine() {
        String appId = getString(R.string.agora_app_id);
        try {
            m_agoraAPI = AgoraAPIOnlySignal.getInstance(this, appId);
            mRtcEngine = RtcEngine.create(getBaseContext(), appId, mRtcEventHandler);
            Log.i(TAG, "setupAgoraEngine mRtcEngine :" + mRtcEngine);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            // Rethrown as unchecked so a failed SDK setup stops application startup instead of
            // leaving mRtcEngine null.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

    }

    /**
     * Each callback forwards to the registered listener only if one is set; events arriving with
     * no listener are dropped, apart from the logging in two of them.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            if (onAgoraEngineInterface != null) {
                Log.i(TAG, "onFirstRemoteVideoDecoded uid: " + uid);
                onAgoraEngineInterface.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Log.i(TAG, "onUserOffline uid: " + uid + " reason:" + reason);
            if (onAgoraEngineInterface != null) {
                onAgoraEngineInterface.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onUserMuteVideo(int uid, boolean muted) {
            if (onAgoraEngineInterface != null) {
                onAgoraEngineInterface.onUserMuteVideo(uid, muted);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Only this callback also calls the superclass implementation before forwarding.
            super.onJoinChannelSuccess(channel, uid, elapsed);
            Log.i(TAG, "onJoinChannelSuccess channel:" + channel + " uid:" + uid);
            if (onAgoraEngineInterface != null) {
                onAgoraEngineInterface.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }
    };

    public interface OnAgoraEngineInterface {
        void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

        void onJoinChannelSuccess(String channel, int uid, int elapsed);

        void onUserOffline(int uid, int reason);

        void onUserMuteVideo(int uid, boolean muted);
    }

    /**
     * Holds a single listener; each set replaces the previous one, and passing null stops
     * forwarding.
     */
    private OnAgoraEngineInterface onAgoraEngineInterface;

    public void setOnAgoraEngineInterface(OnAgoraEngineInterface onAgoraEngineInterface) {
        this.onAgoraEngineInterface = onAgoraEngineInterface;
    }

    public PackageInfo getLocalPackageInfo() {
        return getPackageInfo(getPackageName());
    }

    /**
     * Returns null if the package is not installed, after printing the exception, so callers must
     * check for null.
     */
    public PackageInfo getPackageInfo(String packPageName) {
        PackageInfo pl = null;
        try {
            pl = getPackageManager().getPackageInfo(packPageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pl;
    }

    private void initARouter() {
        ARouter.init(MyApplication.this);
    }

    /**
     * Incremented on each activity start and decremented on each stop; a count above zero means
     * some activity is visible.
     */
    private int appCount = 0;

    /**
     * For example, A starts (1), B starts (2) and A stops (1), so this returns true; once B stops
     * (0) it returns false.
     */
    public boolean isForeground() {
        return appCount > 0;
    }

    /**
     * Read only by getAlerts and never changed, so it stays 1.
     */
    private int page = 1;
}
