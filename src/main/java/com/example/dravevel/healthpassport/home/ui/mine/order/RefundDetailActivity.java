/*
 * Shows the details of one refund. onCreate inflates the layout, binds the views and reads the
 * integer "id" extra. It then sets the header title and requests that refund's detail. When the
 * request succeeds, the callback fills seven text views from the response data.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.common.RefundsDetail2Bean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.base.BaseActivity;

public class RefundDetailActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(R.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_fee)
    TextView tvRefundFee;
    @BindView(R.id.tv_refund_start_date)
    TextView tvRefundStartDate;
    @BindView(R.id.tv_refund_end_date)
    TextView tvRefundEndDate;
    /**
     * Refund id taken from the intent. It stays 0 if the extra cannot be read, and is sent as a
     * string in initData.
     */
    private int id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up each
        // required view and throws if one is not yet in the window.
        setContentView(R.layout.activity_refund_detail);
        //绑定
        ButterKnife.bind(this);

        try {

            // getExtras() returns null when the intent carries no extras, and the resulting
            // exception is caught. getInt returns 0 when the key is absent. In both cases the
            // request below is made for "0".
            id = getIntent().getExtras().getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //初始化View
        initView();
        //初始化数据
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void initView() {

        headView.setTitle("退款详情");

    }

    /**
     * 初始化数据
     */

    private void initData() {

        // The request is asynchronous, so the views are filled only when success is called.
        RequestData.getRefundDetail(String.valueOf(id), new HttpCallBack<RefundsDetail2Bean>(RefundsDetail2Bean.class, this) {
            @Override
            public void success(HttpResultBean<RefundsDetail2Bean> result) {
                // Adding "" hands setText a string whatever the getter returns. A null value is
                // shown as the text "null".
                tvRefundNumber.setText(result.getData().getSn() + "");
                tvRefundWay.setText(result.getData().getMethod());
                tvRefundNum.setText(result.getData().getQuantity() + "");
                // Money values are prefixed with the yuan sign, so an amount of 12.5 shows as
                // "￥12.5".
                tvRefundMoney.setText("￥" + result.getData().getAmount());
                tvRefundFee.setText("￥" + result.getData().getFee());
                tvRefundStartDate.setText(result.getData().getCreateDate() + "");
                tvRefundEndDate.setText(result.getData().getModifyDate() + "");
            }

            // On error nothing is changed, and the views keep the text they got from the layout.
            @Override
            public void error(HttpResultBean<RefundsDetail2Bean> httpResultBean) {

            }
        });


    }
}
