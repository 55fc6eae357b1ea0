/*
 * Shows a paged, keyword-searchable list of past consultations for the user id stored in SPUtils
 * under "id". initData asks for page 1 with an empty keyword. The keyboard's search key restarts
 * at page 1 with the typed text, and the adapter's load-more listener asks for the next page with
 * the last keyword. All three paths go through getConsults, and the page and lastSearch fields are
 * the state they share. Its success callback decrypts and parses the rows, adds them to the list
 * the adapter shows, and uses the server's paging info to decide whether more can be loaded.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ConsultsHistoryBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AppointmentHistory extends ToolbarsBaseActivity {

    @BindView(R.id.rv_appointment_history)
    RecyclerView rvAppointmentHistory;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Both are created in setAdapter. The list object is the adapter's own data, so rows added to
     * it show after notifyDataSetChanged.
     */
    private BaseQuickAdapter<ConsultsHistoryBean, BaseViewHolder> consultsAdapter;
    private ArrayList<ConsultsHistoryBean> consultsHistoryBeans;
    /**
     * 1-based page number sent with every request. The load-more listener advances it and a new
     * search resets it to 1.
     */
    private int page = 1;
    /**
     * Keyword of the latest request, reused by load-more.
     */
    private String lastSearch = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_history;
    }

    @Override
    protected String getSubTitle() {
        return "问诊历史";
    }

    @Override
    protected void initView() {
        setAdapter();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query. Returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Resetting the page makes the reply come back with currPage 1, which clears
                    // the old rows before the new results are added.
                    page = 1;
                    getConsults(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        getConsults("");
    }

    /**
     * Records the keyword, shows the loading dialog, and requests the current page at 10 rows per
     * page. The reply arrives later in the callback below, so consultsHistoryBeans and
     * consultsAdapter must already exist; setAdapter creates them.
     */
    public void getConsults(String search) {
        lastSearch = search;
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).getConsults(page, 10, null, SPUtils.getInstance().getInt("id"),search)
                .enqueue(new ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        Gson gson = new Gson();
                        // A reply for page 1 replaces the whole list. Replies for later pages are
                        // appended to it.
                        if (response.getPage().getCurrPage() == 1) {
                            consultsHistoryBeans.clear();
                        }
                        if (response.getPage().getTotal() > 0) {
                            consultsAdapter.setEnableLoadMore(true);
                        }
                        // Load-more is switched off when all results fit on one page, and switched
                        // on otherwise.
                        if (response.getPage().getTotalPage() == 1) {
                            consultsAdapter.setEnableLoadMore(false);
                        } else {
                            consultsAdapter.setEnableLoadMore(true);
                        }
                        // Example: with totalPage 3, a reply for page 3 calls loadMoreEnd, so no
                        // further request is made. A reply for page 2 calls loadMoreComplete, so
                        // scrolling to the end asks for page 3.
                        if (response.getPage().getCurrPage() >= response.getPage().getTotalPage()) {
                            consultsAdapter.loadMoreEnd();
                        } else {
                            consultsAdapter.loadMoreComplete();
                        }
                        // The data field holds an encrypted string. It is decrypted with
                        // Utils.decrypt, parsed by Gson into a list of ConsultsHistoryBean, and
                        // appended to the shown list.
                        consultsHistoryBeans.addAll(gson.fromJson(Utils.decrypt((String) response.getDatas()),
                                new TypeToken<List<ConsultsHistoryBean>>() {
                                }.getType()));
                        consultsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // Only a failed load-more is rolled back. If page 3 fails, page goes back
                        // to 2, so the next load-more asks for page 3 again. A failed first page
                        // leaves page at 1.
                        if (page > 1) {
                            page--;
                            consultsAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void setAdapter() {
        consultsHistoryBeans = new ArrayList<>();
        consultsAdapter = new BaseQuickAdapter<ConsultsHistoryBean, BaseViewHolder>(R.layout.item_appointment_history, consultsHistoryBeans) {

            // Fills one row from a ConsultsHistoryBean: the doctor photo via Glide, then name,
            // hospital, department, last consultation time and grade.
            @Override
            protected void convert(BaseViewHolder helper, final ConsultsHistoryBean item) {
                Glide.with(AppointmentHistory.this).load(item.getImg()).into((ImageView) helper.getView(R.id.iv_head_portrait));
                helper.setText(R.id.tv_doctor_name, item.getName());
                helper.setText(R.id.tv_hospital, item.getHospital());
                helper.setText(R.id.tv_department, item.getSections());
                helper.setText(R.id.tv_time, "最近就诊：" + item.getConsulttime());
                // Online state 0, 1 and 2 map to offline in gray, online in green and busy in
                // orange. The call button is visible only for 1. Any other value leaves the badge
                // and button as a reused row last set them.
                if (item.getIsonline() == 0) {
                    helper.setText(R.id.tv_is_online, "离线");
                    helper.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.txt_gray));
                    helper.getView(R.id.iv_hand_in).setVisibility(View.GONE);
                } else if (item.getIsonline() == 1) {
                    helper.setText(R.id.tv_is_online, "在线");
                    helper.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.green));
                    helper.getView(R.id.iv_hand_in).setVisibility(View.VISIBLE);
                } else if (item.getIsonline() == 2) {
                    helper.setText(R.id.tv_is_online, "忙碌");
                    helper.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.b_main_orange));
                    helper.getView(R.id.iv_hand_in).setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_department, item.getSections());
                helper.setText(R.id.tv_grade,item.getGrade());
                // The listener is set again on every bind. A reused row therefore opens the call
                // screen for its current item's doctor, passed as the extra "id".
                helper.getView(R.id.iv_hand_in).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AppointmentHistory.this, RemoteDiagnosisCallActivity.class);
                        intent.putExtra("id", item.getDoctor());
                        startActivity(intent);
                    }
                });
            }
        };
        // Each load-more request advances the page and queries with the latest keyword.
        consultsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getConsults(lastSearch);
            }
        }, rvAppointmentHistory);
        // Load-more starts off until the first reply's paging info decides whether more pages
        // exist.
        consultsAdapter.setEnableLoadMore(false);
        rvAppointmentHistory.setAdapter(consultsAdapter);
    }
}
