/*
 * Shows a paged, pull-to-refresh list of child scenic entries for the id passed in the intent
 * extras. Each row shows a cover image, name and description, plus audio and 720 badges that
 * appear only when the matching path is non-empty. A tapped row opens AttractionsActivity with
 * that entry's id. initView must run before any load, because it reads the id and creates
 * scenicDatas and the adapter that getData's callback fills. Refresh sets `page` to 1, load-more
 * increments it, and a failed later page steps it back.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.CommonAdapter;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.ViewHolder;
import com.example.dravevel.healthpassport.home.entity.ChildrenScenicBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;

public class ScenicMoreActivity extends ToolbarsBaseActivity implements PullDownView.OnPullDownListener, AdapterView.OnItemClickListener {

    @BindView(R.id.pull_scenic)
    PullDownView pullScenic;
    /**
     * Page requested next: 1 replaces the rows, and higher values append.
     */
    private int page = 1;
    private ListView listView;
    private CommonAdapter<ChildrenScenicBean> scenicAdapter;
    /**
     * Created in initView; getData's callbacks clear it and add to it.
     */
    private ArrayList<ChildrenScenicBean> scenicDatas;
    private String id;

    private void getData() {
        // Requests ten entries per page for the stored id.
        RequestData.getChildrenScenic(String.valueOf(page), "10", id, new HttpCallBack<ChildrenScenicBean>(ChildrenScenicBean.class, ScenicMoreActivity.this) {
            @Override
            public void success(HttpResultBean<ChildrenScenicBean> bean) {
                // The first page clears the old rows and ends the refresh; later pages only finish
                // the load-more state.
                if (page == 1) {
                    scenicDatas.clear();
                    pullScenic.RefreshComplete();
                } else {
                    pullScenic.notifyDidMore();
                }
                if (Utils.isnotNull(bean)) {
                    if (bean.getDatas().size() > 0) {
                        scenicDatas.addAll(bean.getDatas());
                        scenicAdapter.notifyDataSetChanged();
                    }
                }
                // After adding rows, it checks currPage >= totalPage to decide the footer. For
                // example, page 2 of 2 hides the footer and shows a short toast, while 1 of 2
                // keeps the footer.
                if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                    pullScenic.setHideFooter();
                    ToastUtils.showShortCenter("已没有更多数据");
                } else {
                    pullScenic.setShowFooter();
                }
            }

            @Override
            public void error(HttpResultBean<ChildrenScenicBean> bean) {
                // A failed later page steps `page` back, so the next onMore asks for the same page
                // again.
                if (page == 1) {
                    pullScenic.RefreshComplete();
                } else {
                    page--;
                    pullScenic.notifyDidMore();
                }
            }
        });
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // The caller must put the parent entry's id under the key "id" in the extras.
        id = extras.getString("id");
        listView = pullScenic.getListView();
        pullScenic.setOnPullDownListener(this);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
        scenicDatas = new ArrayList<>();
        // convert fills one row from a ChildrenScenicBean each time the list binds a row.
        scenicAdapter = new CommonAdapter<ChildrenScenicBean>(this, scenicDatas, R.layout.item_scenic) {
            @Override
            public void convert(ViewHolder holder, ChildrenScenicBean bean) {
                holder.setImageByUrl(R.id.iv_scenic_pic, bean.getCover(), 0);
                holder.setText(R.id.tv_scenic_title, bean.getName());
                holder.setText(R.id.tv_scenic_title, bean.getName());
                holder.setText(R.id.tv_scenic_describe, bean.getDescribe());
                // A badge is hidden when its path is the empty string and shown for any other
                // value.
                if (bean.getAudioPath().equals("")) {
                    holder.getView(R.id.tv_audio).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_audio).setVisibility(View.VISIBLE);
                }
                if (bean.getPanoramaPathApp().equals("")) {
                    holder.getView(R.id.tv_720).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_720).setVisibility(View.VISIBLE);
                }
            }
        };
        listView.setAdapter(scenicAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getSubTitle() {
        return "景点详情";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_more;
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        page++;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // List position 1 maps to index 0, and that entry's id is handed to AttractionsActivity
        // under "id".
        bundle.putString("id", scenicDatas.get(position - 1).getId());
        Intent intent = new Intent(this, AttractionsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
