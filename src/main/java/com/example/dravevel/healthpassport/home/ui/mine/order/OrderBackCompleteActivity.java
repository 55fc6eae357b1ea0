/*
 * Shows the screen that follows a refund request. It sets the title, reads an order id from the
 * launching intent, and closes when the back text is tapped.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.base.BaseActivity;

public class OrderBackCompleteActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    private int orderId;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_back_complete);
        // Binding must follow setContentView, because ButterKnife searches the decor view. It must
        // also come before setTitle, which uses the bound headView.
        ButterKnife.bind(this);
        headView.setTitle("申请退款");
        //获取订单id
        try {
            // If the intent has no extras, getExtras returns null; the resulting
            // NullPointerException is caught and orderId stays 0. A bundle without the key also
            // gives 0.
            orderId = getIntent().getExtras().getInt("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_back_complete;
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.tv_back)
    public void back() {
        finish();
    }
}
