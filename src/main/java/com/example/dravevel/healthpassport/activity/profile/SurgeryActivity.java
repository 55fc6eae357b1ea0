/*
 * Lists the signed-in user's surgery records and reloads them from the server each time the screen
 * resumes. The rows, the add button and the edit screen all lead to AddSurgeryActivity, which
 * explains why the list is refreshed on return. diseaseListBeans is the adapter's own backing
 * list. Every update clears or appends to it in place and then calls notifyDataSetChanged.
 * getRecord touches adapter, so setAdapter, called from initView, has to have created it before
 * the first resume. Deleting goes through a confirmation dialog, then a delete request, then a
 * full reload.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DiseaseListBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.dravevel.healthpassport.wight.SlideLayout;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SurgeryActivity extends ToolbarsBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add_case)
    TextView tvAddCase;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    /**
     * Shared with the adapter by reference, so it is mutated in place and never reassigned; a new
     * list would leave the adapter showing the old one.
     */
    private ArrayList<DiseaseListBean> diseaseListBeans = new ArrayList<>();
    private BaseQuickAdapter<DiseaseListBean,BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease;
    }

    @Override
    protected String getSubTitle() {
        return "手术";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The layout is the disease screen's, so the button and column headers are relabelled here
        // for surgeries.
        tvAddCase.setText("有手术");
        tvAddCase.setSelected(true);
        tvDiseaseName.setText("手术名称");
        tvTime1.setText("手术时间");
        setAdapter();
    }

    @OnClick(R.id.tv_add_case)
    public void click(View v){
        switch (v.getId()) {
            case R.id.tv_add_case:
                startActivity(new Intent(this,AddSurgeryActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up records added or edited in AddSurgeryActivity once
        // the user comes back.
        getRecord();
    }

    private void getRecord() {
        // Clearing first keeps the display and list empty while the request runs; onSuccess
        // appends, so without this every resume would duplicate the rows.
        diseaseListBeans.clear();
        adapter.notifyDataSetChanged();
        // Asks for records of type "surgery_type" belonging to the user id saved in SPUtils; the
        // response data is a string that is decrypted and then parsed as a JSON array.
        RetrofitHelper.getApiService(4).getRecords("surgery_type", SPUtils.getInstance().getInt("id")).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // the payload is encrypted JSON
                List<DiseaseListBean> list = new com.google.gson.Gson().fromJson(com.example.dravevel.healthpassport.utils.Utils.decrypt((String) response.getDatas()), new TypeToken<List<DiseaseListBean>>(){}.getType());
                diseaseListBeans.addAll(list);
                adapter.notifyDataSetChanged();
                if(diseaseListBeans.size() == 0){
                }
            }

            @Override
            public void onError(BaseResponse response) {
            }
        });
    }

    private void setAdapter() {
        // Vertical and not reversed, so the first record from the server is at the top.
        recyclerview.setLayoutManager(new LinearLayoutManager(this,OrientationHelper.VERTICAL,false));
        // Each row inflates item_case and reads its record straight from diseaseListBeans at the
        // bound position.
        adapter = new BaseQuickAdapter<DiseaseListBean, BaseViewHolder>(R.layout.item_case, this.diseaseListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final DiseaseListBean item) {
                // Each field is set when it is non-null; otherwise the row's text is cleared.
                if(item.getTitle() != null){
                    helper.setText(R.id.tv_case_name, item.getTitle());
                } else {
                    helper.setText(R.id.tv_case_name, "");
                }
                if(item.getExactime() != null){
                    helper.setText(R.id.tv_confirmation_time, item.getExactime());
                } else {
                    helper.setText(R.id.tv_confirmation_time, "");
                }
                if(item.getUpdatetime() != null){
                    helper.setText(R.id.tv_update_time, item.getUpdatetime());
                } else {
                    helper.setText(R.id.tv_update_time, "");
                }
                // Listeners are reattached on each bind because row views are recycled; item is
                // final, so each closure captures the record currently shown in that row.
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SlideLayout)helper.getView(R.id.slidelayout)).close();
                        delRecordComfirm(item.getId());
                    }
                });
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The record's fields travel as extras so AddSurgeryActivity can prefill
                        // them; the "id" extra presumably tells it this is an edit rather than a
                        // new record.
                        Intent intent = new Intent(SurgeryActivity.this,AddSurgeryActivity.class);
                        intent.putExtra("updateTime",item.getUpdatetime());
                        intent.putExtra("title",item.getTitle());
                        intent.putExtra("time",item.getExactime());
                        intent.putExtra("id",item.getId());
                        intent.putExtra("info",item.getInfo());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    public void delRecordComfirm(final Integer id) {
        // Only the positive button triggers deletion; the negative listener is empty.
        IOSStyleDialog dialog = new IOSStyleDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("您确定要删除吗？删除后数据将无法恢复");
        dialog.setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                delRecords(id);
            }
        });
        dialog.setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
            }
        });
        dialog.show();
    }
    public void delRecords(int id){
        // On success the whole list is fetched again rather than removing the row locally, so the
        // display matches the server. Errors are ignored here.
        RetrofitHelper.getApiService(4).delRecords(id).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                getRecord();
            }

            @Override
            public void onError(BaseResponse response) {

            }

        });
    }

}
