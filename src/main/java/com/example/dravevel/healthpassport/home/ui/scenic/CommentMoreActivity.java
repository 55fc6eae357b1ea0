/*
 * Shows a paged list of reviews for the item named by the launching intent's id, name, type and
 * TYPE extras. When TYPE is "0", getData loads comments through RequestData.getCommentInfo into
 * commentAdapter. Any other value loads local-said entries through RequestData.getLocalSaid into
 * localSaidAdapter. The page field is shared state: onResume, pull-down refresh and a tap on the
 * no-data frame reset it to 1, and onMore increments it. getData reads page to decide whether to
 * replace or append rows, and onRequestFailed rolls it back after a failed later page.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.entity.CommentBean;
import com.example.dravevel.healthpassport.home.entity.LocalSaidBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;

public class CommentMoreActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.refresh_comment)
    PullDownView refreshComment;
    @BindView(R.id.tv_comment_write)
    TextView tvCommentWrite;
    @BindView(R.id.headView)
    HeadView headView;
    private String id;
    private String name;
    private String type;
    private ArrayList<CommentBean> commentBeans;
    private CommonAdapter<CommentBean> commentAdapter;
    private String TYPE;//"0"评论列表，其他本地说
    private ListView listView;
    private CommonAdapter<LocalSaidBean> localSaidAdapter;
    private ArrayList<LocalSaidBean> localSaidBeans;
    /**
     * One-based page number sent with every request and checked in each success callback; page 1
     * means the list is replaced rather than extended.
     */
    private int page=1;
    /**
     * Page size sent as a string to getCommentInfo only; the local-said request passes its own
     * literal 10.
     */
    private String limitPage="10";
    @BindView(R.id.frame_no_data)
    FrameLayout framelayoutTabindex;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_more);
        // Binding must follow setContentView and come before initView, because initView and the
        // title call use refreshComment and headView, which are null until bound.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        TYPE = getIntent().getStringExtra("TYPE");
        headView.setTitle("全部评论");
        initView();
    }
    @Override
    public void initPresenter() {

    }
    @Override
    public void initView() {
        // Runs first so that both adapters exist before one of them is attached to the list below.
        setAdapter();//设置适配器
        listView = refreshComment.getListView();
        refreshComment.setOnPullDownListener(this);
        // TYPE "0" uses the comment adapter; any other TYPE uses the local-said adapter.
        listView.setAdapter("0".equals(TYPE) ? commentAdapter : localSaidAdapter);
        listView.setDivider(null);
        // The footer stays hidden until a response reports that more pages remain.
        refreshComment.setHideFooter();
    }

    /**
     * Builds both adapters over their own lists. getData later clears and fills these same list
     * objects in place and then notifies the adapter, so the lists must not be reassigned.
     */
    private void setAdapter() {
        commentBeans = new ArrayList<>();
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder helper, final CommentBean item) {
                helper.setImageByUrl(R.id.iv_head_portrait,item.getHeadPath(),0);
                helper.setText(R.id.tv_comment_user_name,item.getName());
                RatingBar ratingBar = helper.getView(R.id.ratingbar);
                ratingBar.setRating(item.getStar());
                helper.setText(R.id.tv_comment, item.getComment());
                helper.setText(R.id.tv_comment_time,item.getTime());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView_item_comment_img);
                // ListView reuses row views, so each bind gives the row's horizontal image strip a
                // fresh layout manager and an adapter for this item's pictures.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommentMoreActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, item.getPicArr()) {
                    @Override
                    protected void convert(final BaseViewHolder helper, String url) {
                        Glide.with(CommentMoreActivity.this).load(url).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // The viewer receives the tapped image's index plus the full URL
                                // list, so it can open at the tapped picture.
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPicArr());
                                ActivityUtils.startActivity(CommentMoreActivity.this, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                });
            }
        };
        localSaidBeans=new ArrayList<>();
        localSaidAdapter=new CommonAdapter<LocalSaidBean>(this,localSaidBeans,R.layout.item_comment) {
            @Override
            public void convert(ViewHolder helper, LocalSaidBean item) {
                helper.setImageByUrl(R.id.iv_head_portrait,item.getHead(),0);
                helper.setText(R.id.tv_comment_user_name,item.getNickName());
                // Local-said rows hide the time view that comment rows fill in.
                helper.setVisible(R.id.tv_comment_time,false);
                RatingBar ratingBar = helper.getView(R.id.ratingbar);
                ratingBar.setRating(item.getStar());
                helper.setText(R.id.tv_comment, item.getComment());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CommentMoreActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }
        };
    }
    /**
     * 请求接口数据
     */
    private void getData() {
        // Only the branch matching TYPE runs, so only the adapter attached in initView receives
        // data.
        if(TYPE.equals("0")){
            RequestData.getCommentInfo(type, id,limitPage,String.valueOf(page), new HttpCallBack<CommentBean>(CommentBean.class,this) {
                @Override
                public void success(HttpResultBean<CommentBean> httpResultBean) {
                    // Page 1 discards the old rows and ends the pull-down state; any later page
                    // ends the load-more state instead.
                    if(page==1){
                        commentBeans.clear();
                        refreshComment.RefreshComplete();
                    }else{
                        refreshComment.notifyDidMore();
                    }
                    // A null or empty first page hides the list and shows the no-data frame.
                    if (Utils.isnotNull(httpResultBean) && httpResultBean.getDatas().size() > 0) {
                        refreshComment.setVisibility(View.VISIBLE);
                        framelayoutTabindex.setVisibility(View.GONE);
                        commentBeans.addAll(httpResultBean.getDatas());
                        commentAdapter.notifyDataSetChanged();
                        // For example, currPage 3 of totalPage 3 hides the footer and shows the
                        // toast, while currPage 2 of 3 shows it so that onMore can request page 3.
                        if(httpResultBean.getPage().getCurrPage()>=httpResultBean.getPage().getTotalPage()){
                            refreshComment.setHideFooter();
                            ToastUtils.showShortCenter("已没有更多数据");
                        }else{
                            refreshComment.setShowFooter();
                        }
                    }else if(page==1){
                        refreshComment.setVisibility(View.GONE);
                        framelayoutTabindex.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void error(HttpResultBean<CommentBean> httpResultBean) {
                    onRequestFailed();
                }
            });
        }else{
            RequestData.getLocalSaid(false, 10, page, type, id, new HttpCallBack<LocalSaidBean>(LocalSaidBean.class,this) {
                @Override
                public void success(HttpResultBean<LocalSaidBean> httpResultBean) {
                    // The refresh state is always ended; rows are added only for a non-empty
                    // response.
                    if(page==1){
                        localSaidBeans.clear();
                        refreshComment.RefreshComplete();
                    }else{
                        refreshComment.notifyDidMore();
                    }
                    // This branch never toggles the no-data frame, so an empty first page just
                    // shows an empty list.
                    if (Utils.isnotNull(httpResultBean) && httpResultBean.getDatas().size() > 0) {
                        localSaidBeans.addAll(httpResultBean.getDatas());
                        if(httpResultBean.getPage().getCurrPage()>=httpResultBean.getPage().getTotalPage()){
                            refreshComment.setHideFooter();
                        }else{
                            refreshComment.setShowFooter();
                        }
                    }
                    // Runs even when nothing was added, so that rows cleared for page 1 disappear
                    // from the list.
                    localSaidAdapter.notifyDataSetChanged();
                }
                @Override
                public void error(HttpResultBean<LocalSaidBean> httpResultBean) {
                    onRequestFailed();
                }
            });
        }


    }

    /**
     * Ends whichever loading state is active. For example, if loading page 3 fails, page drops
     * back to 2, so the next onMore asks for page 3 again.
     */
    private void onRequestFailed() {
        if(page==1){
            refreshComment.RefreshComplete();
        }else{
            page--;
            refreshComment.notifyDidMore();
        }
        ToastUtils.showShortCenter("加载失败");
    }

    /**
     * Tapping the no-data frame retries the request from the first page.
     */
    @OnClick({R.id.tv_comment_write, R.id.frame_no_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_write:
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("id", id);
                bundle.putString("type", type);
                // No result is awaited here; the list reloads through onResume when this activity
                // comes back to the front.
                ActivityUtils.startActivity(CommentMoreActivity.this,WriteCommentActivity.class,bundle);
                break;
            case R.id.frame_no_data:
                page=1;
                getData();
                break;
        }

    }


    @Override
    public void onRefresh() {
        page=1;
        getData();
    }

    @Override
    public void onMore() {
        // The next page is requested from the current value, and a failure undoes this increment.
        page++;
        getData();
    }

    /**
     * Runs after onCreate and again on every return. It reloads from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        getData();
    }

    @Override
    public int getLayoutId() {
        // Returns the same layout that onCreate passes to setContentView.
        return R.layout.activity_comment_more;
    }
}
