/*
 * Shows one strategy detail fetched by the id in the launching intent. onResume calls init, which
 * reads the id and the saved token, styles the side drawer and calls getData. On success getData
 * fills the header views, the like and collect buttons' selected states, the author row and the
 * WebView. It then calls addMenu to build a drawer entry for each heading and sets an adapter that
 * renders each content block by its type. Picking a drawer entry scrolls the list to that heading,
 * while the comment, like and collect buttons need a non-empty token and a loaded strategyDetail.
 */
package com.example.dravevel.healthpassport.home.ui.found;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.common.Constant;
import com.example.dravevel.healthpassport.home.entity.StrategyDetail;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.scenic.CommentMoreActivity;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.view.CircleImageView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.CenterDrawableTextView;
import com.example.tomasyb.baselib.widget.MyListView;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class StrategyDetailsActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.strategy_details_view)
    HeadView headView;
    @BindView(R.id.strategy_details_img)
    ImageView strategyImg;
    @BindView(R.id.strategy_details_title)
    TextView strategyTitle;
    @BindView(R.id.strategy_details_time)
    TextView strategyTime;
    @BindView(R.id.strategy_details_give)
    TextView strategyGiveNum;
    @BindView(R.id.strategy_details_collect)
    TextView strategyCollectNum;
    @BindView(R.id.strategy_details_comment)
    TextView strategyCommentNum;
    @BindView(R.id.strategy_details_icon)
    CircleImageView strategyIcon;
    @BindView(R.id.strategy_details_username)
    TextView strategyUserName;
    @BindView(R.id.strategy_details_address)
    TextView strategyAddress;
    @BindView(R.id.strategy_details_content)
    MyListView listView;
    @BindView(R.id.strategy_details_scroll)
    ScrollView scrollView;
    @BindView(R.id.strategy_details_navigation)
    NavigationView navigationView;
    @BindView(R.id.strategy_details_comment_tv)
    CenterDrawableTextView strategyComment;
    @BindView(R.id.strategy_details_give_tv)
    CenterDrawableTextView strategyGive;
    @BindView(R.id.strategy_details_collect_tv)
    CenterDrawableTextView strategyCollect;
    @BindView(R.id.strategy_details_drawer)
    DrawerLayout drawerLayout;
    /**
     * Id of the strategy, re-read from the intent extra "id" on each init; it is sent with every
     * request and passed to the comment screen.
     */
    private String strategyId = "";
    /**
     * Last successful response; it stays null until getData succeeds, and onClick checks it before
     * reading the title.
     */
    private StrategyDetail strategyDetail;
    /**
     * Login token from SPUtils; when it is empty, onClick only shows a login prompt.
     */
    private String token = "";
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Running count of type-3 headings while addMenu builds the drawer; it is reset to 0 on each
     * build so numbering restarts at 01.
     */
    private int indexNum;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_details;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Runs on every onResume, so the detail is re-requested each time the screen comes back to the
     * front, for example after the comment screen, and the drawer and list are rebuilt from the
     * new response.
     */
    public void init() {
        strategyId = getIntent().getStringExtra("id");
        token = SPUtils.getInstance().getString("token");
        navigationView.setNavigationItemSelectedListener(this);
        // Drawer item text colors come from a selector resource, so they follow each item's state,
        // including the checked state set in onNavigationItemSelected.
        ColorStateList csl=getResources().getColorStateList(R.drawable.selector_txt_color_main_gray);
        navigationView.setItemTextColor(csl);
        headView.setTitle("攻略详情");
        getData();
    }

    /**
     * 数据请求
     */
    public void getData() {
        // The request is asynchronous and both callbacks run later; nothing on screen changes when
        // error is called.
        RequestData.getSreategyDetail(strategyId, new HttpCallBack<StrategyDetail>(StrategyDetail.class,
                this) {
            @Override
            public void success(HttpResultBean<StrategyDetail> bean) {
                LogUtil.e(bean.toString());
                // A response without data leaves every view as it was.
                if (bean.getData() != null) {
                    strategyDetail = bean.getData();
                    Glide.with(StrategyDetailsActivity.this).load(strategyDetail.getCover()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(strategyImg);
                    strategyTitle.setText(strategyDetail.getTitle());
                    strategyTime.setText(strategyDetail.getCreateTime());
                    // Each count is concatenated with a label suffix, so a like count of 12 shows
                    // as "12" followed by the label text.
                    strategyGiveNum.setText(strategyDetail.getGivepoint() + "点赞");
                    strategyCollectNum.setText(strategyDetail.getCollection() + "收藏");
                    strategyCommentNum.setText(strategyDetail.getComment() + "评论");
                    //按钮
                    strategyComment.setText(strategyDetail.getComment() + "条评论");

                    // The selected state of the like and collect buttons is what onClick later
                    // reads to choose between the remove and save requests. A status value of 1
                    // selects a button and any other value clears it; with no status object, both
                    // buttons keep their previous state.
                    if (Utils.isnotNull(strategyDetail.getOprationStatus())) {
                        StrategyDetail.OprationStatus oprationStatus = strategyDetail.getOprationStatus();
                        //获取点赞状态
                        if (1 == oprationStatus.getThumb()) {
                            strategyGive.setSelected(true);
                        } else {
                            strategyGive.setSelected(false);
                        }
                        //获取收藏状态
                        if (1 == oprationStatus.getEnshrine()) {
                            strategyCollect.setSelected(true);
                        } else {
                            strategyCollect.setSelected(false);
                        }
                    }
                    Glide.with(StrategyDetailsActivity.this).load(strategyDetail.getHead()).placeholder(R.mipmap.home_robot_default).error(R.mipmap.home_robot_default).into(strategyIcon);
                    strategyUserName.setText(Utils.isnotNull(strategyDetail.getNickname()) ? strategyDetail.getNickname() : "暂无名称");
                    strategyAddress.setText(Utils.isnotNull(strategyDetail.getRegionName()) ? strategyDetail.getRegionName() : "暂无地址");
                    // The content HTML is passed through getNewContent and loaded with no base URL
                    // and no history URL.
                    webview.loadDataWithBaseURL(null, com.example.dravevel.healthpassport.utils.Utils.getNewContent(strategyDetail.getContent()), "text/html", "UTF-8", null);
                    // This call must come after strategyDetail is assigned, because addMenu reads
                    // its contents list.
                    addMenu();
                    // Each row layout holds a title, an image and a text view, and convert shows
                    // only the one that matches the block type.
                    CommonAdapter adapter = new CommonAdapter<StrategyDetail.Content>(StrategyDetailsActivity.this, strategyDetail.getContents(), R.layout.item_strategy_details) {
                        @Override
                        public void convert(ViewHolder holder, StrategyDetail.Content content) {
                            // Type 1 is body text, 2 is an image whose content is its URL, 3 is a
                            // heading (the same blocks addMenu turns into drawer entries), and 4
                            // hides all three views. Any other value changes no visibility.
                            if (1 == content.getType()) {
                                //文本
                                holder.setText(R.id.tv_content_details, content.getContent());
                                holder.setVisible(R.id.tv_title_details, false);
                                holder.setVisible(R.id.iv_details, false);
                                holder.setVisible(R.id.tv_content_details, true);
                            } else if (2 == content.getType()) {
                                holder.setVisible(R.id.tv_title_details, false);
                                holder.setVisible(R.id.iv_details, true);
                                holder.setVisible(R.id.tv_content_details, false);
                                Glide.with(StrategyDetailsActivity.this).load(content.getContent()).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) holder.getView(R.id.iv_details));
                            } else if (3 == content.getType()) {
                                holder.setText(R.id.tv_title_details, content.getContent());
                                holder.setVisible(R.id.tv_content_details, false);
                                holder.setVisible(R.id.iv_details, false);
                                holder.setVisible(R.id.tv_title_details, true);
                            } else if (4 == content.getType()) {
                                holder.setVisible(R.id.tv_title_details, false);
                                holder.setVisible(R.id.iv_details, false);
                                holder.setVisible(R.id.tv_content_details, false);
                            }
                        }
                    };
                    listView.setAdapter(adapter);
                    // Returns the page to the top once the new content is in place.
                    scrollView.scrollTo(0, 0);
                }
            }

            // Errors are ignored, so on a first load strategyDetail stays null and only the drawer
            // button keeps working.
            @Override
            public void error(HttpResultBean<StrategyDetail> bean) {

            }
        });
    }

    @OnClick({R.id.strategy_details_comment_tv,R.id.strategy_details_give_tv,R.id.strategy_details_collect_tv,R.id.strategy_details_option})
    public void onClick(View v) {
        // Without a token no button acts, not even the drawer opener, and a login prompt is shown
        // instead.
        if (Utils.isnotNull(token)) {
            // Until getData succeeds only the drawer button works, because the other branches read
            // strategyDetail.
            if (strategyDetail == null && v.getId() != R.id.strategy_details_option) {
                return;
            }
            switch (v.getId()) {
                //弹出侧拉
                case R.id.strategy_details_option:
                    LogUtils.e("点开侧滑");
                    // Opens the side drawer from the start edge, where addMenu has listed the
                    // headings.
                    drawerLayout.openDrawer(Gravity.START);
                    break;
                case R.id.strategy_details_give_tv:
                    //取消点赞
                    if (strategyGive.isSelected() == true) {
                        CommonRequest.deleteEnshrine(StrategyDetailsActivity.this, Constant.DELETE_THUMB, strategyGive, "", Constant.STRATEGY_SOURCE_TYPE, strategyId);
                    } else {
                        CommonRequest.saveThumb(StrategyDetailsActivity.this, Constant.SAVE_THUMB, strategyGive, Constant.STRATEGY_SOURCE_TYPE, "", strategyDetail.getTitle(), strategyId);
                    } break;

                case R.id.strategy_details_comment_tv:
                    //评论
                    Bundle bundle = new Bundle();
                    bundle.putString("name", strategyDetail.getTitle());
                    bundle.putString("id", strategyId);
                    bundle.putString("type", Constant.STRATEGY_SOURCE_TYPE);
                    bundle.putString("TYPE", "0");
                    ActivityUtils.startActivity(StrategyDetailsActivity.this, CommentMoreActivity.class, bundle);
                    break;

                case R.id.strategy_details_collect_tv:
                    //取消收藏
                    if (strategyCollect.isSelected() == true) {
                        CommonRequest.deleteEnshrine(StrategyDetailsActivity.this, Constant.DELETE_ENSHRINE2, strategyCollect, "", Constant.STRATEGY_SOURCE_TYPE, strategyId);
                    } else {
                        CommonRequest.saveThumb(StrategyDetailsActivity.this, Constant.SAVE_ENSHRINE, strategyCollect, Constant.STRATEGY_SOURCE_TYPE, "", strategyDetail.getTitle(), strategyId);
                    }
                    break;
            }
        } else {
            ToastUtils.showShortCenter("请先登录");
        }
        RadioButton radioButton = new RadioButton(this);
        radioButton.setChecked(true);

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        LogUtil.e(item.getItemId()+"");
        // Clears every check first so only the chosen entry stays checked.
        for(int i=0;i<navigationView.getMenu().size();i++){
            navigationView.getMenu().getItem(i).setChecked(false);
        }
        item.setChecked(true);
        // The item id is the heading's index in the contents list, as set by addMenu. The list
        // scrolls over 500 ms to the row one before it, so id 4 goes to position 3.
        listView.smoothScrollToPositionFromTop(item.getItemId()-1,0,500);
        // Closes the drawer so the scrolled list is visible.
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    /**
     * Rebuilds the drawer from scratch. Each type-3 block becomes an entry whose group, id and
     * order all equal its list index, so entries keep list order and the id maps back to the row.
     */
    public void addMenu() {
        int i = 0;
        List<StrategyDetail.Content> mlist = strategyDetail.getContents();
        navigationView.getMenu().clear();
        indexNum = 0;
        if (Utils.isnotNull(mlist) && mlist.size() > 0) {
            for (; i < mlist.size(); i++) {
                if (mlist.get(i).getType() == 3) {
                    indexNum++;
                    String indexString;
                    // Single-digit numbers get a leading zero, so the 3rd heading is labelled
                    // "03/" and the 12th "12/"; the label is followed by spaces and the heading
                    // text.
                    if (String.valueOf(indexNum).length() == 1) {
                        indexString = "0" + indexNum + "/";
                    } else {
                        indexString = indexNum + "/";
                    }
                    navigationView.getMenu().add(i, i, i, indexString + "     " +mlist.get(i).getContent());
                }
            }
        }
    }
}
