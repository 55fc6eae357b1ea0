/*
 * Shows a read-only summary of an online complaint before it is sent. onCreate inflates the
 * layout, binds the views, titles the header and sets up a four-column grid for the credential
 * items. init then fills the text fields and the grid from the ComplaintSubmitBean passed in the
 * launching Intent under the key "BEAN". The submit handler reads that same extra again, along
 * with the saved token.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.ComplaintSubmitlAdapter;
import com.example.dravevel.healthpassport.domain.complaint.ComplaintSubmitBean;
import com.example.dravevel.healthpassport.view.FullyGridLayoutManager;
import com.example.dravevel.healthpassport.view.GrideItemDecoration;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;

/**
 * 在线投诉 提交
 */

public class OnlineComplaintSubmitActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_open)
    TextView txt_open;
    @BindView(R.id.txt_to_complaint)
    TextView txt_to_complaint;

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_content)
    TextView txt_content;
    private ComplaintSubmitlAdapter adapter;
    public static final int RESPONSE_CODE = 10020;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlinecomplaint_submit;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinecomplaint_submit);
        // Binding must come after setContentView so the annotated fields resolve against the
        // inflated layout; until then every bound field is null.
        ButterKnife.bind(this);
        headView.setTitle("在线投诉");
        adapter = new ComplaintSubmitlAdapter(this);
        // The layout manager and the item decoration both get a count of 4, so the dividers match
        // the grid's columns.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4);
        GrideItemDecoration itemDecoration = new GrideItemDecoration(4);
        itemDecoration.setDrawable(ContextCompat.getDrawable(OnlineComplaintSubmitActivity.this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(itemDecoration);
        // init runs last because it writes into the bound views and into the adapter created
        // above.
        init();
    }

    private void init() {
        //获取的bean
        ComplaintSubmitBean submitBean = (ComplaintSubmitBean) getIntent().getSerializableExtra("BEAN");
        // With no extra, the fields keep their layout defaults and the credential grid stays
        // empty.
        if (submitBean == null) return;
        txt_name.setText(submitBean.getName());
        // Only a sex code of exactly 1 shows 男; any other value, such as 0 or 2, shows 女.
        txt_sex.setText(submitBean.getSex() == 1 ? "男" : "女");
        txt_open.setText(submitBean.isOpen() ? "是" : "否");
        txt_to_complaint.setText(submitBean.getUnit());
        txt_title.setText(submitBean.getTitle());
        txt_content.setText(submitBean.getReason());
        // The credential list fills the four-column grid through the adapter set on the
        // RecyclerView above.
        adapter.addAll(submitBean.getCredentials());
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View view) {
        ComplaintSubmitBean submitBean = (ComplaintSubmitBean) getIntent().getSerializableExtra("BEAN");
        // Reads the saved token string from the SPUtils store.
        String token = SPUtils.getInstance().getString("token");
    }

}
