/*
 * Shows one scenic area's detail page: cover, score, address, weather, a grid of entry icons,
 * tickets, child sights and a review section with two tabs. initView reads the launch extras,
 * starts initData and then builds every list adapter over lists that the network callbacks later
 * clear and refill. Pull-to-refresh reruns initData. initData sends four independent requests
 * (detail, comments, child sights and local remarks), and each success handler updates its own
 * list and views. The detail response is kept in dataBean for the click handlers, and every
 * handler that reads it checks for null first.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.guide.MapInformationActivity;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Config;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.ChildrenScenicBean;
import com.example.dravevel.healthpassport.home.entity.CommentBean;
import com.example.dravevel.healthpassport.home.entity.LocalSaidBean;
import com.example.dravevel.healthpassport.home.entity.ScenicDetailBean;
import com.example.dravevel.healthpassport.home.entity.TicketBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.found.FoundNearNewActivity;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.utils.MapNaviUtils;
import com.example.dravevel.healthpassport.view.MyGridView;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;
import com.example.tomasyb.baselib.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScenicDetailActivity
        extends ToolbarsBaseActivity
        implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_scenic_cover)
    ImageView ivScenicCover;
    @BindView(R.id.mlv_scenic_list)
    RecyclerView mlvScenicList;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.line_one)
    TextView lineOne;
    @BindView(R.id.tv_scenic_introduce)
    TextView tvScenicIntroduce;
    @BindView(R.id.line_two)
    TextView lineTwo;
    @BindView(R.id.ll_open_time)
    LinearLayout llOpenTime;
    @BindView(R.id.ll_scenic_introduce)
    LinearLayout llScenicIntroduce;
    @BindView(R.id.ll_scenic_tab)
    LinearLayout llScenicTab;
    @BindView(R.id.tv_scenic_introduce_detail)
    TextView tvScenicIntroduceDetail;
    @BindView(R.id.gv_scenic_icon)
    MyGridView gvScenicIcon;
    @BindView(R.id.iv_icon_more)
    ImageView ivIconMore;
    @BindView(R.id.tv_recommendNum)
    TextView tvRecommendNum;
    @BindView(R.id.tv_scenic_name)
    TextView tvScenicName;
    @BindView(R.id.tv_scenic_score)
    TextView tvScenicScore;
    @BindView(R.id.tv_resource_level)
    TextView tvResourceLevel;
    @BindView(R.id.tv_scenic_address)
    TextView tvScenicAddress;
    @BindView(R.id.tv_enshrine)
    CenterDrawableTextView tvEnshrine;
    @BindView(R.id.tv_record_one)
    CenterDrawableTextView tvRecordOne;
    @BindView(R.id.tv_record_two)
    CenterDrawableTextView tvRecordTwo;
    @BindView(R.id.tv_weather_desc)
    TextView tvWeatherDesc;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.rec_ticket)
    MyListView recTicket;
    @BindView(R.id.btn_map)
    Button btnMap;
    @BindView(R.id.iv_weather_img)
    ImageView ivWeatherImg;
    @BindView(R.id.tv_ticket_see_more)
    TextView tvTicketSeeMore;
    @BindView(R.id.tv_ticket_no_data)
    TextView tvTicketNodata;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.comment_line_one)
    TextView commentLineOne;
    @BindView(R.id.tv_local_said)
    TextView tvLocalSaid;
    @BindView(R.id.comment_line_two)
    TextView commentLineTwo;
    @BindView(R.id.ll_comment_tab)
    LinearLayout llCommentTab;
    @BindView(R.id.ll_comment_tab2)
    LinearLayout llCommentTab2;
    @BindView(R.id.mlv_comment_list)
    MyListView mlvCommentList;
    @BindView(R.id.tv_comment_see_more)
    TextView tvCommentSeeMore;
    @BindView(R.id.tv_comment_no_more)
    TextView tvCommentNoMore;
    @BindView(R.id.tv_comment_write)
    TextView tvCommentWrite;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_scenic_see_more)
    TextView tvScenicSeeMore;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.iv_scenic_more)
    ImageView ivScenicMore;
    @BindView(R.id.tv_scenic_pic)
    TextView tvScenicPic;

    private Unbinder bind;

    /**
     * The same list object is handed to simpleAdapter and refilled in place by setIconData, so
     * notifyDataSetChanged is enough to show a new icon set.
     */
    private List<Map<String, Object>> data;
    private SimpleAdapter simpleAdapter;
    /**
     * There are six entry icons, and their order fixes the meaning of positions 0 to 5 in
     * onItemClick. scenic_detail_icon_name must list the labels in the same order, with at least
     * six entries.
     */
    private int[] scenicIcon = {R.mipmap.travel_scenicdetail_entrance_video,
            R.mipmap.travel_scenicdetail_entrance_720,
            R.mipmap.travel_scenicdetail_entrance_guide,
            R.mipmap.travel_scenicdetail_entrance_traffic,
            R.mipmap.travel_scenicdetail_entrance_nearby,
            R.mipmap.travel_scenicdetail_entrance_tips
    };

    /**
     * Loaded from resources in initView before setIconAdapter reads it; it is null until then.
     */
    private String[] scenicIconName = null;
    /**
     * Picks which icon set the next setIconData call builds: false gives the first four, true
     * gives all six. setIconData flips it after each call.
     */
    private boolean isMore;
    private CommonAdapter<TicketBean> ticketAdapter;
    private ArrayList<TicketBean> ticketBeans;


    private CommonAdapter<CommentBean> commentAdapter;
    private ArrayList<CommentBean> commentBeans;

    private CommonAdapter<LocalSaidBean> localSaidAdapter;
    private ArrayList<LocalSaidBean> localSaidBeans;
    private BaseQuickAdapter<ChildrenScenicBean, BaseViewHolder> childrenScenicAdapter;
    private ArrayList<ChildrenScenicBean> childrenScenicBeans;

    /**
     * Scratch intent and bundle fields that are reused by several click cases; each case
     * overwrites them before use.
     */
    private Intent intent;
    private Bundle bundle;
    /**
     * Starts empty and becomes "0" when the comment tab is selected or "1" when the local-remarks
     * tab is. It is forwarded as "TYPE" when opening more comments.
     */
    private String comment_type = "";
    private String score;
    private String name;
    private String levelName;

    private String token;
    /**
     * Taken from the launch extras, then replaced by the id in each detail response. The comment
     * and child-sight requests in the same initData call use the value held when they were sent.
     */
    private String id;
    /**
     * Key for the local-remarks request only; every other request uses id.
     */
    private String resourcecode;
    /**
     * Null until the first detail response succeeds; every reader of it checks this first.
     */
    private ScenicDetailBean dataBean;


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_detail;
    }

    @Override
    protected String getSubTitle() {
        return "景区详情";
    }

    @Override
    public void initView() {

        // name, levelName, score, id and resourcecode come from the launching intent. levelName is
        // shown with "级景区" appended, so "5" reads "5级景区".
        Bundle extras = getIntent().getExtras();
        name = getIntent().getStringExtra("name");
        levelName = extras.getString("levelName");
        score = extras.getString("score");
        id = extras.getString("id");
        resourcecode = extras.getString("resourcecode");
        token = SPUtils.getInstance().getString("token");
        scenicIconName = getResources().getStringArray(R.array.scenic_detail_icon_name);
        tvScenicName.setText(name);
        tvResourceLevel.setText("" + levelName + "级景区");
        // initData runs before the adapters below exist, and its success handlers write into the
        // lists those adapters create. Those handlers must therefore not run until initView has
        // returned.
        initData();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // Builds the icon grid, then the tickets, comments, child sights and local-remarks
        // adapters in turn. Each set... method creates the list its adapter wraps.
        setIconAdapter();
        setTicketAdapter();
        setCommentAdapter();
        setChildrenScenicAdapter();
        setLocalSaidAdapter();
    }

    @Override
    protected void initData() {
        // This local token shadows the field and is read again on every refresh.
        String token = SPUtils.getInstance().getString("token");
        //景区详情
        RequestData.getScenicDetail(null, id, token, new HttpCallBack<ScenicDetailBean>(ScenicDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<ScenicDetailBean> bean) {
                //获取data内部数据
                dataBean = bean.getData();
                // Replaces the field with the server's id, so later requests and every click that
                // sends id use it.
                id = dataBean.getId();
                // Score is shown with "分" appended, so a commentLevel of 4.5 reads "4.5分".
                tvScenicScore.setText(dataBean.getCommentLevel() + "分");
                responseDataToAdapterData(dataBean);
                // Tickets are replaced, not appended, so a refresh does not duplicate rows.
                ticketBeans.clear();
                ticketBeans.addAll(dataBean.getTickets());
                ticketAdapter.notifyDataSetChanged();
                // The refresh spinner is stopped only here, once the detail has been applied.
                swipeRefresh.setRefreshing(false);

            }

            @Override
            public void error(HttpResultBean<ScenicDetailBean> bean) {

            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                LogUtils.e(e.getMessage());
            }
        });
        //评论
        RequestData.getCommentInfo(Constant.SCENERY_SOURCE_TYPE, id, "4", "1", new HttpCallBack<CommentBean>(CommentBean.class,this) {
            @Override
            public void success(HttpResultBean<CommentBean> bean) {


                // Each load asks for page 1, so its items replace the ones already held.
                commentBeans.clear();

                //如果当前页为最后一页，则隐藏查看更多
                //如果当前页分页数不为空，则设置数据源
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    commentBeans.addAll(bean.getDatas());
                    commentAdapter.notifyDataSetChanged();
                    // The "see more" link shows only when there are further pages: currPage 1 of
                    // totalPage 1 hides it, 1 of 3 shows it.
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvCommentSeeMore.setVisibility(View.GONE);
                    } else {
                        tvCommentSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvCommentSeeMore.setVisibility(View.GONE);
                }
                // setCommentClicked sets the "see more" and "no data" visibility again from the
                // item count alone, so the tab's final state comes from there.
                setCommentClicked();

            }

            @Override
            public void error(HttpResultBean<CommentBean> bean) {

            }
        });

        //景点
        RequestData.getChildrenScenic("1", "4", id, new HttpCallBack<ChildrenScenicBean>(ChildrenScenicBean.class,this) {
            @Override
            public void success(HttpResultBean<ChildrenScenicBean> bean) {
                // Only a non-empty result replaces the sights. An empty one keeps any sights
                // already listed and turns the link into a disabled "暂无数据" label.
                if (Utils.isnotNull(bean)&&bean.getDatas().size() > 0) {
                    childrenScenicBeans.clear();
                    childrenScenicBeans.addAll(bean.getDatas());
                    childrenScenicAdapter.notifyDataSetChanged();
                    // The link is re-enabled and its text restored on a later non-empty load,
                    // because the empty branch may have disabled it.
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvScenicSeeMore.setVisibility(View.GONE);
                    } else {
                        tvScenicSeeMore.setEnabled(true);
                        tvScenicSeeMore.setVisibility(View.VISIBLE);
                        tvScenicSeeMore.setText("查看更多");
                    }
                } else {
                    tvScenicSeeMore.setText("暂无数据");
                    tvScenicSeeMore.setEnabled(false);
                }

            }

            @Override
            public void error(HttpResultBean<ChildrenScenicBean> bean) {

            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                LogUtils.e(e.getMessage());
            }
        });
        //当地人说
        RequestData.getLocalSaid(false, 4, 1, Constant.SCENERY_SOURCE_TYPE, resourcecode, new HttpCallBack<LocalSaidBean>(LocalSaidBean.class,this) {
            @Override
            public void success(HttpResultBean<LocalSaidBean> bean) {
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    localSaidBeans.clear();
                    localSaidBeans.addAll(bean.getDatas());
                    // This writes the same "see more" link that the comment tab uses, before
                    // setCommentClicked recomputes it.
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvCommentSeeMore.setVisibility(View.GONE);
                    } else {
                        tvCommentSeeMore.setVisibility(View.VISIBLE);
                    }
                    // Reloading the local tab also ends with the comment tab selected. A non-empty
                    // result replaces the local items.
                    setCommentClicked();
                }
            }

            @Override
            public void error(HttpResultBean<LocalSaidBean> bean) {

            }
        });


    }

    /**
     * Reads the dataBean field, which the detail success handler sets before calling this, rather
     * than its parameter. Each step fills one area of the header.
     */
    private void responseDataToAdapterData(ScenicDetailBean dataBeans) {
        setRecommendNumText();
        setSummary();
        setLocal();
        setVo();
        setTemperature();
        setTemperatureIcon();
        setPic();
        setPicName();
        setWeatherDes();
    }

    private void setWeatherDes() {
        // The night text is chosen when TimeUtils.getCurrentTime() returns false (outside 6:00-18:00).
        if (!TimeUtils.getCurrentTime()) {
            // getTxt_n is the night description and getTxt_d the day one.
            tvWeatherDesc.setText(dataBean.getCurDateWeather().getTxt_n());
        } else {
            tvWeatherDesc.setText(dataBean.getCurDateWeather().getTxt_d());
        }
    }

    private void setPicName() {
        // The badge shows the number of gallery pictures: three pictures reads "3", and none hides
        // it.
        if (dataBean.getPics().size() == 0) {
            tvScenicPic.setVisibility(View.GONE);
        } else {
            tvScenicPic.setVisibility(View.VISIBLE);
            tvScenicPic.setText("" + dataBean.getPics().size());
        }
    }

    private void setPic() {

        // The default banner stays in place while loading and replaces a cover that fails to load.
        Glide.with(ScenicDetailActivity.this)
                .load(dataBean.getPicture())
                .placeholder(R.mipmap.banner_default)
                .error(R.mipmap.banner_default)
                .into(ivScenicCover);
    }

    private void setTemperatureIcon() {
        // Same day/night test as setWeatherDes: a true result loads the day icon getPic_d.
        if (TimeUtils.getCurrentTime()) {
            Glide.with(ScenicDetailActivity.this)
                    .load(dataBean.getCurDateWeather().getPic_d())
                    .into(ivWeatherImg);
        } else {
            Glide.with(ScenicDetailActivity.this)
                    .load(dataBean.getCurDateWeather().getPic_n())
                    .into(ivWeatherImg);
        }

    }

    private void setTemperature() {
        // Joins min and max into one range: 12 and 25 read "12℃~25℃".
        tvTemperature.setText(dataBean.getCurDateWeather().getMin() + "℃" + "~" + dataBean.getCurDateWeather().getMax() + "℃");
    }

    private void setVo() {
        // Each flag selects its button when 1 and clears it when 0. Any other value leaves the
        // button's selection as it was.
        if (dataBean.getVo().getEnshrine() == 1) {
            tvEnshrine.setSelected(true);
        } else if (dataBean.getVo().getEnshrine() == 0) {
            tvEnshrine.setSelected(false);
        }
        if (dataBean.getVo().getRecordOne() == 1) {
            tvRecordOne.setSelected(true);
        } else if (dataBean.getVo().getRecordOne() == 0) {
            tvRecordOne.setSelected(false);
        }
        if (dataBean.getVo().getRecordTwo() == 1) {
            tvRecordTwo.setSelected(true);
        } else if (dataBean.getVo().getRecordTwo() == 0) {
            tvRecordTwo.setSelected(false);
        }
    }

    /**
     * 设置景区地址
     */
    private void setLocal() {

        tvScenicAddress.setText(dataBean.getAddress());
    }

    /**
     * 设置是否展示更多
     */
    private void setSummary() {
        // An empty summary gets the "暂无简介" placeholder, and the expand arrow is left as it was.
        if (dataBean.getSummary().equals("")) {
            tvScenicIntroduceDetail.setText("暂无简介");
        } else {
            tvScenicIntroduceDetail.setText(dataBean.getSummary());
            // The test reads the view's current line cap, not the text's length. A cap above 5
            // shows the arrow and lowers the cap to 5, while a cap of 5 or less hides the arrow.
            if (tvScenicIntroduceDetail.getMaxLines() <= 5) {
                ivScenicMore.setVisibility(View.GONE);
            } else {
                ivScenicMore.setVisibility(View.VISIBLE);
                tvScenicIntroduceDetail.setMaxLines(5);
            }
        }
    }

    private void setRecommendNumText() {
        // The recommendation index is appended to the "推荐指数" label.
        tvRecommendNum.setText("推荐指数" + dataBean.getExponent());
    }

    private void setIconAdapter() {
        data = new ArrayList<>();
        // The "icon" and "name" keys in `from` must match the map keys written in setIconData, and
        // each binds to the view id at the same index in `to`.
        List<Map<String, Object>> list = setIconData();
        //新建适配器
        String[] from = {"icon", "name"};
        int[] to = {R.id.iv_scenic_icon, R.id.tv_scenic_icon};
        simpleAdapter = new SimpleAdapter(this, list, R.layout.item_scenic_icon, from, to);
        //配置适配器
        gvScenicIcon.setAdapter(simpleAdapter);
        // Item taps go to onItemClick on this activity.
        gvScenicIcon.setOnItemClickListener(this);
    }

    /**
     * 当地人说
     */
    private void setLocalSaidAdapter() {
        localSaidBeans = new ArrayList<>();
        // Only built here; the list shows it when setLocalSaidData attaches it. It reuses
        // item_comment, the comment tab's row layout.
        localSaidAdapter = new CommonAdapter<LocalSaidBean>(this, localSaidBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, LocalSaidBean localSaidBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, localSaidBean.getHead(), 0);
                holder.setText(R.id.tv_comment_user_name, localSaidBean.getNickName());
                RatingBar ratingBar = holder.getView(R.id.ratingbar);
                ratingBar.setRating(localSaidBean.getStar());
                holder.setText(R.id.tv_comment, localSaidBean.getComment());
                View viewById = holder.getView(R.id.tv_comment_time);
                // INVISIBLE, not GONE, so the row keeps the time field's space and lines up with
                // comment rows.
                viewById.setVisibility(View.INVISIBLE);
            }
        };
    }

    /**
     * 景点
     */
    private void setChildrenScenicAdapter() {
        childrenScenicBeans = new ArrayList<>();
        // Renders each child sight from item_scenic; tapping a row opens AttractionsActivity with
        // that sight's id.
        childrenScenicAdapter = new BaseQuickAdapter<ChildrenScenicBean, BaseViewHolder>(R.layout.item_scenic, childrenScenicBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ChildrenScenicBean item) {
                //加载景点图片
                Glide.with(ScenicDetailActivity.this)
                        .load(item.getCover())
                        .error(R.mipmap.banner_default)
                        .into((ImageView) helper.getView(R.id.iv_scenic_pic));
                helper.setText(R.id.tv_scenic_title, item.getName());
                helper.setText(R.id.tv_scenic_title, item.getName());
                //加载数据简介
                helper.setText(R.id.tv_scenic_describe, Utils.deleteHtmlImg(item.getDescribe()));

                // The audio and 720 markers are hidden when the path is an empty string.
                if (item.getAudioPath().equals("")) {
                    helper.getView(R.id.tv_audio).setVisibility(View.GONE);
                    helper.getView(R.id.iv_audio).setVisibility(View.GONE);
                }
                if (item.getPanoramaPathApp().equals("")) {
                    helper.getView(R.id.tv_720).setVisibility(View.GONE);
                }
                helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转景点详情
                        Intent intent = new Intent(ScenicDetailActivity.this, AttractionsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });

            }
        };
        mlvScenicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mlvScenicList.setAdapter(childrenScenicAdapter);
    }

    /**
     * 评论
     */

    private void setCommentAdapter() {
        commentBeans = new ArrayList<>();

        // Each comment row shows avatar, name, star rating, text and time, plus a horizontal strip
        // of its pictures.
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder helper, final CommentBean commentBean) {
                helper.setImageByUrl(R.id.iv_head_portrait, commentBean.getHeadPath(), 0);
                helper.setText(R.id.tv_comment_user_name, commentBean.getName());
                helper.setText(R.id.tv_comment_user_name, commentBean.getName());
                RatingBar ratingBar = helper.getView(R.id.ratingbar);
                ratingBar.setRating(commentBean.getStar());
                helper.setText(R.id.tv_comment, commentBean.getComment());
                helper.setText(R.id.tv_comment_time, commentBean.getTime());
                // A new picture adapter is built for each bound comment, over that comment's
                // getPicArr list.
                BaseQuickAdapter<String, BaseViewHolder> resourceImgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, commentBean.getPicArr()) {
                    @Override
                    protected void convert(final BaseViewHolder holder, String s) {
                        //评论图片
                        Glide.with(ScenicDetailActivity.this)
                                .load(s)
                                .placeholder(R.mipmap.banner_default)
                                .error(R.mipmap.banner_default)
                                .into((ImageView) holder.getView(R.id.iv_item_resource_img));

                        holder.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //将数据传递过去，跳到对应列表
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", holder.getPosition());
                                // The cast needs getPicArr to return an ArrayList. The viewer gets
                                // the whole list and opens at the tapped picture's position.
                                bundle.putStringArrayList("imgList", (ArrayList<String>) commentBean.getPicArr());

                                ActivityUtils.startActivity(BaseApplication.getInstance().activity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                //评论图片列表
                RecyclerView mRecyclerViewHeadline = helper.getView(R.id.recyclerView_item_comment_img);
                // The picture strip scrolls horizontally under each comment.
                LinearLayoutManager linearLayoutManagerHeadline = new LinearLayoutManager(ScenicDetailActivity.this);
                linearLayoutManagerHeadline.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerViewHeadline.setLayoutManager(linearLayoutManagerHeadline);
                mRecyclerViewHeadline.setAdapter(resourceImgAdapter);


            }
        };
        mlvCommentList.setAdapter(commentAdapter);
    }

    /**
     * 门票
     */

    private void setTicketAdapter() {
        ticketBeans = new ArrayList<>();
        // Each ticket row shows name, sell price and market price with "￥" prefixed.
        ticketAdapter = new CommonAdapter<TicketBean>(this, ticketBeans, R.layout.item_scenic_ticket) {
            @Override
            public void convert(ViewHolder helper, final TicketBean ticketBean) {
                helper.setText(R.id.tv_ticket_name, ticketBean.getName());
                helper.setText(R.id.tv_ticket_price, String.valueOf(ticketBean.getSellPrice()));
                helper.setTextPaint(R.id.tv_ticket_old_price, "￥" + ticketBean.getMarketPrice());
                helper.setOnClickListener(R.id.tv_ticket_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(ScenicDetailActivity.this, ScenicOrderEditActivity.class);
                        // Ordering sends the ticket's pid as a string, with payType 0, to
                        // ScenicOrderEditActivity.
                        bundle.putString("id", ticketBean.getPid() + "");
                        bundle.putInt("payType", 0);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                helper.setOnClickListener(R.id.tv_ticket_order_rule, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        recTicket.setAdapter(ticketAdapter);
    }

    /**
     * 设置入口图标数据，在展开和收起之间切换
     */
    private List<Map<String, Object>> setIconData() {
        // Clears and refills the shared data list, then flips isMore. The first call therefore
        // shows four icons with the arrow at 0°, the next shows all six with the arrow at 180°,
        // and so on.
        data.clear();
        Map<String, Object> map;
        if (isMore) {
            for (int i = 0; i < scenicIcon.length; i++) {
                map = new HashMap<>();
                map.put("icon", scenicIcon[i]);
                map.put("name", scenicIconName[i]);
                data.add(map);
                ivIconMore.setRotation(180);
            }
        } else {

            // The collapsed set is the first four icons, positions 0 to 3.
            for (int i = 0; i < 4; i++) {
                map = new HashMap<>();
                map.put("icon", scenicIcon[i]);
                map.put("name", scenicIconName[i]);
                data.add(map);
                ivIconMore.setRotation(0);
            }
        }
        isMore = !isMore;
        return data;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0-2 read the detail, so they wait until it has loaded.
        if (dataBean == null && position < 3) return;
        // The long id parameter shadows the id field, which is why cases 3 and 5 use this.id.
        switch (position) {
            case 0:
                //录像
                if (ObjectUtils.isNotEmpty(dataBean.getMonitorPath())) {
                    intent = new Intent(this, VideoPlayActivity.class);
                    intent.putExtra("CONTENT", dataBean.getMonitorPath());
                    startActivity(intent);
                } else {
                    ToastUtils.showShortCenter("暂无数据");
                }
                break;
            case 1:
                //720
                if (ObjectUtils.isNotEmpty(dataBean.getPanoramaPathApp())) {
                    intent = new Intent(this, WebActivity.class);
                    intent.putExtra("tag", dataBean.getName());
                    intent.putExtra("CONTENT", dataBean.getPanoramaPathApp());
                    startActivity(intent);
                } else {
                    ToastUtils.showShortCenter("暂无数据");
                }
                break;
            case 2:
                //导游
                if (dataBean.getMapGuideId().equals("")) {
                    ToastUtils.showShortCenter("暂无导游导览");
                } else {
                    intent = new Intent(this, MapInformationActivity.class);
                    intent.putExtra("url", Config.BASEURL);
                    intent.putExtra("htmlurl", Config.HTMLURL);
                    intent.putExtra("lang", Config.LANG);
                    intent.putExtra("sitecode", Config.SITECODE);
                    intent.putExtra("region", Config.REGION);
                    intent.putExtra("appid", "YOUR_APP_ID");
                    intent.putExtra("city", Config.CITY_NAME);
                    intent.putExtra("lat", Config.COMMON_LAT);
                    intent.putExtra("lng", Config.COMMON_LNG);
                    intent.putExtra("about", Config.about);
                    intent.putExtra("ID", dataBean.getMapGuideId());
                    startActivity(intent);
                }
                break;
            case 3:
                // Positions 3 and 5 both open TipsActivity for this scenic id, differing only in
                // "type": "1" here and "2" below.
                bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("id", this.id);
                intent = new Intent(this, TipsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 4:
                // Position 4 opens FoundNearNewActivity with an empty bundle, and only when
                // Utils.gethaveNet reports a network.
                if (!Utils.gethaveNet(this)) {
                    ToastUtils.showShortCenter("网络错误，无法进行导航操作");
                } else {
                    // These local bundle and intent variables shadow the fields of the same names.
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(ScenicDetailActivity.this, FoundNearNewActivity.class);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
                break;
            case 5:
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("id", this.id);
                intent = new Intent(this, TipsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    @OnClick({R.id.ll_open_time, R.id.ll_scenic_introduce, R.id.tv_scenic_more
            , R.id.iv_icon_more, R.id.tv_enshrine, R.id.iv_scenic_more, R.id.ll_comment_tab
            , R.id.ll_comment_tab2, R.id.tv_comment_see_more, R.id.tv_comment_write,
            R.id.tv_record_one, R.id.tv_record_two, R.id.tv_scenic_see_more,R.id.btn_map,R.id.tv_scenic_pic})
    public void onViewClicked(View view) {
        // Each case below handles one of the ids listed in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.btn_map:
                // lastLat and lastLng must be stored as numeric strings. Double.parseDouble throws
                // on a malformed value; with no location yet, or no detail yet, nothing opens.
                if (dataBean == null || TextUtils.isEmpty(SPUtils.getInstance().getString("lastLat")) || TextUtils.isEmpty(SPUtils.getInstance().getString("lastLng"))) {
                    break;
                }
                // Routes from the stored last position, labelled "我的位置", to the scenic area's
                // coordinates and address.
                MapNaviUtils.isMapNaviUtils(ScenicDetailActivity.this,
                        Double.parseDouble(SPUtils.getInstance().getString("lastLat")),
                        Double.parseDouble(SPUtils.getInstance().getString("lastLng")),
                        "我的位置",
                        dataBean.getLatitude(),
                        dataBean.getLongitude(),
                        dataBean.getAddress());
                break;
            case R.id.iv_scenic_more:
                //设置简介是否显示更多
                setScenicTextMoreOrLess();
                break;
            case R.id.tv_record_one:
                //点赞
                setRecordOneChecked();
                break;
            case R.id.tv_record_two:
                //去过
                setRecordTwoChecked();
                break;
            case R.id.tv_enshrine:
                //收藏
                setEnshrineChecked();
                break;
            case R.id.tv_scenic_see_more://查看更多景点
                bundle = new Bundle();
                // Sends the current id to ScenicMoreActivity.
                bundle.putString("id", id);
                intent = new Intent(this, ScenicMoreActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.iv_icon_more:
                // Rebuilds the icon list in place; notifyDataSetChanged then redraws the grid with
                // the other icon set.
                setIconData();
                simpleAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_open_time:
                //开放时间
                setOpenTimeChecked();
                break;
            case R.id.ll_scenic_introduce:
                //景区介绍
                setScenicChecked();
                break;
            case R.id.ll_comment_tab:
                //评论
                setCommentClicked();
                break;
            case R.id.ll_comment_tab2:
                //当地人说
                setLocalSaidData();
                break;

            case R.id.tv_comment_see_more:
                //查看评论更多
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", name);
                bundle.putString("type", Constant.SCENERY_SOURCE_TYPE);
                bundle.putString("TYPE", comment_type);
                ActivityUtils.startActivity(this, CommentMoreActivity.class, bundle);
                break;
            case R.id.tv_comment_write:
                //写评价
                bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("id", id);
                bundle.putString("type", Constant.SCENERY_SOURCE_TYPE);
                intent = new Intent(this, WriteCommentActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_scenic_pic:
                setCoverPic();
                break;
        }

    }

    private void setCoverPic() {
        // Collects every gallery image path and opens the viewer at the first one. Nothing opens
        // when the gallery is empty.
        if (dataBean == null) return;
        ArrayList<String> list=new ArrayList<>();
        for (int i = 0; i <dataBean.getPics().size() ; i++) {
            list.add(dataBean.getPics().get(i).getImgPath());
        }

        if(list.size()>0){
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", list);
            ActivityUtils.startActivity(this,PicturePageActivity.class, bundle);
        }

    }

    /**
     * 收藏
     */
    private void setEnshrineChecked() {
        //保存收藏
        if (!tvEnshrine.isSelected()) {

            // The current selection decides the request: unselected saves a favourite and selected
            // deletes it. The second check reads the selection again, so saveThumb must not change
            // tvEnshrine's selection before it returns.
            CommonRequest.saveThumb(
                    this
                    , Constant.SAVE_ENSHRINE
                    , tvEnshrine, Constant.SCENERY_SOURCE_TYPE, "", name, id);
        }
        //取消收藏
        if (tvEnshrine.isSelected()) {
            CommonRequest.deleteEnshrine(this, Constant.DELETE_ENSHRINE2
                    , tvEnshrine, "", Constant.SCENERY_SOURCE_TYPE, id);
        }
    }

    /**
     * 去过
     */
    private void setRecordTwoChecked() {
        //保存去过
        if (!tvRecordTwo.isSelected()) {
            // Type "2" is saved to saveRecord or deleted through deleteRecordById, toggled by the
            // button's current selection as with the favourite.
            CommonRequest.saveThumb(this, "/api/gov/app/record/saveRecord"
                    , tvRecordTwo
                    , Constant.SCENERY_SOURCE_TYPE,
                    "2", name, id);
        }
        //删除去过
        if (tvRecordTwo.isSelected()) {

            CommonRequest.deleteEnshrine(this, "/api/gov/app/record/deleteRecordById"
                    , tvRecordTwo, "2", Constant.SCENERY_SOURCE_TYPE, id);
        }

    }

    /**
     * 点赞
     */
    private void setRecordOneChecked() {
        //保存点赞
        if (!tvRecordOne.isSelected()) {
            // Same save/delete toggle as setRecordTwoChecked but with record type "1".
            CommonRequest.saveThumb(this
                    , "/api/gov/app/record/saveRecord"
                    , tvRecordOne, Constant.SCENERY_SOURCE_TYPE,
                    "1", name, id);
        }
        //删除点赞
        if (tvRecordOne.isSelected()) {
            CommonRequest.deleteEnshrine(this
                    , "/api/gov/app/record/deleteRecordById"
                    , tvRecordOne, "1", Constant.SCENERY_SOURCE_TYPE, id);
        }
    }

    /**
     * 景区简介文本展开或收起
     */
    private void setScenicTextMoreOrLess() {
        // Toggles between a five-line cap and no cap. The arrow turns to 180° when expanded and
        // back to 0° when collapsed.
        if (tvScenicIntroduceDetail.getMaxLines() == 5) {
            tvScenicIntroduceDetail.setMaxLines(Integer.MAX_VALUE);
            ivScenicMore.setRotation(180);
        } else {
            tvScenicIntroduceDetail.setMaxLines(5);
            ivScenicMore.setRotation(0);
        }
    }

    /**
     * 景区介绍
     */
    private void setScenicChecked() {
        // Marks the introduction tab (lineOne) and clears the open-time tab (lineTwo), then puts
        // the summary back into the shared detail text.
        if (dataBean == null) return;
        tvOpenTime.setTextColor(getResources().getColor(R.color.text_black));
        lineTwo.setVisibility(View.INVISIBLE);
        tvScenicIntroduce.setTextColor(getResources().getColor(R.color.main));
        lineOne.setVisibility(View.VISIBLE);
        tvScenicIntroduceDetail.setText(dataBean.getSummary());

    }

    /**
     * 评论
     */
    private void setCommentClicked() {
        // Marks the comment tab, reattaches commentAdapter and sets the links from the number of
        // held comments.
        comment_type = "0";
        tvLocalSaid.setTextColor(getResources().getColor(R.color.text_black));
        commentLineTwo.setVisibility(View.INVISIBLE);
        tvComment.setTextColor(getResources().getColor(R.color.main));
        commentLineOne.setVisibility(View.VISIBLE);
        mlvCommentList.setAdapter(commentAdapter);

        // More than three comments shows "see more", none shows "no more", and one to three hides
        // both. For example, four comments show the link.
        if (commentBeans.size() > 3) {
            tvCommentNoMore.setVisibility(View.GONE);
            tvCommentSeeMore.setVisibility(View.VISIBLE);
        } else if (commentBeans.size() == 0) {
            tvCommentNoMore.setVisibility(View.VISIBLE);
            tvCommentSeeMore.setVisibility(View.GONE);
        } else {
            tvCommentNoMore.setVisibility(View.GONE);
            tvCommentSeeMore.setVisibility(View.GONE);
        }
    }

    /**
     * 当地人说
     */
    private void setLocalSaidData() {
        // Mirror of setCommentClicked for the local-remarks tab, using localSaidAdapter and its
        // list.
        comment_type = "1";
        tvComment.setTextColor(getResources().getColor(R.color.text_black));
        commentLineOne.setVisibility(View.INVISIBLE);
        tvLocalSaid.setTextColor(getResources().getColor(R.color.main));
        commentLineTwo.setVisibility(View.VISIBLE);
        mlvCommentList.setAdapter(localSaidAdapter);

        // Uses the same thresholds as the comment tab: more than three shows "see more" and zero
        // shows "no more".
        if (localSaidBeans.size() > 3) {
            tvCommentSeeMore.setVisibility(View.VISIBLE);
            tvCommentNoMore.setVisibility(View.GONE);
        } else if (localSaidBeans.size() == 0) {
            tvCommentNoMore.setVisibility(View.VISIBLE);
            tvCommentSeeMore.setVisibility(View.GONE);
        } else {
            tvCommentNoMore.setVisibility(View.GONE);
            tvCommentSeeMore.setVisibility(View.GONE);
        }
    }


    /**
     * 开放时间
     */
    private void setOpenTimeChecked() {
        // Marks the open-time tab and shows the opening hours in the same text view the summary
        // uses.
        if (dataBean == null) return;
        tvScenicIntroduce.setTextColor(getResources().getColor(R.color.text_black));
        lineOne.setVisibility(View.INVISIBLE);
        tvOpenTime.setTextColor(getResources().getColor(R.color.main));
        lineTwo.setVisibility(View.VISIBLE);
        tvScenicIntroduceDetail.setText(dataBean.getOpentime());
        // The arrow shows only when the current line cap is above 5, because this tab never
        // changes the cap.
        if (tvScenicIntroduceDetail.getMaxLines() <= 5) {
            ivScenicMore.setVisibility(View.GONE);
        } else {
            ivScenicMore.setVisibility(View.VISIBLE);
        }
    }
}
