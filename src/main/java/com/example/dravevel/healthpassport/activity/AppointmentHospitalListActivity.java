/*
 * Shows a searchable, paged list of hospitals and opens the section list for the tapped one.
 * initData loads page 1 with no keyword. The keyboard search action resets page to 1 and reloads
 * with the typed text. Scrolling to the end raises page and reloads with the last keyword. Every
 * request goes through getHospital, whose callback reads the returned page info to clear the list
 * on page 1 and to switch load-more on, off or to its end state, then appends the decrypted,
 * parsed rows to the list the adapter displays.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.searchList.HospitalListBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AppointmentHospitalListActivity extends ToolbarsBaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;

    /**
     * Page to request next, where 1 means a fresh list; it is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Last searched text, reused by load-more so later pages keep the same filter; empty until the
     * first search.
     */
    private String keyword = "";
    /**
     * Backing list shared with the adapter: it is only mutated in place, each time followed by
     * notifyDataSetChanged, and is assigned only in setAdapter.
     */
    private ArrayList<HospitalListBean> hospitalListBeans;
    private BaseQuickAdapter<HospitalListBean, BaseViewHolder> hospitalListAdapter;
    @Override
    public void initView() {
        // The adapter and list must exist before any response arrives, because the callback writes
        // to both.
        setAdapter();
        etSearch.setHint("输入医院查询");

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false for any other action
                // leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting to page 1 makes the response clear the old results instead of
                    // appending to them.
                    page = 1;
                    keyword = etSearch.getText().toString();
                    getHospital(keyword);
                    return true;
                }
                return false ;
            }
        });
    }

    @Override
    protected void initData() {
        getHospital("");

    }

    private void setAdapter() {
        hospitalListBeans = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hospitalListAdapter = new BaseQuickAdapter<HospitalListBean, BaseViewHolder>(R.layout.item_hospital_section, hospitalListBeans) {

            @Override
            protected void convert(BaseViewHolder helper, final HospitalListBean item) {
                helper.setText(R.id.tv_hospital_name, item.getName());
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The "id" and "name" extras are the keys AppointmentSectionListActivity
                        // reads to filter and title its section list.
                        Intent intent = new Intent(AppointmentHospitalListActivity.this, AppointmentSectionListActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        startActivity(intent);
                    }
                });
            }
        };

        // Reaching the end of the list requests the next page with the saved keyword.
        hospitalListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
               page++;
                getHospital(keyword);
            }
        }, recyclerview);
        // Load-more stays off until a response reports more than one page.
        hospitalListAdapter.setEnableLoadMore(false);
        recyclerview.setAdapter(hospitalListAdapter);
    }

    private void getHospital(String msg) {
        RetrofitHelper.getApiService(4).getHosptitals(msg, 10, page, null, null, null, 1)
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Page 1 replaces the list, so a new search or the first load never
                        // appends to older rows.
                        if (response.getPage().getCurrPage() == 1){
                            hospitalListBeans.clear();
                        }
                        // Example with totalPage 3: currPage 1 or 2 enables load-more and marks
                        // the load complete, while currPage 3 meets the check below and calls
                        // loadMoreEnd, so no further page is asked for. A single-page result turns
                        // load-more off.
                        if (response.getPage().getTotalPage() == 1){
                            hospitalListAdapter.setEnableLoadMore(false);
                        }else {
                            hospitalListAdapter.setEnableLoadMore(true);
                        }
                        if (response.getPage().getCurrPage() >= response.getPage().getTotalPage()){
                            hospitalListAdapter.loadMoreEnd();
                        }else {
                            hospitalListAdapter.setEnableLoadMore(true);
                            hospitalListAdapter.loadMoreComplete();
                        }

                        // Rows arrive as an encrypted string in getDatas, which Utils.decrypt
                        // turns into JSON that Gson parses into HospitalListBean items.
                        List<HospitalListBean> list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<HospitalListBean>>() {
                        }.getType());
                        hospitalListBeans.addAll(list);
                        hospitalListAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // A failed load-more steps page back so the next attempt asks for the same
                        // page; a failed page-1 request leaves page and list unchanged.
                        if (page > 1) {
                            page--;
                            hospitalListAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
       return R.layout.activity_appointment_list;
    }

    @Override
    protected String getSubTitle() {
        return "预约挂号";
    }
}
