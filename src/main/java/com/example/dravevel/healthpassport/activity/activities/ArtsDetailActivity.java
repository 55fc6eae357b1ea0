/*
 * Shows one article or activity. The intent supplies the id, a type that can hide the bottom bar
 * and comments, and a status that can show the join button. initData loads the detail and the
 * first page of comments. Both responses are decrypted before JSON parsing: the detail fills the
 * header and loads its URL into the WebView, and the comments are appended to the list backing the
 * adapter. The like and collect buttons use their selected state as the current value, and the
 * server calls flip it. A reading score is saved only after a three-minute timer finishes and the
 * page is scrolled to the bottom.
 */
package com.example.dravevel.healthpassport.activity.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.WriteCommentActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ArtsDetailBean;
import com.example.dravevel.healthpassport.domain.CommentBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:文章/活动详情
 */
public class ArtsDetailActivity extends ToolbarsBaseActivity {

    /**
     * Log tag, used by the comment request's logging.
     */
    private final String TAG = this.getClass().getSimpleName();


    @BindView(R.id.tv_advisory_detail_title)
    TextView tvAdvisoryDetailTitle;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.ll_author)
    LinearLayout llAuthor;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_plus_text_size)
    ImageView ivPlusTextSize;
    @BindView(R.id.iv_reduce_text_size)
    ImageView ivReduceTextSize;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;


    /**
     * Article id from the intent; it is sent with every request and passed on to the comment
     * screen.
     */
    private String id;

    private BaseQuickAdapter<CommentBean, BaseViewHolder> adapter;

    /**
     * Shared with the adapter: responses append here, then the adapter is notified.
     */
    private ArrayList<CommentBean> commentBeans = new ArrayList<>();
    /**
     * Null until the detail request succeeds; joinActivity returns early while it is null.
     */
    private ArtsDetailBean artsDetailBean;
    /**
     * Becomes true only when the timer finishes; it gates the reading score.
     */
    private boolean isTimeEnough = false;
    /**
     * 180 * 1000 = 180,000 ms, ticking each second, so onFinish runs three minutes after start.
     */
    private CountDownTimer timer = new CountDownTimer(1000 * 180, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            isTimeEnough = true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activities_detail;
    }

    @Override
    protected String getSubTitle() {
        return "文章详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onFinish does not run for a destroyed screen.
        timer.cancel();
    }

    @Override
    protected void initView() {
        // The three minutes are counted from when the view is built.
        timer.start();
        llComment.setVisibility(View.VISIBLE);
        tvJoin.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        // Missing extras read as -1. Only type 1 hides the bottom action bar and the comment
        // section.
        final int type = getIntent().getIntExtra("type", -1);
        int status = getIntent().getIntExtra("status", -1);
        if (type == 1) {
            llBottom.setVisibility(View.GONE);
            llComment.setVisibility(View.GONE);
        }
        // Any status value passed in shows the join button; when the extra is absent it stays
        // hidden.
        if (status != -1) {
            tvJoin.setVisibility(View.VISIBLE);
        }
        ivPlusTextSize.setVisibility(View.VISIBLE);
        ivReduceTextSize.setVisibility(View.VISIBLE);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("scrollView", "scrollView.getHeight(): " + v.getChildAt(0).getMeasuredHeight());
                Log.d("scrollView", "scrollY: " + (v.getScrollY() + v.getHeight()));
                // The bottom is reached when the content height equals scrollY plus the viewport
                // height, e.g. content 3000, viewport 1200, scrollY 1800. The score call runs on
                // each scroll event where this holds after the timer has finished.
                if (v.getChildAt(0).getMeasuredHeight() == v.getScrollY() + v.getHeight()) {
                    if (isTimeEnough) {

                        CommonRequest.saveScore(ArtsDetailActivity.this, id, "artread");
                    }
                }

            }
        });


    }

    @Override
    protected void initData() {
        // The adapter must exist before the requests, because the comment callback calls
        // notifyDataSetChanged on it.
        setAdapter();
        getArtActDetail();
        getEvulation();
    }

    private void getArtActDetail() {
        LoadingDialog.showDialogForLoading(this);
        // A stored id of -1 is taken as no user, so uid is sent as null.
        Integer uid = null;
        if (SPUtils.getInstance().getInt("id") != -1) {
            uid = SPUtils.getInstance().getInt("id");
        }
        RetrofitHelper.getApiService(4).getArtActDetail(id, uid).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {

                LoadingDialog.cancelDialogForLoading();
                Gson gson = new Gson();
                String data = (String) response.getData();

                // The data field holds an encrypted string; it must be decrypted before Gson can
                // parse it.
                data = Utils.decrypt(data);

                artsDetailBean = gson.fromJson(data, ArtsDetailBean.class);
                tvAddTime.setText("发布时间：" + artsDetailBean.getAddtime());
                Glide.with(ArtsDetailActivity.this).load(artsDetailBean.getLogo()).error(R.mipmap.default_img).placeholder(R.mipmap.default_img).into(ivCover);
                tvAdvisoryDetailTitle.setText(artsDetailBean.getTitle());
                // A value of 1 marks the article as already liked. The selected state set here
                // decides whether a later tap likes it or cancels the like.
                if (artsDetailBean.getIsview() == 1) {
                    tvLike.setSelected(true);
                }else {
                    tvLike.setSelected(false);
                }
                if (artsDetailBean.getIscollect() == 1) {
                    tvCollect.setSelected(true);
                }else {
                    tvCollect.setSelected(false);
                }
                // The article body is not in the response; the WebView loads it from the returned
                // URL.
                webview.loadUrl(artsDetailBean.getUrl());


            }

            @Override
            public void onError(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.showShort("加载失败");
            }
        });
    }

    /**
     * Page number for comment requests, sent with a page size of 10; nothing here changes it, so
     * only the first page is fetched.
     */
    private int page = 1;

    private void getEvulation() {
        RetrofitHelper.getApiService(4).getEvulation(page, 10, id).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                Log.d(TAG, "onSuccess: " + response.toString());
                // The shown count is the server's total, not the number of comments loaded.
                tvCommentNum.setText("(" + response.getPage().getTotal() + ")");

                Gson gson = new Gson();
                String data = (String) response.getDatas();
                data = Utils.decrypt(data);
                List<CommentBean> temp = gson.fromJson(data,
                        new TypeToken<List<CommentBean>>() {
                        }.getType());
                // Appended rather than replaced, so the list grows by one page for each call.
                commentBeans.addAll(temp);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    private void setAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment2, commentBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                helper.setText(R.id.tv_comment, item.getInfo());
                helper.setText(R.id.tv_comment_time, item.getCtime());


                // The first character is kept and the rest are masked; a 3-character name becomes
                // its first character plus "**". If both name and phone are empty, the name is
                // cleared.
                if (ObjectUtils.isNotEmpty(item.getRealname())) {
                    StringBuilder realName = new StringBuilder();
                    realName.append(item.getRealname().substring(0, 1));
                    for (int i = 0; i < item.getRealname().length() - 1; i++) {
                        realName.append("*");
                    }
                    helper.setText(R.id.tv_comment_user_name, realName);
                } else if (ObjectUtils.isNotEmpty(item.getPhone())) {


                    helper.setText(R.id.tv_comment_user_name, Utils.settingPhone(item.getPhone()));
                } else {
                    helper.setText(R.id.tv_comment_user_name, "");
                }
                Glide
                        .with(ArtsDetailActivity.this)
                        .load(item.getHeadimg())
                        .transform(new GlideCircleTransform(ArtsDetailActivity.this))
                        .error(R.mipmap.home_smart_robot)
                        .into((ImageView) helper.getView(R.id.iv_head_portrait));


            }


        };
        // Off so the list scrolls together with the outer NestedScrollView instead of scrolling by
        // itself.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Like and collect act as toggles: a selected button sends a cancel, an unselected one sends
     * the save.
     */
    @OnClick({R.id.tv_comment, R.id.tv_like, R.id.tv_collect, R.id.tv_join})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_comment:
                Intent intent = new Intent(this, WriteCommentActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.tv_like:
                if (tvLike.isSelected()){
                    // cancelCollect gets flag 1 for a like and 0 for a collect, plus the button to
                    // deselect on success.
                    cancelCollect(1, tvLike);
                }else {
                    like();
                }

                break;
            case R.id.tv_collect:
                if (tvCollect.isSelected()) {
                    cancelCollect(0, tvCollect);
                }else {
                    collect();
                }


                break;
            case R.id.tv_join:
                joinActivity();
                break;
        }
    }

    @OnClick({R.id.iv_plus_text_size, R.id.iv_reduce_text_size})
    public void plusOrreduce(View view) {
        switch (view.getId()) {
            case R.id.iv_plus_text_size:
                // front stays between 0 and 4; a press at 4 does nothing. From the start value 2,
                // one press gives 3 and the LARGER size.
                if (front >= 4) {
                    return;
                }
                front++;
                switch (front) {
                    case 0:
                        webview.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
                        break;
                    case 1:
                        webview.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                        break;
                    case 2:
                        webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                        break;
                    case 3:
                        webview.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                        break;
                    case 4:
                        webview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                }
                break;
            case R.id.iv_reduce_text_size:
                // Pressing at 0 does nothing; otherwise the index drops by one, e.g. 2 becomes 1
                // and the SMALLER size.
                if (front <= 0) {
                    return;
                }
                front--;
                switch (front) {
                    case 0:
                        webview.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
                        break;
                    case 1:
                        webview.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                        break;
                    case 2:
                        webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                        break;
                    case 3:
                        webview.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                        break;
                    case 4:
                        webview.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                }
                break;
        }
    }

    /**
     * Index into the five WebView text sizes, 0 being SMALLEST and 4 LARGEST; it starts at 2,
     * which is NORMAL.
     */
    private int front = 2;

    /**
     * 参加活动
     */
    private void joinActivity() {
        if (artsDetailBean == null) {
            return;
        }
        // Sends the article id and title with the stored phone and user id. Both callbacks are
        // empty, so the screen gives no sign of the result.
        RetrofitHelper.getApiService(4).joinAct(id, artsDetailBean.getTitle(), SPUtils.getInstance().getString("phone"), SPUtils.getInstance().getInt("id")).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    private void like() {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).savePride(id, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                // The button is selected only after the server accepts, so the UI follows the
                // saved state.
                tvLike.setSelected(true);
                ToastUtils.showShort("点赞成功");

            }

            @Override
            public void onError(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.showShort("点赞失败");
            }
        });
    }

    private void collect() {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).saveCollect(id, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                // As with like, the selected state changes only on success, and a collect score is
                // saved after it.
                tvCollect.setSelected(true);
                ToastUtils.showShort("收藏成功");

                CommonRequest.saveScore(ArtsDetailActivity.this,id,"dhjfd");
            }

            @Override
            public void onError(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.showShort("收藏失败");
            }
        });
    }

    private void cancelCollect(int flag, final TextView textView) {
        LoadingDialog.showDialogForLoading(this);
        // The flag picks which record is removed, and the button passed in is the one deselected,
        // so one method serves both toggles.
        RetrofitHelper.getApiService(4).cancelVCollect(flag,id, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                textView.setSelected(false);
                ToastUtils.showShort("取消成功");
            }

            @Override
            public void onError(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.showShort("取消失败");
            }
        });
    }


}
