/*
 * Builds the discovery tab, a swipe-to-refresh page where a separate server request fills each
 * section. initView reads the last saved location from SPUtils, sizes and loads the advert banner
 * and builds the fixed shortcut grid. It then sends requests for nearby product counts,
 * activities, scenery videos and strategy entries. Each success callback fills only its own views
 * and shows or hides its section. A pull to refresh just runs initView again, so every section is
 * rebuilt. Clicks on section links and list items only open other activities, passing small
 * bundles or extras.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.common.CommonUtils;
import com.example.dravevel.healthpassport.common.GlideImageLoader;
import com.example.dravevel.healthpassport.home.adapter.MygridviewAdapter;
import com.example.dravevel.healthpassport.home.adapter.StrategyAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.entity.ActivityEntity;
import com.example.dravevel.healthpassport.home.entity.AdvertEntity;
import com.example.dravevel.healthpassport.home.entity.ApplyModuleEntity;
import com.example.dravevel.healthpassport.home.entity.DestinationProduct;
import com.example.dravevel.healthpassport.home.entity.MyStrategyListBean;
import com.example.dravevel.healthpassport.home.entity.SceneryListBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.found.experience.ExperienceActivity;
import com.example.dravevel.healthpassport.home.ui.found.vote.OnlineVoteActivity;
import com.example.dravevel.healthpassport.home.ui.scenery.SceneryListActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.VideoPlayActivity;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.SwipeRefreshView;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * Acts as its own SwipeRefreshLayout listener, so a pull gesture goes straight back into initView.
 */
