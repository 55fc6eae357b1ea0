/*
 * Shows one complaint's details. onCreate sets the layout, binds the views, sets up a four-column
 * grid for credential entries and requests the record whose code arrives in the launching intent's
 * CONTENT extra. The success callback fills the text views from the returned ComplaintDetail and
 * stores it in bean, while a failed request leaves the screen unfilled. onClick either dials the
 * number shown in the consult-phone text view or collapses and expands the details section,
 * swapping its arrow icon to match.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.ComplaintdetailAdapter;
import com.example.dravevel.healthpassport.domain.complaint.ComplaintDetailBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.view.FullyGridLayoutManager;
import com.example.dravevel.healthpassport.view.GrideItemDecoration;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * des: 投诉详情
 */
public class ComplaintdetailActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.txt_phone)
    TextView txt_phone;
    @BindView(R.id.txt_to_complain)
    TextView txt_to_complain;
    @BindView(R.id.txt_complaint_content)
    TextView txt_complaint_content;
    @BindView(R.id.txt_complaint_time)
    TextView txt_complaint_time;
    @BindView(R.id.ll_complaint_down_up)
    LinearLayout ll_complaint_down_up;
    @BindView(R.id.txt_open)
    TextView txt_open;
    @BindView(R.id.txt_code)
    TextView txt_code;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_details_down_up)
    ImageView iv_details_down_up;
    @BindView(R.id.ll_complaint_result)
    LinearLayout ll_complaint_result;
    @BindView(R.id.tv_result_time)
    TextView tv_result_time;
    @BindView(R.id.txt_result)
    TextView txt_result;
    @BindView(R.id.ll_complaint_consult_phone)
    LinearLayout ll_consult_phone;
    @BindView(R.id.tv_consult_phone)
    TextView txt_consult_phone;
    @BindView(R.id.tv_complaint_status)
    TextView tv_status;
    /**
     * Receives one string per comma-separated credential entry from request.
     */
    private ComplaintdetailAdapter adapter;
    /**
     * Set only by a successful response that carries data; null until then.
     */
    private ComplaintDetailBean.ComplaintDetail bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaintdetail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initPresenter() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // set here and every later line in this method uses them.
        setContentView(R.layout.activity_complaintdetail);
        ButterKnife.bind(this);
        headView.setTitle("投诉详情");
        // Four grid columns; the item decoration below is built with the same count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,4);
        recyclerView.setLayoutManager(manager);
        adapter = new ComplaintdetailAdapter(this);
        recyclerView.setAdapter(adapter);
        GrideItemDecoration decoration = new GrideItemDecoration(4);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_10_white_item));
        recyclerView.addItemDecoration(decoration);
        // A missing CONTENT extra passes null as the code to the request.
        request(getIntent().getStringExtra("CONTENT"));
    }

    @OnClick({R.id.iv_consult_call_phone, R.id.iv_details_down_up})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_consult_call_phone) {
            // Dials whatever text the consult-phone view holds at the moment of the click.
            Utils.justCall(txt_consult_phone.getText().toString());
        } else if (viewId == R.id.iv_details_down_up) {
            // Only VISIBLE counts as open. A GONE or INVISIBLE section is made VISIBLE with the up
            // arrow, and an open one is hidden with the down arrow.
            if (ll_complaint_down_up.getVisibility() == View.VISIBLE){
                iv_details_down_up.setImageResource(R.mipmap.complaint_details_arrow_down_normal);
                ll_complaint_down_up.setVisibility(View.GONE);
            }else {
                iv_details_down_up.setImageResource(R.mipmap.complaint_details_arrow_up_normal);
                ll_complaint_down_up.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 顾客投诉列表示详情
     *
     */
    private void request(String code) {
        RequestData.getComplaindetail(code,new HttpCallBack<ComplaintDetailBean.ComplaintDetail>(ComplaintDetailBean.ComplaintDetail.class, this) {
            @Override
            public void success(HttpResultBean<ComplaintDetailBean.ComplaintDetail> bean) {
                // A response with no data is ignored, leaving earlier values and the credential
                // list untouched.
                if (bean.getData() != null){
                    ComplaintdetailActivity.this.bean = bean.getData();
                    txt_name.setText(ComplaintdetailActivity.this.bean.getName());
                    // Sex codes 1 and 0 pick their own labels; any other value, such as 2, falls
                    // to the third label.
                    txt_sex.setText(ComplaintdetailActivity.this.bean.getSex() == 1 ? "男" : (ComplaintdetailActivity.this.bean.getSex() == 0 ? "女" : "保密"));
                    txt_to_complain.setText(ComplaintdetailActivity.this.bean.getUnit());
                    txt_complaint_content.setText(ComplaintdetailActivity.this.bean.getReason());
                    txt_complaint_time.setText(ComplaintdetailActivity.this.bean.getClTime());
                    // isOpen returns an int here; only 1 picks the first label, and every other
                    // value picks the second.
                    txt_open.setText(ComplaintdetailActivity.this.bean.isOpen() == 1 ? "是" : "否");
                    txt_code.setText(ComplaintdetailActivity.this.bean.getCodes());
                    String[] arrs = null;
                    // Null or empty credentials add nothing. Otherwise each comma-separated part
                    // is appended, so "a,b" adds two items and "a,,b" adds three, including an
                    // empty one.
                    if (!TextUtils.isEmpty(ComplaintdetailActivity.this.bean.getCredentials())){
                        arrs = ComplaintdetailActivity.this.bean.getCredentials().split(",");
                        for (String str:arrs) {
                            adapter.add(str);
                        }
                    }
                    txt_result.setText(ComplaintdetailActivity.this.bean.getClResult());
                    // Only a tsState of 0 gives the first status label; any other value shows the
                    // second.
                    tv_status.setText(ComplaintdetailActivity.this.bean.getTsState() == 0 ? "未处理" : "已处理");
                }
            }

            @Override
            public void error(HttpResultBean<ComplaintDetailBean.ComplaintDetail> bean) {
            }
        });
    }
}
