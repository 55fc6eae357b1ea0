/*
 * Shows the outcome of a payment using values passed in the launching Intent. onCreate sets the
 * layout, binds the views through ButterKnife and then calls initView. initView reads the extras
 * and fills in the status icon, the colored status text, the amount, the name, the payment method,
 * the serial field and the formatted time. Two buttons leave the screen: one goes to the main
 * screen and one to the order list, and both finish this activity.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.MainActivity;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.ui.mine.order.OrderActivity;
import com.example.dravevel.healthpassport.utils.DateUtil;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;

public class OrderResultActivity extends BaseActivity {


    @BindView(R.id.head_order_result)
    HeadView headView;
    @BindView(R.id.iv_order_result_status)
    ImageView ivStatus;
    @BindView(R.id.tv_order_result_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_result_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_result_name)
    TextView tvName;
    @BindView(R.id.tv_order_result_way)
    TextView tvWay;
    @BindView(R.id.tv_order_result_sn)
    TextView tvSn;
    @BindView(R.id.tv_order_result_time)
    TextView tvTime;
    /**
     * These hold the payment outcome and details copied from the Intent extras in initView; when
     * an extra is absent, initView falls back to false, 1 and 0.
     */
    private boolean status = false;
    private String money = "";
    private String name;
    private int way = 1;
    private String sn;
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
        // Binding must come after setContentView so the annotated views exist, and before
        // initView, which writes to them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        headView.setTitle("支付结果");
        status = getIntent().getBooleanExtra("status", false);
        money = getIntent().getStringExtra("money");
        name = getIntent().getStringExtra("name");
        way = getIntent().getIntExtra("way", 1);
        sn = getIntent().getStringExtra("sn");
        time = getIntent().getLongExtra("time", 0);

        // A true status selects the success icon, message and main color; false or a missing extra
        // selects the failure set in red.
        if (status) {
            ivStatus.setImageResource(R.mipmap.travel_scenic_payresult_success);
            tvStatus.setText("订单支付成功");
            tvStatus.setTextColor(getResources().getColor(R.color.main));
        } else {
            ivStatus.setImageResource(R.mipmap.travel_scenic_payresult_fail);
            tvStatus.setTextColor(getResources().getColor(R.color.red));
            tvStatus.setText("订单支付失败");
        }
        tvName.setText(name);
        tvMoney.setText("￥" + money);
        // Only a way of 1, which is also the default, gives the first payment-method label; any
        // other value shows the second.
        tvWay.setText(way == 1 ? "支付宝支付" : "微信支付");
        tvSn.setText(sn);
        // The time extra is formatted with a year-month-day hour:minute pattern; a missing extra
        // passes 0.
        tvTime.setText(DateUtil.timeTo("yyyy-MM-dd HH:mm", time));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_result;
    }

    @Override
    public void initPresenter() {

    }


    /**
     * Both buttons route here, and the id of the tapped view picks the branch.
     */
    @OnClick({R.id.tv_order_result_back, R.id.tv_order_result_order_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_result_back:
                finish();
                startActivity(new Intent(this,MainActivity.class));
                break;
            case R.id.tv_order_result_order_list:
                Utils.goToOtherClass(this, OrderActivity.class);
                finish();
                break;
        }
    }


}
