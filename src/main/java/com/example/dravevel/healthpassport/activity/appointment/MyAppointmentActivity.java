/*
 * Shows the signed-in user's appointment orders as a paged, pull-to-refresh list, and each row
 * offers actions that depend on the order's state. initData calls getBooks, whose response is
 * decrypted, parsed from JSON and appended to the list the adapter was built on. Pull-to-refresh
 * resets page to 1 and load-more raises it before calling getBooks again, so page is the cursor
 * shared by every request. Cancelling an unpaid order or refunding a paid one goes through a
 * confirmation dialog, an API call and a reload from page 1. The refund path first stores the
 * chosen reason in a field that quit reads.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.AppointmentOrderListBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.ToastUtils;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:我的挂号
 */
public class MyAppointmentActivity extends ToolbarsBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    private BaseQuickAdapter<AppointmentOrderListBean, BaseViewHolder> adapter;
    /**
     * The same list instance is handed to the adapter, so new rows appear by appending to it and
     * notifying the adapter.
     */
    private ArrayList<AppointmentOrderListBean> data;
    /**
     * One-based page number sent with every getBooks request. Refresh and a successful cancel or
     * refund reset it to 1, and load-more raises it.
     */
    private int page = 1;
    /**
     * Number of orders asked for in each request.
     */
    private int pageSize = 10;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperefresh_recyclerview;
    }

    @Override
    protected void initView() {
        // Pulling down restarts from the first page. The spinner is stopped in both getBooks
        // callbacks.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getBooks();
            }
        });
        setAdapter();
    }

    private void setAdapter() {
        data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows are bound from item_appointment_order. convert runs for each bound row, recycled
        // ones included, so every setter below overwrites what an earlier item left.
        adapter = new BaseQuickAdapter<AppointmentOrderListBean, BaseViewHolder>(R.layout.item_appointment_order, data) {

            @Override
            protected void convert(BaseViewHolder holder, AppointmentOrderListBean item) {

                // The avatar is drawn as a circle, and the default head picture shows while it
                // loads and if loading fails.
                Glide.with(MyAppointmentActivity.this).load(item.getHeadimg()).error(R.mipmap.home_headpic_default).placeholder(R.mipmap.home_headpic_default).transform(new GlideCircleTransform(MyAppointmentActivity.this
                )).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_doctor_name,item.getName());
                holder.setText(R.id.tv_grade_and_section,item.getGrade()+"丨"+item.getSectionName());
                int state = item.getState();
                // Only state 2 shows the hint, cancel and pay controls, and only state 3 shows the
                // refund button. States -1, 1, 4, 5 and 6 show just the detail link. Any other
                // value changes neither the status text nor visibility, so the row keeps what the
                // layout or a previously bound item set.
                switch (state){
                    case  -1://已关闭
                        holder.setText(R.id.tv_status,"已关闭");
                        holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_hint).setVisibility(View.GONE);
                        holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                        holder.getView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.getView(R.id.tv_quit).setVisibility(View.GONE);
                        break;
                    case 1://已取消
                        holder.setText(R.id.tv_status,"已取消");
                        holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_hint).setVisibility(View.GONE);
                        holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                        holder.getView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.getView(R.id.tv_quit).setVisibility(View.GONE);
                        break;
                    case 2://待支付
                        holder.setText(R.id.tv_status,"未支付");
                        holder.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_cancel).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_quit).setVisibility(View.GONE);
                        break;
                    case 3://已支付
                        holder.setText(R.id.tv_status,"已支付");
                        holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_hint).setVisibility(View.GONE);
                        holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                        holder.getView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.getView(R.id.tv_quit).setVisibility(View.VISIBLE);
                        break;
                    case 4://已完成
                        holder.setText(R.id.tv_status,"已完成");
                        holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_hint).setVisibility(View.GONE);
                        holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                        holder.getView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.getView(R.id.tv_quit).setVisibility(View.GONE);
                        break;
                    case 5://已过期
                        holder.setText(R.id.tv_status,"已过期");
                        holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_hint).setVisibility(View.GONE);
                        holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                        holder.getView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.getView(R.id.tv_quit).setVisibility(View.GONE);
                        break;
                    case 6://已退款
                        holder.setText(R.id.tv_status,"已退款");
                        holder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_hint).setVisibility(View.GONE);
                        holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                        holder.getView(R.id.tv_pay).setVisibility(View.GONE);
                        holder.getView(R.id.tv_quit).setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                holder.setText(R.id.tv_order_num,item.getBooknum());
                holder.setText(R.id.tv_sub_time,item.getSubtime());
                // The booking fee and the treatment fee each pass through Utils.changeF2Y, and the
                // two are joined with "元丨".
                holder.setText(R.id.tv_fee, Utils.changeF2Y(item.getBookfee())+"元丨"+ Utils.changeF2Y(item.getTreatfee())+"元");
                holder.setText(R.id.tv_queueNo,item.getQueueNo());
                holder.setText(R.id.tv_time,item.getBookdate()+"  "+item.getBooktime());
                // Listeners are set on every bind and replace the recycled view's previous ones,
                // so each click acts on the item shown now. Detail and pay both pass the order
                // number and section name as extras, but they open different screens.
                holder.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(MyAppointmentActivity.this, AppointmentOrderDetailActivity.class);
                        intent.putExtra("orderNo",item.getBooknum());
                        intent.putExtra("section",item.getSectionName());
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming calls cancelPay with this row's order number. The negative
                        // button does nothing in this code.
                        new IOSStyleDialog(MyAppointmentActivity.this)
                                .setTitle("取消预约")
                                .setMessage("您确定要取消预约吗?")
                                .setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                       cancelPay(item.getBooknum());
                                    }
                                }).setNegativeButton("再想想", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                                .show();
                    }
                });
                holder.getView(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(MyAppointmentActivity.this, AppointmentOrderActivity.class);
                        intent.putExtra("orderNo",item.getBooknum());
                        intent.putExtra("section",item.getSectionName());
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming does not refund yet. It opens the reason picker, and that
                        // picker sends the request.
                        new IOSStyleDialog(MyAppointmentActivity.this)
                                .setTitle("退号预约")
                                .setMessage("您确定要退号预约吗？")
                                .setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        chooseReason(item.getBooknum());
                                    }
                                }).setNegativeButton("再想想", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                            @Override
                            public void onClick() {

                            }
                        })
                                .show();
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
        // Each load-more request moves to the next page. The failure callback in getBooks rolls
        // page back.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getBooks();
            }
        },recyclerview);
        // Load-more starts disabled here, and the listener above fires only once it is enabled.
        adapter.setEnableLoadMore(false);
    }
   /**
    * The refund reason is shared between the picker's callbacks and quit, which reads it when it
    * builds the request.
    */
   private String reason="";
    /**
     * Picker labels. The text after "、" is what gets sent as the reason.
     */
    final String[] items = new String[]{"1、医生有事无法看诊","2、个人时间原因", "3、重复挂号了", "4、科室或医生挂错了", "5、其他"};
    /**
     * Shows a single-choice reason dialog for the given order and sends the refund only from its
     * positive button.
     */
    private void chooseReason(String booknum) {
        // the dialog starts with the first item checked, so start the reason there too
        reason = items[0].split("、")[1];
        new AlertDialog.Builder(this)
                .setTitle("请选择原因")
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Picking index 1 splits "2、个人时间原因" into {"2", "个人时间原因"} and keeps element
                        // 1, so reason becomes "个人时间原因".
                        String[] split = items[which].split("、");
                        reason=split[1];
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                      // quit reads reason at this moment, so the item checked last is the one
                      // sent.
                      quit(booknum);

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    /**
     * Cancels the booking for order number s through service 4. On success the loading dialog is
     * not closed here; closing is left to the callbacks of getBooks, which runs next. page is set
     * to 1 first so the reload starts over and shows the updated state.
     */
    private void cancelPay(String s) {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).cancelBook(s).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.customShow(MyAppointmentActivity.this,R.layout.toast_success,"取消成功",Toast.LENGTH_SHORT);
                page=1;
                getBooks();
            }

            @Override
            public void onError(BaseResponse response) {
                // On failure the dialog is closed and the list stays as it was.
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.customShow(MyAppointmentActivity.this,R.layout.toast_success,"取消失败",Toast.LENGTH_SHORT);
            }
        });
    }
    /**
     * Requests a refund for order s with the reason currently held in the field. Success and
     * failure are handled as in cancelPay, and success ends in a reload from page 1.
     */
    private void quit(String s) {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).refundBook(s,reason).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.customShow(MyAppointmentActivity.this,R.layout.toast_success,"取消成功",Toast.LENGTH_SHORT);
                page=1;
                getBooks();
            }

            @Override
            public void onError(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.customShow(MyAppointmentActivity.this,R.layout.toast_success,"取消失败",Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Fetches one page of orders for the user id stored in SPUtils under "id", using the current
     * page and pageSize.
     */
    private void getBooks() {
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).getBooks(SPUtils.getInstance().getInt("id"),page,pageSize).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                swiperefreshlayout.setRefreshing(false);
                LoadingDialog.cancelDialogForLoading();
                Gson gson=new Gson();
                // pageDeal gets the page, the list, the response, the adapter and the animator
                // before this page's rows are appended, so it sees the list as it stood before
                // them.
                Utils.pageDeal(page,data,response,adapter,viewAnimator);
                // datas arrives as a string that is decrypted and then parsed as a JSON array. The
                // TypeToken gives Gson the generic List<AppointmentOrderListBean> type, which a
                // class literal cannot express.
                List<AppointmentOrderListBean> orders = gson.fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<AppointmentOrderListBean>>() {
                }.getType());
                data.addAll(orders);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseResponse response) {
                swiperefreshlayout.setRefreshing(false);
                LoadingDialog.cancelDialogForLoading();
                // Only load-more failures are rolled back. If going from page 2 to 3 fails, page
                // returns to 2, so the next load-more asks for page 3 again. A failed first-page
                // load keeps page at 1.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // First load when the screen opens. Later loads come from refresh, load-more or a finished
        // cancel or refund.
        getBooks();
    }

    @Override
    protected String getSubTitle() {
        return "我的挂号";
    }
}
