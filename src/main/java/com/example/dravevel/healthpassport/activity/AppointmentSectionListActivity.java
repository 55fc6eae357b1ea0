/*
 * Lists the sections of one hospital, chosen by the "id" and "name" extras, with search,
 * pull-to-refresh and load-more, and opens the doctor list for the tapped section. All loading
 * goes through getHospitalSection, which records the text it searched for so load-more can request
 * the next page with it. Its callback stops the refresh spinner, hands the page, list, response,
 * adapter and view animator to Utils.pageDeal, then appends the decrypted rows to the list the
 * adapter shows.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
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

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.SectionBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AppointmentSectionListActivity extends ToolbarsBaseActivity {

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

    private int page = 1;
    /**
     * Rows requested per page, sent with every request.
     */
    private int pageSize = 10;
    private String keyword = "";
    /**
     * Hospital id from the "id" extra, or -1 if absent; every request is filtered by it.
     */
    private int id;
    private String name;
    private ArrayList<SectionBean> sectionBeans;
    private BaseQuickAdapter<SectionBean, BaseViewHolder> sectionAdapter;
    @Override
    public void initView() {

        id = getIntent().getIntExtra("id",-1);
        name = getIntent().getStringExtra("name");
        // Pull-to-refresh restarts at page 1 with an empty keyword, so it drops any active search
        // text.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getHospitalSection("");
            }
        });
        setAdapter();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search restarts at page 1, and its text becomes the keyword for later pages.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page=1;
                    getHospitalSection(etSearch.getText().toString());
                    return true;
                }
                return false ;
            }
        });
        // mTitleName, from the base activity, shows the hospital name that was passed in.
        mTitleName.setText(name);
    }

    @Override
    protected void initData() {

       getHospitalSection("");

    }

    private void getHospitalSection(String msg) {
        // Saved before the request so load-more repeats the same text as this call.
        keyword = msg;
        RetrofitHelper.getApiService(4).getHospitalSection(msg,id,page, pageSize)
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The search box is emptied after each successful load, while keyword
                        // still holds the text for further pages.
                        etSearch.setText("");
                        swiperefreshlayout.setRefreshing(false);
                        Gson gson = new Gson();
                        // Utils.pageDeal receives the page, list, response, adapter and view
                        // animator before the new rows are appended, so anything it does to the
                        // list happens ahead of the append.
                        Utils.pageDeal(page, sectionBeans, response, sectionAdapter, viewAnimator);
                        sectionBeans.addAll(gson.fromJson(com.example.dravevel.healthpassport.utils.Utils.decrypt((String) response.getDatas()),
                                new TypeToken<List<SectionBean>>() {
                                }.getType()));
                        sectionAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // The spinner is stopped on failure too. A failed later page steps page
                        // back and marks load-more as failed, so a retry asks for the same page.
                        swiperefreshlayout.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            sectionAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void setAdapter() {
        sectionBeans = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                sectionAdapter = new BaseQuickAdapter<SectionBean, BaseViewHolder>(R.layout.item_hospital_section, sectionBeans) {

            @Override
            protected void convert(BaseViewHolder helper, final SectionBean item) {
                helper.setText(R.id.tv_hospital_name, item.getName());
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "sectionId" and "sectionName" extras carry the tapped section to
                        // AppointmentDoctorListActivity.
                        Intent intent = new Intent(AppointmentSectionListActivity.this, AppointmentDoctorListActivity.class);
                        intent.putExtra("sectionId", item.getId());
                        intent.putExtra("sectionName", item.getName());
                        startActivity(intent);
                    }
                });
                           }

                        };

        // The next page is requested with the saved keyword rather than the search box text, which
        // is cleared after each load.
        sectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                page++;
                getHospitalSection(keyword);
            }
        }, recyclerview);
         recyclerview.setAdapter(sectionAdapter);
        sectionAdapter.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
       return R.layout.activity_appointment_list;
    }

    @Override
    protected String getSubTitle() {
        return null;
    }
}
