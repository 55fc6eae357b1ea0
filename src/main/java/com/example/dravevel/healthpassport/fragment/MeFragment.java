/*
 * Home screen fragment that shows weather, the user's avatar and health figures, a row of
 * content-column tabs with an article or activity list below, and buttons that open other screens.
 * initView registers for events, builds both list adapters and requests the columns. When the
 * columns arrive, setTab builds the tabs and getArts fills artsBeans, the one list both adapters
 * read. onResume and pull-to-refresh run initData, which fetches the weather and, when logged in,
 * the profile and home figures; RefreshUIEvent posts reset or reload the same views. Payloads from
 * the app's own services are decrypted before Gson or org.json parses them.
 */
package com.example.dravevel.healthpassport.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.MainActivity;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.AboutMoreActivity;
import com.example.dravevel.healthpassport.activity.AppointmentHospitalListActivity;
import com.example.dravevel.healthpassport.activity.ConsultationOnlineActivity;
import com.example.dravevel.healthpassport.activity.MyCollectListActivity;
import com.example.dravevel.healthpassport.activity.MyFamilyActivity;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.activity.activities.ActivitiesListActivity;
import com.example.dravevel.healthpassport.activity.activities.ArtsDetailActivity;
import com.example.dravevel.healthpassport.activity.healthAdvisory.HealthAdvisoryActivity;
import com.example.dravevel.healthpassport.activity.healthAdvisory.LeaveMessageActivity;
import com.example.dravevel.healthpassport.activity.login.LoginActivity;
import com.example.dravevel.healthpassport.activity.profile.HealthFileActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.MySmartDeviceActivity;
import com.example.dravevel.healthpassport.activity.smartdevice.SmartMonitorActivity;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ArtsBean;
import com.example.dravevel.healthpassport.domain.ColumsBean;
import com.example.dravevel.healthpassport.domain.HomeInfoBean;
import com.example.dravevel.healthpassport.domain.RefreshUIEvent;
import com.example.dravevel.healthpassport.domain.WeatherEntity;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.home.entity.LocationEntity;
import com.example.dravevel.healthpassport.net.HttpApiService;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.SizeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MeFragment extends BaseFragment {
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.tab_me)
    CommonTabLayout tabMe;
    @BindView(R.id.tv_tmp)
    TextView tvTmp;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_weather_img)
    ImageView ivWeatherImg;
    @BindView(R.id.tv_weather_num)
    TextView tvWeatherNum;
    @BindView(R.id.tv_weather_desc)
    TextView tvWeatherDesc;
    @BindView(R.id.tv_weather_level)
    TextView tvWeatherLevel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.swipe_refresh_home)
    SwipeRefreshLayout swipeRefreshHome;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.ll_data3)
    LinearLayout llData3;
    @BindView(R.id.tv_data1)
    TextView tvData1;
    @BindView(R.id.tv_data_type1)
    TextView tvDataType1;
    @BindView(R.id.tv_data2)
    TextView tvData2;
    @BindView(R.id.tv_data_type2)
    TextView tvDataType2;
    @BindView(R.id.tv_data3)
    TextView tvData3;
    @BindView(R.id.tv_data_type3)
    TextView tvDataType3;
    @BindView(R.id.tv_data4)
    TextView tvData4;
    @BindView(R.id.tv_data_type4)
    TextView tvDataType4;
    @BindView(R.id.ll_tag_parent)
    LinearLayout llTagParent;
    /**
     * Built again on each tap of the area label; the picker's confirm button reads this field to
     * return data and dismiss.
     */
    OptionsPickerView pvOptions;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_health)
    TextView tvHealth;

    @BindView(R.id.ll_activities)
    LinearLayout llActivities;
    @BindView(R.id.ll_appointment_registration)
    LinearLayout llAppointmentRegistration;
    @BindView(R.id.ll_consultation_online)
    LinearLayout llConsultationOnline;
    @BindView(R.id.ll_device_manager)
    LinearLayout llDeviceManager;
    @BindView(R.id.ll_health_advisory)
    LinearLayout llHealthAdvisory;
    @BindView(R.id.ll_health_profile)
    LinearLayout llHealthProfile;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_my_collect)
    LinearLayout llMyCollect;
    @BindView(R.id.ll_my_family)
    LinearLayout llMyFamily;
    @BindView(R.id.ll_my_smart_device)
    LinearLayout llMySmartDevice;

    /**
     * Local tab labels; setTab takes its own parameter, so the tabs shown come from the server's
     * column titles.
     */
    private String[] title = {"专家谈养生", "季节滋补", "最新活动", "美食美景"};
    /**
     * Tab entries handed to the tab layout; cleared in setTab so loading the columns again does
     * not duplicate tabs.
     */
    private ArrayList<CustomTabEntity> titles = new ArrayList<>();
    /**
     * Columns from getColumns, replaced as a whole on success; tab index i maps to element i, and
     * getArts reads the column id and eng flag from it by index.
     */
    private List<ColumsBean> columsBeans = new ArrayList<>();
    /**
     * Backing list shared by artsAdapter and activityAdapter, so changing it and notifying either
     * adapter updates whichever one the RecyclerView holds.
     */
    private List<ArtsBean> artsBeans = new ArrayList<>();
    private BaseQuickAdapter<ArtsBean, BaseViewHolder> artsAdapter;
    private BaseQuickAdapter<ArtsBean, BaseViewHolder> activityAdapter;

    /**
     * Index of the current column tab, kept so refreshes and resumes reload the same column.
     */
    private int selectPosition = 0;
    /**
     * Page number sent to the server; nothing in this class changes it from 1, so each request
     * asks for the first page of 10.
     */
    private Integer page = 1;

    private int localposition = 23;
    private String provRegion = "";
    private String cityRegion = "";
    private String distRegion = "";
    /**
     * Picker wheel positions: filled by area from stored region ids, overwritten by each picker
     * selection, and used as the picker's initial selection.
     */
    private int provPosition = 0;
    private int cityPosition = 0;
    private int distPosition = 0;
    /**
     * Region id picked in the area picker; when set, getWeather prefers it to the cached city
     * name.
     */
    private String locationcity = "";

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_me;
    }

    /**
     * Builds one icon-less tab per title, wires tab taps to getArts, then selects selectPosition
     * and loads its articles at once.
     */
    private void setTab(String[] title) {
        titles.clear();
        for (int i = 0; i < title.length; i++) {
            final int finalI = i;
            titles.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tabMe.setTabData(titles);
        // Selecting or reselecting a tab both reload, so tapping the tab already shown refreshes
        // its list.
        tabMe.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every position selects its column and loads its articles.
                switch (position) {
                    case 0:
                        selectPosition = 0;
                        getArts(selectPosition);
                        break;
                    case 1:
                        selectPosition = 1;
                        getArts(selectPosition);
                        break;
                    case 2:
                        selectPosition = 2;

                        getArts(selectPosition);
                        break;
                    case 3:
                        selectPosition = 3;
                        getArts(selectPosition);
                        break;
                    default:
                        selectPosition = position;
                        getArts(selectPosition);
                        break;
                }
            }

            // Reselect runs the same load as select, which lets the user refresh the current
            // column by tapping its tab again.
            @Override
            public void onTabReselect(int position) {
                switch (position) {
                    case 0:
                        selectPosition = 0;
                        getArts(selectPosition);
                        break;
                    case 1:
                        selectPosition = 1;
                        getArts(selectPosition);
                        break;
                    case 2:
                        selectPosition = 2;
                        getArts(selectPosition);
                        break;
                    case 3:
                        selectPosition = 3;
                        getArts(selectPosition);
                        break;
                    default:
                        selectPosition = position;
                        getArts(selectPosition);
                        break;
                }
            }
        });
        // Keeps the tab that was selected before a column reload, then loads its list at once,
        // since setCurrentTab alone does not start a request here.
        tabMe.setCurrentTab(selectPosition);
        getArts(selectPosition);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Registration here is paired with the unregister in onDestroy, which checks isRegistered
     * first.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setAdapter();
        Log.d("MeFragment","initView: "+SPUtils.getInstance().getInt("loginTimes",0));
        // Calls Utils.invokeReal only while the stored login count is below 4 and the stored
        // isreal value is neither 1 nor 0.
        if (SPUtils.getInstance().getInt("loginTimes",0)<4&&SPUtils.getInstance().getInt("isreal")!=1&&SPUtils.getInstance().getInt("isreal")!=0){
            Utils.invokeReal(getContext());
        }
        // Refresh uploads the step total, then reloads the same data as onResume.
        swipeRefreshHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setFoot();
                initData();
                // Fallback for the spinner: after 5 seconds, if the fragment still has an activity
                // and the spinner still shows, it is stopped on the UI thread. This covers
                // requests whose callbacks never clear it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(5000);
                            Activity activity = getActivity();
                            if (activity != null && swipeRefreshHome.isRefreshing()) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshHome.setRefreshing(false);
                                    }
                                });

                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();

            }
        });
        // Columns load once per view creation; articles can only load after they arrive, because
        // getArts looks up the column by index.
        getColumns();

        // With no cached city name, a fixed default city label is shown.
        if (SPUtils.getInstance().getString("lastLocCityName").equals("")) {
            tvArea.setText("攀枝花");
        } else {
            tvArea.setText(SPUtils.getInstance().getString("lastLocCityName"));
        }
    }

    @OnClick(R.id.ll_health_advisory)
    public void healthAdvisory() {
        startActivity(new Intent(getContext(), HealthAdvisoryActivity.class));

    }

    @OnClick(R.id.ll_appointment_registration)
    public void appointmentRegistration() {
        startActivity(new Intent(getContext(), AppointmentHospitalListActivity.class));
    }

    /**
     * Passes the stored user name and id to the health file screen as extras.
     */
    @OnClick(R.id.ll_health_profile)
    public void healthProfile() {
        Intent intent = new Intent(getContext(), HealthFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", SPUtils.getInstance().getString("name"));
        bundle.putInt("id", SPUtils.getInstance().getInt("id"));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens a web view at the URL from Config.stepData.
     */
    @OnClick(R.id.ll_data3)
    public void stepData() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", Config.stepData());
        startActivity(intent);
    }

    /**
     * Fetches the profile for the stored user id. On code 0 it decrypts the data field and, when a
     * head image is present, caches it under "head" and loads it as a round avatar. Other codes
     * show the server message; network failures are ignored.
     */
    private void getUserInfoDetail() {
        RetrofitHelper.getApiService(3)
                .getUserInfoDetail(SPUtils.getInstance().getInt("id")).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.optInt("code") == 0) {
                        String data = jsonObject.optString("data");
                        Gson gson = new Gson();
                        JSONObject result = new JSONObject(AESOperator.decrypt(data, AESOperator.KM_));
                        // org.json's optString returns the text "null" for a JSON null, so this
                        // check skips a missing head image and keeps the current avatar.
                        if (!result.optString("headimg").equals("null")) {
                            SPUtils.getInstance().put("head", result.optString("headimg"));
                            Glide.with(getContext())
                                    .load(result.optString("headimg"))
                                    .error(R.mipmap.home_headpic_default)
                                    .placeholder(R.mipmap.home_headpic_default)
                                    .transform(new GlideCircleTransform(getContext()))
                                    .into(ivAvatar);
                        }

                    } else {
                        ToastUtils.showShort(jsonObject.optString(
                                "message"));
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

    /**
     * Shared by onResume and pull-to-refresh. While logged out, the sign-in count and health score
     * are reset to their placeholder texts and neither the profile nor the home info is requested.
     */
    private void initData() {
        // Profile and home figures need a user id, so they are requested only while logged in;
        // weather is fetched either way.
        if (MyApplication.isLogin) {
            getUserInfoDetail();
        }
        getWeather();
        // Columns arrive asynchronously, so onResume can run before getColumns succeeds; the guard
        // keeps getArts from indexing an empty column list.
        if (columsBeans.size() > 0) {
            getArts(selectPosition);
        }

        if (MyApplication.isLogin) {
            getHomeInfo();

        } else {
            tvSignIn.setText("签到0天");
            tvHealth.setText("--");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Requests the first page of articles for the column at position, using its id and the stored
     * user id. On success the list is replaced, the empty view is toggled by the server total, and
     * the adapter is chosen by the column's eng flag. Both outcomes close the loading dialog and
     * the refresh spinner.
     */
    private void getArts(Integer position) {
        // The dialog is shown only while the fragment is attached to an activity.
        if (getActivity() != null) {
            LoadingDialog.showDialogForLoading(getActivity());
        }

        RetrofitHelper.getApiService(4)
                .getArts(page, 10, SPUtils.getInstance().getInt("id"),columsBeans.get(position).getId())
                .enqueue(new ICallBack(getContext()) {
                    @Override
                    public void onError(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        swipeRefreshHome.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        swipeRefreshHome.setRefreshing(false);
                        Gson gson = new Gson();
                        List<ArtsBean> beans = gson.fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<ArtsBean>>() {
                        }.getType());
                        // A response for page 1 clears the list first, so each refresh replaces
                        // the items rather than adding to them.
                        if (response.getPage().getCurrPage() == 1) {
                            artsBeans.clear();
                        }

                        // Child 1 of the animator is the empty view and child 0 the list; a total
                        // of 0 shows the empty view.
                        if (response.getPage().getTotal() == 0) {
                            viewAnimator.setDisplayedChild(1);
                        } else {
                            viewAnimator.setDisplayedChild(0);
                        }
                        artsBeans.addAll(beans);
                        // Columns with eng equal to 1 use the activity row layout with dates and
                        // status tags; all others use the article row. The adapter is set again
                        // because a tab switch can change the row type.
                        if (columsBeans.get(position).getEng() == 1) {
                            activityAdapter.notifyDataSetChanged();
                            recyclerview.setAdapter(activityAdapter);
                        } else {
                            artsAdapter.notifyDataSetChanged();
                            recyclerview.setAdapter(artsAdapter);
                        }
                    }
                });
    }

    /**
     * Loads the column list and decrypts it. Success builds the tabs from the titles and loads
     * column 0; failure hides the tab row and stops the refresh spinner.
     */
    private void getColumns() {
        RetrofitHelper.getApiService(4)

                .getColumns()
                .enqueue(new ICallBack(getContext()) {
                    @Override
                    public void onError(BaseResponse response) {
                        swipeRefreshHome.setRefreshing(false);
                        tabMe.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        swipeRefreshHome.setRefreshing(false);
                        Gson gson = new Gson();
                        // The list is assigned before setTab and getArts run, because both read
                        // columsBeans by index.
                        columsBeans = gson.fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<ColumsBean>>() {
                        }.getType());
                        String[] t = new String[columsBeans.size()];
                        for (int i = 0; i < columsBeans.size(); i++) {
                            t[i] = columsBeans.get(i).getTitle();
                        }
                        setTab(t);
                        getArts(0);
                    }
                });
    }

    /**
     * Fetches the decrypted home figures for the stored user and rebuilds the tag row from
     * scratch, one equal-width tag per item. It then shows the tip when it is not null, and the
     * health score.
     */
    private void getHomeInfo() {
        RetrofitHelper.getApiService(4)
                .getHomeInfo(SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack(getContext()) {
                    @Override
                    public void onError(BaseResponse response) {
                        swipeRefreshHome.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        swipeRefreshHome.setRefreshing(false);
                        String data = (String) response.getData();
                        HomeInfoBean homeInfoBean = new Gson().fromJson(Utils.decrypt(data), HomeInfoBean.class);
                        // Worked example for the width split below: a 1080 px screen with
                        // dp2px(32) = 96 px at density 3 and four tags gives (1080 - 96) / 4 = 246
                        // px per tag. With zero items the width is 0 and no tags are added.
                        int llWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
                        // each tag gets an equal share of the screen width minus the side margins
                        int itemWidth = homeInfoBean.getDatas().size() == 0 ? 0 : (llWidth - SizeUtils.dp2px(32)) / homeInfoBean.getDatas().size();

                        // Old tags are removed first, so repeated calls from resume, refresh and
                        // login events do not stack rows.
                        llTagParent.removeAllViews();
                        for (int i = 0; i < homeInfoBean.getDatas().size(); i++) {
                            View itemView;
                            itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tag, null, false);
                            TextView tvData1 = itemView.findViewById(R.id.tv_data1);
                            TextView tvDataType1 = itemView.findViewById(R.id.tv_data_type1);
                            ImageView im = itemView.findViewById(R.id.iv_home_tag);
                            // The icon is chosen by the item's name text; an unmatched name keeps
                            // whatever image the tag layout defines.
                            switch (homeInfoBean.getDatas().get(i).getName()) {
                                case "计步":
                                    im.setImageDrawable(getResources().getDrawable(R.mipmap.home_stepcount));
                                    break;
                                case "心率":
                                    im.setImageDrawable(getResources().getDrawable(R.mipmap.home_heartrate));
                                    break;
                                case "脉率":
                                    im.setImageDrawable(getResources().getDrawable(R.mipmap.home_mailv));
                                    break;
                                case "消耗卡路里":
                                    im.setImageDrawable(getResources().getDrawable(R.mipmap.home_calorie));
                                    break;
                                default:
                                    break;
                            }
                            tvData1.setText(homeInfoBean.getDatas().get(i).getValue());
                            tvDataType1.setText(homeInfoBean.getDatas().get(i).getName());
                            itemView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                            llTagParent.addView(itemView);
                        }
                        // A null tip leaves the previous tip text in place.
                        if (homeInfoBean.getTip().getInfo() != null) {
                            tvTips.setText(homeInfoBean.getTip().getInfo());
                        }
                        tvHealth.setText(homeInfoBean.getHealth() + "");
                    }
                });
    }

    /**
     * Runs on the main thread for RefreshUIEvent posts. Value 1 resets the sign-in text, avatar
     * and health score to placeholders and refetches the weather. Value 2 reloads weather, profile
     * and home figures. Other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOut(RefreshUIEvent entity) {
        if (entity.getRefresh() == 1) {
            tvSignIn.setText("签到0天");
            Glide.with(getContext())
                    .load(R.mipmap.home_headpic_default)
                    .error(R.mipmap.home_headpic_default)
                    .placeholder(R.mipmap.home_headpic_default)
                    .transform(new GlideCircleTransform(getContext()))
                    .into(ivAvatar);
            getWeather();
            tvHealth.setText("--");

        }
        if (entity.getRefresh() == 2) {
            getWeather();
            getUserInfoDetail();
            getHomeInfo();
        }
    }

    /**
     * One handler for several entries that each open a screen with no extras.
     */
    @OnClick({R.id.ll_consultation_online, R.id.ll_my_family,
            R.id.ll_device_manager, R.id.ll_message, R.id.ll_more})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_consultation_online:
                startActivity(new Intent(getContext(), ConsultationOnlineActivity.class));
                break;
            case R.id.ll_my_family:
                startActivity(new Intent(getContext(), MyFamilyActivity.class));
                break;
            case R.id.ll_device_manager:
                startActivity(new Intent(getContext(), MySmartDeviceActivity.class));
                break;
            case R.id.ll_message:
                startActivity(new Intent(getContext(), LeaveMessageActivity.class));
                break;
            case R.id.ll_more:
                startActivity(new Intent(getContext(), AboutMoreActivity.class));
                break;
        }
    }

    /**
     * Sends the stored id and token, decrypts the data field of the reply and shows the num value
     * in the sign-in label. An empty body returns early; parse or decrypt errors are printed and
     * leave the label as it is.
     */
    private void signIn() {
        RetrofitHelper.getApiService(3)
                .signIn(SPUtils.getInstance().getInt("id"), SPUtils.getInstance().getString("token"))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body() == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String data = jsonObject.optString("data");
                            try {
                                String result = AESOperator.decrypt(data, AESOperator.KM_);
                                Logger.e("decrypt data:" + result);
                                JSONObject resultJson = new JSONObject(result);
                                tvSignIn.setText("签到" + resultJson.optInt("num") + "天");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds its own Retrofit client each call and resolves the region id in three steps. First
     * the id picked in the area picker, then the region of a second-level location whose name
     * equals the cached city name, then a fixed region code. Example: with no picker choice and a
     * cached name matching a city entry, that entry's region is sent.
     */
    public void getWeather() {
        //创建retrift对象
        String BASE_URL = "https://api.example/";
        Retrofit retrofit = new Retrofit.Builder()
                //设置网络请求BaseUrl地址
                .baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder().addInterceptor(ServerAddress.REDIRECT).build())
                //设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //创建网络请求接口的实例
        HttpApiService request = retrofit.create(HttpApiService.class);

        String regionId = "";
        // Scans every province's sub-list without stopping early, so if several entries share the
        // name, the last match wins.
        for (int i = 0; i < MyApplication.locationList.size(); i++) {
            for (int j = 0; j < MyApplication.locationList.get(i).getSub().size(); j++) {
                if (MyApplication.locationList.get(i).getSub().get(j).getName().equals(SPUtils.getInstance().getString("lastLocCityName"))) {
                    regionId = MyApplication.locationList.get(i).getSub().get(j).getRegion();
                }
            }
        }
        Call<WeatherEntity> call;
        if (locationcity != null && !locationcity.equals("")) {
            call = request.getWeather(locationcity);
        } else if (!regionId.equals("")) {
            call = request.getWeather(regionId);
        } else {
            call = request.getWeather("510400");
        }

        call.enqueue(new Callback<WeatherEntity>() {
            @Override
            public void onResponse(Call<WeatherEntity> call, final Response<WeatherEntity> response) {
                // Only the first weather entry and its first hourly forecast are read. A response
                // without a body leaves the previous weather shown; both lists must be non-empty.
                if (response.body() == null) {
                    return;
                }
                tvTmp.setText(response.body().getWeatherInfo().get(0).getHourly_forecast().get(0).getTmp() + "℃丨");
                tvWeatherNum.setText(response.body().getWeatherInfo().get(0).getAqi().getAqi() + "");
                tvWeatherDesc.setText(response.body().getWeatherInfo().get(0).getHourly_forecast().get(0).getCond().getTxt());
                Glide.with(getContext())
                        .load(response.body().getWeatherInfo().get(0).getHourly_forecast().get(0).getCond().getPic())
                        .into(ivWeatherImg);
                String qlty = response.body().getWeatherInfo().get(0).getAqi().getQlty();
                tvWeatherLevel.setText(qlty);
                // The quality text selects the badge background; any unrecognised text falls back
                // to the same shape as the "差" case.
                if (qlty.equals("优")) {
                    tvWeatherLevel.setBackground(getResources().getDrawable(R.drawable.shape_weather_level_great));
                } else if (qlty.equals("良")) {
                    tvWeatherLevel.setBackground(getResources().getDrawable(R.drawable.shape_weather_level_good));
                } else if (qlty.equals("中")) {
                    tvWeatherLevel.setBackground(getResources().getDrawable(R.drawable.shape_weather_level_medium));
                } else if (qlty.equals("差")) {
                    tvWeatherLevel.setBackground(getResources().getDrawable(R.drawable.shape_weather_level_bad));
                } else if (qlty.equals("极差")) {
                    tvWeatherLevel.setBackground(getResources().getDrawable(R.drawable.shape_weather_level_very_bad));
                } else {
                    tvWeatherLevel.setBackground(getResources().getDrawable(R.drawable.shape_weather_level_bad));
                }
            }

            @Override
            public void onFailure(Call<WeatherEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Both adapters are created over the same artsBeans list; the article adapter is attached
     * first, and getArts swaps adapters per column.
     */
    private void setAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        artsAdapter = new BaseQuickAdapter<ArtsBean, BaseViewHolder>(R.layout.item_home_info, artsBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final ArtsBean item) {
                if (item.getLogos() != null) {
                    // Logos holds a comma-separated list and only its first entry is shown; for
                    // example, "a.jpg,b.jpg" loads a.jpg.
                    String[] strings = item.getLogos().split("[,]");
                    Glide.with(getContext())
                            .load(strings[0])
                            .error(R.mipmap.default_img)
                            .placeholder(R.mipmap.default_img)
                            .into((ImageView) helper.getView(R.id.iv_arts_logo));
                }
                // When both logos and logo are present, this later load targets the same
                // ImageView, so logo is what ends up shown.
                if (item.getLogo() != null) {

                    Glide.with(getContext())
                            .load(item.getLogo())
                            .error(R.mipmap.default_img)
                            .placeholder(R.mipmap.default_img)
                            .into((ImageView) helper.getView(R.id.iv_arts_logo));

                }
                helper.setText(R.id.tv_arts_title, item.getTitle());
                helper.setText(R.id.tv_arts_info, item.getSubtitle());
                helper.setText(R.id.tv_arts_time, item.getAddtime());
                helper.setText(R.id.tv_collect, item.getViews() + "");
                helper.getView(R.id.ll_arts).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent ArtsDetailActivityIntent = new Intent(getContext(), ArtsDetailActivity.class);
                        ArtsDetailActivityIntent.putExtra("id", item.getAid());
                        // Articles open the detail screen with status -1, while activity rows pass
                        // their real actstate.
                        ArtsDetailActivityIntent.putExtra("status", -1);
                        startActivity(ArtsDetailActivityIntent);
                    }
                });
            }
        };
        activityAdapter = new BaseQuickAdapter<ArtsBean, BaseViewHolder>(R.layout.item_activities, artsBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final ArtsBean item) {
                if (item.getLogos() != null) {
                    String[] strings = item.getLogos().split("[,]");
                    Glide.with(getContext())
                            .load(strings[0])
                            .error(R.mipmap.default_img)
                            .placeholder(R.mipmap.default_img)
                            .into((ImageView) helper.getView(R.id.iv_arts_logo));
                }
                if (item.getLogo() != null) {

                    Glide.with(getContext())
                            .load(item.getLogo())
                            .error(R.mipmap.default_img)
                            .placeholder(R.mipmap.default_img)
                            .into((ImageView) helper.getView(R.id.iv_arts_logo));

                }
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_begin_time, item.getStime());
                helper.setText(R.id.tv_end_time, item.getEtime());
                // actstate 0 and 1 pick two distinct tags and any other value the third; a null
                // actstate leaves the status image untouched.
                if (item.getActstate() != null) {
                    if (item.getActstate() == 0) {
                        Glide.with(getContext())
                                .load(R.mipmap.home_activity_list_tag_weikaishi)
                                .error(R.mipmap.home_activity_list_tag_weikaishi)
                                .placeholder(R.mipmap.home_activity_list_tag_weikaishi)
                                .into((ImageView) helper.getView(R.id.iv_status));
                    } else if (item.getActstate() == 1) {
                        Glide.with(getContext())
                                .load(R.mipmap.home_activity_list_tag_jinxingzhong)
                                .error(R.mipmap.home_activity_list_tag_jinxingzhong)
                                .placeholder(R.mipmap.home_activity_list_tag_jinxingzhong)
                                .into((ImageView) helper.getView(R.id.iv_status));
                    } else {
                        Glide.with(getContext())
                                .load(R.mipmap.home_activity_list_tag_yijieshu)
                                .error(R.mipmap.home_activity_list_tag_yijieshu)
                                .placeholder(R.mipmap.home_activity_list_tag_yijieshu)
                                .into((ImageView) helper.getView(R.id.iv_status));
                    }
                }

                helper.getView(R.id.ll_arts).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent ArtsDetailActivityIntent = new Intent(getContext(), ArtsDetailActivity.class);
                        ArtsDetailActivityIntent.putExtra("id", item.getAid());
                        ArtsDetailActivityIntent.putExtra("status", item.getActstate());
                        startActivity(ArtsDetailActivityIntent);
                    }
                });
            }
        };
        // The list does not take part in nested scrolling with its parent.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(artsAdapter);

    }

    @OnClick(R.id.ll_my_collect)
    public void myCollect() {
        startActivity(new Intent(getContext(), MyCollectListActivity.class));

    }

    @OnClick(R.id.ll_activities)
    public void activities() {
        startActivity(new Intent(getContext(), ActivitiesListActivity.class));
    }


    /**
     * When logged in, the host is cast to MainActivity and asked to switch person, with exceptions
     * from that call printed; when logged out, the login screen opens.
     */
    @OnClick(R.id.iv_avatar)
    public void avatar() {
        if (MyApplication.isLogin) {
            MainActivity activity = (MainActivity) getActivity();
            try {
                activity.switchPerson();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_my_smart_device)
    public void smartDevice() {
        // This entry checks Utils.isLogin instead of MyApplication.isLogin and sends logged-out
        // users to the login screen.
        if(Utils.isLogin()){
            Intent smartDeviceActivitiesIntent = new Intent(getContext(), SmartMonitorActivity.class);
            startActivity(smartDeviceActivitiesIntent);
        }else {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Maps the stored province, city and district region ids back to wheel positions so the picker
     * can open on them, then builds and shows a three-level picker over the options lists held in
     * MyApplication.
     */
    @OnClick(R.id.tv_area)
    public void area() {
        if (Utils.isnotNull(provRegion)) {
            for (int i = 0; i < MyApplication.locationList.size(); i++) {
                LocationEntity locationEntity = MyApplication.locationList.get(i);
                if (locationEntity.getRegion().equals(provRegion)) {
                    provPosition = i;
                    if (Utils.isnotNull(cityRegion)) {
                        for (int j = 0; j < locationEntity.getSub().size(); j++) {
                            LocationEntity.SubBeanX subBeanX = locationEntity.getSub().get(j);
                            if (subBeanX.getRegion().equals(cityRegion)) {
                                cityPosition = j;
                                if (Utils.isnotNull(distRegion)) {
                                    for (int k = 0; k < subBeanX.getSub().size(); k++) {
                                        LocationEntity.SubBeanX.SubBean subBean = subBeanX.getSub().get(k);
                                        if (distRegion.equals(subBean.getRegion())) {
                                            distPosition = k;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Position 0 at the first level changes nothing. Otherwise a second level of 0 picks the
        // province, a third level of 0 picks the city, and any other value picks the district. For
        // example (3, 0, 5) shows province 3 and fetches its weather. The option lists must line
        // up index for index with MyApplication.locationList.
        pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                io.vov.vitamio.utils.Log.e(options1 + "--" + option2 + "--" + options3);
                provPosition = options1;
                cityPosition = option2;
                distPosition = options3;

                if (options1 != 0) {
                    if (option2 == 0) {
                        tvArea.setText(MyApplication.options1Items.get(options1));
                        locationcity = MyApplication.locationList.get(options1).getRegion();
                        getWeather();
                    } else if (options3 == 0) {
                        tvArea.setText(MyApplication.options2Items.get(options1).get(option2));
                        locationcity = MyApplication.locationList.get(options1).getSub().get(option2).getRegion();
                        getWeather();
                    } else {
                        tvArea.setText(MyApplication.options3Items.get(options1).get(option2).get(options3));
                        locationcity = MyApplication.locationList.get(options1).getSub().get(option2).getSub().get(options3).getRegion();
                        getWeather();
                    }

                    io.vov.vitamio.utils.Log.e(MyApplication.options1Items.get(options1) + "/" + MyApplication.options2Items.get(options1).get(option2) + "/" + MyApplication.options3Items.get(options1).get(option2).get(options3));
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView sureBtn = v.findViewById(R.id.choose_date_sure);
                        TextView cancelBtn = (TextView) v.findViewById(R.id.choose_date_cancel);
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel positions to
                                // onOptionsSelect before the picker is dismissed; cancel only
                                // dismisses.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });

                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(false)
                .setSelectOptions(provPosition, cityPosition, distPosition)
                .build();

        pvOptions.setPicker(MyApplication.options1Items, MyApplication.options2Items, MyApplication.options3Items);//三级选择器

        pvOptions.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Public hook that shows a step total in the third data slot with a steps suffix.
     */
    public void setStep(Integer total_step) {
        tvData3.setText(total_step + "步");
    }
    /**
     * Uploads MainActivity.mStepSum for the stored user; both outcomes are ignored.
     */
    private void setFoot() {
        RetrofitHelper.getApiService(4)
                .setFoot(MainActivity.mStepSum,SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack(getContext()) {
                    @Override
                    public void onError(BaseResponse response) {

                    }


                    @Override
                    public void onSuccess(BaseResponse response) {

                    }
                });
    }

    /**
     * Loads the given image address as a round avatar with the default head image as placeholder
     * and error image.
     */
    public synchronized void setAvatar(String head) {
        Glide.with(getContext())
                .load(head)
                .error(R.mipmap.home_headpic_default)
                .placeholder(R.mipmap.home_headpic_default)
                .transform(new GlideCircleTransform(getContext()))
                .into(ivAvatar);
    }
}