public class TabFoundFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tab_found_title)
    HeadView tabFoundTitle;
    @BindView(R.id.tv_strategy_more)
    TextView tvStrategyMore;
    @BindView(R.id.tv_round_address)
    TextView tvRoundAddress;
    @BindView(R.id.tab_found_banner)
    Banner tabFoundBanner;
    @BindView(R.id.tab_found_gv_apply)
    MyGridView tabFoundGvApply;
    @BindView(R.id.swipe_refresh_found)
    SwipeRefreshView swipeRefreshFound;
    @BindView(R.id.tv_found_spot)
    TextView tvSpot;
    @BindView(R.id.tv_found_hotel)
    TextView tvHotel;
    @BindView(R.id.tv_found_shopping)
    TextView tvShopping;
    @BindView(R.id.tv_found_fun)
    TextView tvFun;
    @BindView(R.id.tv_found_food)
    TextView tvFood;
    @BindView(R.id.tv_activity_more)
    TextView tvActivityMore;
    @BindView(R.id.list_activity_found)
    MyListView listViewActivity;
    @BindView(R.id.tv_self_driving_more)
    TextView tvSelfDrivingMore;
    @BindView(R.id.list_video_found)
    MyListView listViewVideo;
    @BindView(R.id.tv_video_more)
    TextView tvVideoMore;
    @BindView(R.id.list_strategy_found)
    MyListView listViewStrategy;
    @BindView(R.id.ll_found_apply)
    LinearLayout llFoundApply;
    @BindView(R.id.ll_found_round)
    LinearLayout llFoundRound;
    @BindView(R.id.ll_found_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_found_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_found_strategy)
    LinearLayout llStrategy;
    @BindView(R.id.ll_resource_sum)
    LinearLayout llResourceSum;

    private Unbinder unbinder;
    private View view;
    private Intent intent;
    private MygridviewAdapter applyAdapter;
    /**
     * Adverts that supplied a banner image, in the same order as bannerImgList. Both lists are
     * replaced on each banner success and stay null until the first one.
     */
    private List<AdvertEntity> advertEntitys;
    private List<Object> bannerImgList;

    // 首页banner宽度
    private int screenWidth = 0;
    // 图标
    private Integer[] applyIcons = new Integer[]{R.mipmap.found_home_festival,
            R.mipmap.found_home_vote, R.mipmap.found_home_experience,
            R.mipmap.found_home_group};
    /**
     * Filled from R.array.found_apply_name in setApply. Its length drives the grid loop, so it
     * must not have more entries than the four icons in applyIcons.
     */
    private String[] applyNames = null;
    // 应用
    private List<ApplyModuleEntity> applyList = new ArrayList<>();


    // 活动列表
    private List<ActivityEntity> activityList = new ArrayList<>();
    // 微视频
    private List<SceneryListBean> sceneryList = new ArrayList<>();
    // 我的攻略
    private List<MyStrategyListBean> strategyList = new ArrayList<>();

    // 请求参数
    private int page = 1;
    /**
     * Page size sent as a string to the scenery and strategy requests. With page fixed at 1, only
     * the first three items of each are loaded.
     */
    private int limitPage = 3;
    /**
     * Empty until initView copies the saved coordinates. getFoundProduct sends them, with
     * distance, as strings.
     */
    private String lat = "", lng = "";
    private String distance = "5";//范围半径


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_tab_found;
    }

    @Override
    public void initView() {
        // Registered on every initView run, so each refresh sets the same listener again.
        swipeRefreshFound.setOnRefreshListener(this);

        tabFoundTitle.setTitle("发现");
        //获取屏幕宽度
        screenWidth = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getWidth();

        // Coordinates and the place name come from the last location stored in SPUtils, not from a
        // new fix, so the counts below match whatever was saved there.
        lat = SPUtils.getInstance().getString("lastLat");
        lng = SPUtils.getInstance().getString("lastLng");
        tvRoundAddress.setText(SPUtils.getInstance().getString("lastLocName"));
        // setBanner must run after screenWidth is set, because it derives the banner size from
        // that width.
        setBanner();
        setApply();

        // The four loads are independent. Each callback touches only its own section, so the order
        // in which they complete does not matter.
        getFoundProduct();
        getActivityData();
        getSceneryList();
        getStrategy();

        // Cleared straight after the requests are issued, without waiting for any of their
        // callbacks.
        swipeRefreshFound.setRefreshing(false);
    }

    @Override
    public void initPresenter() {

    }

    public void getFoundProduct() {
        // On success each count label becomes a name plus the count in parentheses, so a SCENERY
        // value of 12 shows 景区(12). On error the labels keep their previous text.
        RequestData.getDestinationProduct(lat, lng, distance, new HttpCallBack<DestinationProduct>(DestinationProduct.class, getActivity()) {
            @Override
            public void success(HttpResultBean<DestinationProduct> bean) {
                DestinationProduct datas = bean.getData();
                tvSpot.setText("景区(" + datas.getSCENERY() + ")");
                tvHotel.setText("酒店(" + datas.getHOTEL() + ")");
                tvShopping.setText("购物(" + datas.getSHOPPING() + ")");
                tvFun.setText("娱乐(" + datas.getRECREATION() + ")");
                tvFood.setText("美食(" + datas.getDINING() + ")");
            }

            @Override
            public void error(HttpResultBean<DestinationProduct> bean) {

            }
        });
    }

    //轮播大图
    public void setBanner() {
        //获取适配banner高度
        double height = screenWidth * 0.49074074074074076;
        // Height is the width times the fixed ratio above: a width of 1080 gives 530.0, so the
        // banner is 1080 by 530 px. The int cast drops any fraction.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, (int) height);
        tabFoundBanner.setLayoutParams(params);

        tabFoundBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // Slides advance every 5000 ms and show a circle indicator.
        tabFoundBanner.setDelayTime(5000);
        tabFoundBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                try {
                    AdvertEntity advertEntity = advertEntitys.get(position - 1);
                } catch (Exception e) {

                }

            }
        });
        // The request starts only after size, style and click listener are set, because its
        // success callback starts the carousel.
        getFoundBanner();
    }

    public void setApply() {
        // Names come from resources and icons from applyIcons at the same index. A names array
        // longer than four would throw ArrayIndexOutOfBoundsException in this loop.
        applyNames = getResources().getStringArray(R.array.found_apply_name);
        // Cleared first because onRefresh reruns this method, which would otherwise append a
        // second copy of every shortcut.
        applyList.clear();
        for (int i = 0; i < applyNames.length; i++) {
            ApplyModuleEntity applyModuleEntity = new ApplyModuleEntity();
            applyModuleEntity.setName(applyNames[i]);
            applyModuleEntity.setImg(applyIcons[i]);
            applyList.add(applyModuleEntity);
        }
        applyAdapter = new MygridviewAdapter(getActivity(), applyList) {
            @Override
            public boolean interceptIntent(String s, int i) {
                //当点击了此项的时候进行页面跳转，  return改为true,   否则return false
                boolean isEdit = true;
                Bundle bundle;
                // Index 0 opens IndexHotActivity with type 3, the same screen as the activity
                // "more" link. Indexes 1 and 2 open the voting and experience screens. Any other
                // index opens nothing, yet true is still returned.
                switch (i) {
                    case 0:
                        bundle = new Bundle();
                        bundle.putInt("type", 3);
                        ActivityUtils.startActivity(getActivity(), IndexHotActivity.class,
                                bundle);
                        break;
                    case 1:
                        ActivityUtils.startActivity(getActivity(), OnlineVoteActivity.class);
                        break;
                    case 2:
                        ActivityUtils.startActivity(getActivity(), ExperienceActivity.class);
                        break;

                    default:
                        break;
                }

                return isEdit;
            }
        };
        tabFoundGvApply.setAdapter(applyAdapter);

    }

    //获取Banner
    public void getFoundBanner() {
        // Hidden before the request, so the banner stays hidden when the request fails, because
        // error does nothing.
        tabFoundBanner.setVisibility(View.GONE);

        RequestData.getAdvertising("find_top", new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                // Both lists are rebuilt on each success. advertEntitys gets only adverts that
                // supplied an image, which keeps its indexes aligned with bannerImgList.
                bannerImgList = new ArrayList<>();
                advertEntitys = new ArrayList<>();

                if (bean.getCode() == 0 && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    for (AdvertEntity item : bean.getDatas()) {
                        // Adverts without pictures are skipped. Only the first picture of each is
                        // used, passed through CommonUtils.isHTTPImage.
                        if (item.getPics().size() > 0) {
                            String picPath = item.getPics().get(0).toString();
                            bannerImgList.add(CommonUtils.isHTTPImage(picPath));
                            advertEntitys.add(item);
                        }
                    }
                } else {
                    // A non-zero code or an empty result gives a single default resource image, so
                    // the banner is still shown.
                    bannerImgList.add(R.mipmap.banner_default);
                }

                LogUtils.e(bannerImgList.toString());
                // The list is empty only when every returned advert had no pictures; the banner
                // then stays hidden.
                if (bannerImgList.size() > 0) {
                    tabFoundBanner.setVisibility(View.VISIBLE);
                    tabFoundBanner.setImages(bannerImgList);
                    // Images and loader are both set before start() begins the carousel.
                    tabFoundBanner.setImageLoader(new GlideImageLoader());
                    tabFoundBanner.start();
                } else {
                    tabFoundBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(HttpResultBean<AdvertEntity> bean) {

            }
        });
    }

    //获取活动列表
    public void getActivityData() {
        // Asks for page 1 of category Config.JQHD with a page size of "3", sending the stored
        // token. The remaining arguments are left as empty strings.
        RequestData.getActivityList(Config.JQHD, "", page + "", "3", "", SPUtils.getInstance().getString("token"), "", new HttpCallBack<ActivityEntity>(ActivityEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<ActivityEntity> bean) {
                // A non-zero code or an empty result hides the whole activity section. The error
                // callback leaves visibility as it was.
                if (bean.getCode() == 0 && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    activityList.clear();
                    // The field is replaced by the response list, so the adapter below holds that
                    // list, not the one cleared above.
                    activityList = bean.getDatas();
                    llActivity.setVisibility(View.VISIBLE);
                    CommonAdapter<ActivityEntity> activityAdapter = new CommonAdapter<ActivityEntity>(getActivity(), activityList, R.layout.item_activity_destination) {
                        @Override
                        public void convert(ViewHolder holder, final ActivityEntity activityEntity) {
                            holder.setText(R.id.tv_item_activity_name, activityEntity.getTitle());
                            Glide.with(getActivity()).load(activityEntity.getCover()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) holder.getView(R.id.iv_item_activity_img));
                            // The time row shows only when both begin and end times are present.
                            // Otherwise it is hidden explicitly for this item.
                            if (Utils.isnotNull(activityEntity.getBeginTime()) && Utils.isnotNull(activityEntity.getEndTime())) {
                                holder.setVisible(R.id.ll_item_activity_time, true);
                                holder.setText(R.id.tv_item_activity_start_time, activityEntity.getBeginTime());
                                holder.setText(R.id.tv_item_activity_end_time, activityEntity.getEndTime());
                            } else {
                                holder.setVisible(R.id.ll_item_activity_time, false);
                            }
                            // Only a tap on the image opens the details screen, not a tap anywhere
                            // on the row.
                            holder.setOnClickListener(R.id.iv_item_activity_img, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    // The id is sent as a String extra, together with a fixed
                                    // title for the details screen.
                                    bundle.putString("id", activityEntity.getId() + "");
                                    bundle.putString("title", "活动详情");
                                    Intent intent = new Intent(getContext(), ActivityDetailsActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    listViewActivity.setAdapter(activityAdapter);
                } else {
                    llActivity.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(HttpResultBean<ActivityEntity> bean) {

            }
        });
    }

    //获取攻略列表
    public void getStrategy() {
        // Fetches the first three strategy entries with the stored token. limitPage and page are
        // sent as strings, alongside the fixed true and "1" arguments.
        RequestData.getMyStrategyList(true, SPUtils.getInstance().getString("token"), "", limitPage + "", page + "",
                "1", "", new HttpCallBack<MyStrategyListBean>(MyStrategyListBean.class, getActivity()) {
                    @Override
                    public void success(HttpResultBean<MyStrategyListBean> bean) {
                        LogUtil.e("攻略--" + bean.toString());
                        // Unlike the activity request, this checks the bean for null and does not
                        // check the result code. An empty or missing list hides the section.
                        if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                            llStrategy.setVisibility(View.VISIBLE);
                            strategyList.clear();
                            // strategyList is cleared and refilled in place, so the same list
                            // object goes to a new StrategyAdapter on every load.
                            strategyList.addAll(bean.getDatas());
                            StrategyAdapter adapter = new StrategyAdapter(getActivity(), strategyList, R.layout.item_strategy_index);
                            listViewStrategy.setAdapter(adapter);
                        } else {
                            llStrategy.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void error(HttpResultBean<MyStrategyListBean> bean) {

                    }
                });
    }

    //微旅游列表
    public void getSceneryList() {
        // Loads the first three scenery items. The section is shown only when at least one item
        // comes back.
        RequestData.getScenery(limitPage + "", page + "", new HttpCallBack<SceneryListBean>(SceneryListBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<SceneryListBean> bean) {
                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    llVideo.setVisibility(View.VISIBLE);
                    sceneryList.clear();
                    sceneryList.addAll(bean.getDatas());
                    // A new adapter is built on each success over the same sceneryList, which was
                    // refilled in place just above.
                    final CommonAdapter<SceneryListBean> sceneryAdapter = new CommonAdapter<SceneryListBean>(getActivity(), sceneryList, R.layout.item_video_found) {
                        @Override
                        public void convert(ViewHolder holder, final SceneryListBean sceneryListBean) {
                            holder.setText(R.id.tv_item_found_video_name, sceneryListBean.getName());
                            holder.setText(R.id.tv_item_found_video_scan, sceneryListBean.getViewNum());
                            Glide.with(getActivity()).load(sceneryListBean.getCover()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(((ImageView) holder.getView(R.id.iv_item_found_video_img)));
                            // Playback is bound to the play icon only, not to the whole item.
                            holder.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 获取视频路径
                                    intent = new Intent(getContext(), VideoPlayActivity.class);
                                    // The clicked item's monitor path goes in the CONTENT extra.
                                    // The intent is kept in the shared field and overwritten on
                                    // each play click.
                                    intent.putExtra("CONTENT",sceneryListBean.getMonitorPath());
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    listViewVideo.setAdapter(sceneryAdapter);
                } else {
                    llVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(HttpResultBean<SceneryListBean> bean) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Re-running initView reloads the saved location, rebuilds the banner and grid, and
        // repeats all four requests.
        initView();
    }

    @OnClick({R.id.tv_found_spot, R.id.tv_found_hotel,
            R.id.tv_found_shopping, R.id.tv_found_fun,
            R.id.tv_found_food, R.id.tv_activity_more,
            R.id.tv_self_driving_more, R.id.tv_strategy_more,
            R.id.tv_video_more})
    public void onViewClicked(View view) {
        // The five category labels and the self-driving link all open the same nearby screen,
        // without passing which one was tapped.
        switch (view.getId()) {
            case R.id.tv_found_spot:
                goFoundNearNewAc();
                break;
            case R.id.tv_found_hotel:
                goFoundNearNewAc();
                break;
            case R.id.tv_found_shopping:
                goFoundNearNewAc();
                break;
            case R.id.tv_found_fun:
                goFoundNearNewAc();
                break;
            case R.id.tv_found_food:
                goFoundNearNewAc();
                break;
            case R.id.tv_activity_more://更多
                // Type 3 matches the first shortcut in the apply grid, so both entry points open
                // the same list.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                ActivityUtils.startActivity(getActivity(), IndexHotActivity.class, bundle);
                break;
            case R.id.tv_self_driving_more:
                goFoundNearNewAc();
                break;
            case R.id.tv_strategy_more:
                Bundle bundletg = new Bundle();
                // The strategy list screen gets its tag as the String "1", not as an int.
                bundletg.putString("tag","1");
                ActivityUtils.startActivity(getActivity(), TravelnotesActivity.class,bundletg);
                break;
            case R.id.tv_video_more:
                // Opens the full scenery list with no extras.
                ActivityUtils.startActivity(getActivity(), SceneryListActivity.class);
                break;
        }
    }

    /**
     * 附近item 逻辑
     */
    private void goFoundNearNewAc() {
        // Starts with an empty intent, so no category, location or radius is passed on.
        Intent intent = new Intent(getContext(), FoundNearNewActivity.class);
        startActivity(intent);
    }
}
