/*
 * Shows the shipment status, the carrier and tracking number, and a list of tracking events for
 * the order whose id arrives in the intent extras. onCreate binds the views, reads orderId, and
 * builds the empty list and adapter through initView. initData then requests the express info,
 * fills the shared logisticsBeans list and notifies the adapter. Only the first entry of the
 * returned express info list is used.
 */
package com.example.dravevel.healthpassport.home.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.common.LogisticsBean;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.base.BaseActivity;

import java.util.ArrayList;

/**
* 物流信息页面
*/
public class LogisticsInfoActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_express_status)
    TextView tvExpressStatus;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.layout_express_information)
    LinearLayout layoutExpressInformation;
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;

    private BaseQuickAdapter<LogisticsBean.ExpressInfoBean.TracesVosBean, BaseViewHolder> logisticAdapter;

    /**
     * Backing list shared with logisticAdapter; success() adds to this same instance, so the
     * adapter sees the rows after notifyDataSetChanged.
     */
    private ArrayList<LogisticsBean.ExpressInfoBean.TracesVosBean> logisticsBeans;
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        try {
            // If the extras are missing, the exception is printed and orderId stays 0, which is
            // still sent as "0".
            orderId = getIntent().getExtras().getInt("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView must run before initData so that the list and adapter exist when the response
        // arrives.
        initView();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        headView.setTitle("物流信息");
        setRvAdapter();
    }

    @Override
    public void initPresenter() {

    }

    private void initData() {
        RequestData.getExpressInfo(String.valueOf(orderId), new HttpCallBack<LogisticsBean>(LogisticsBean.class, this) {
            @Override
            public void success(HttpResultBean<LogisticsBean> t) {

                LogisticsBean logisticsBean = t.getData();
                // setState returns an empty label for any state code other than 2, 3 or 4.
                tvExpressStatus.setText(setState(logisticsBean));
                // Joins the carrier name and logistic code of the first express entry with ": ".
                tvOrderNumber.setText(logisticsBean.getExpressInfo().get(0).getShipperName() + ": " + logisticsBean.getExpressInfo().get(0).getLogisticCode());
                logisticsBeans.addAll(logisticsBean.getExpressInfo().get(0).getTracesVos());
                logisticAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(HttpResultBean<LogisticsBean> t) {

            }
        });

    }

    //适配物流列表
    private void setRvAdapter() {
        logisticsBeans = new ArrayList<>();
        logisticAdapter = new BaseQuickAdapter<LogisticsBean.ExpressInfoBean.TracesVosBean, BaseViewHolder>(R.layout.item_logistics, logisticsBeans) {

            @Override
            protected void convert(BaseViewHolder helper, LogisticsBean.ExpressInfoBean.TracesVosBean item) {
                // The first row gets the main color and the end icon, and every other row gets
                // black and the normal icon. Both branches set every view because rows are
                // recycled.
                if (helper.getAdapterPosition() == 0) {
                    ((TextView) helper.getView(R.id.tv_day_time)).setTextColor(getResources().getColor(R.color.main));
                    ((TextView) helper.getView(R.id.tv_hms_time)).setTextColor(getResources().getColor(R.color.main));
                    ((TextView) helper.getView(R.id.tv_info)).setTextColor(getResources().getColor(R.color.main));
                    ((ImageView) helper.getView(R.id.iv_circle)).setImageResource(R.mipmap.order_icon_end);
                } else {
                    ((TextView) helper.getView(R.id.tv_day_time)).setTextColor(getResources().getColor(R.color.black));
                    ((TextView) helper.getView(R.id.tv_hms_time)).setTextColor(getResources().getColor(R.color.black));
                    ((TextView) helper.getView(R.id.tv_info)).setTextColor(getResources().getColor(R.color.black));
                    ((ImageView) helper.getView(R.id.iv_circle)).setImageResource(R.mipmap.mystrategy_album_select_normal);
                }

                // tv_end is hidden only on the last row and shown on all others.
                if (helper.getAdapterPosition() == logisticsBeans.size() - 1) {
                    helper.setVisible(R.id.tv_end, false);
                } else {
                    helper.setVisible(R.id.tv_end, true);
                }
                // acceptTime is split into date and time at the space. For a value shaped like
                // "YYYY-MM-DD hh:mm:ss", the day view gets "MM-DD" (everything after the first
                // dash) and the time view gets "hh:mm:ss".
                String[] times = item.getAcceptTime().split("[ ]");
                helper.setText(R.id.tv_day_time, times[0].split("[-]", 2)[1]);
                helper.setText(R.id.tv_hms_time, times[1]);
                helper.setText(R.id.tv_info, item.getAcceptStation());
            }
        };
        rvLogistics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLogistics.setAdapter(logisticAdapter);

    }

    /**
     * Maps the first express entry's state code to a display label. Codes 2, 3 and 4 each have
     * one, and any other code gives an empty string.
     */
    public String setState(LogisticsBean logisticsBean) {
        String msg = "";
        switch (logisticsBean.getExpressInfo().get(0).getState()) {
            case 2:
                msg = "在途中";
                break;
            case 3:
                msg = "已签收";
                break;
            case 4:
                msg = "问题件";
                break;
        }

        return msg;
    }
}
