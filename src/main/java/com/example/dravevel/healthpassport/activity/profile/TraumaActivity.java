/*
 * Lists the user's trauma records, reusing the disease screen layout with relabelled header and
 * button texts. Records load in onResume through getRecord, so the list is rebuilt each time the
 * screen returns, for example after AddTraumaActivity closes. Tapping a row opens
 * AddTraumaActivity prefilled with that record. Delete runs through delRecordComfirm, then
 * delRecords, then getRecord. All requests use API service 4 and the user id stored under "id" in
 * SPUtils.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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

public class TraumaActivity extends ToolbarsBaseActivity {

    /**
     * Backing list of the adapter. getRecord clears it and then fills it from each response.
     */
    private ArrayList<DiseaseListBean> diseaseListBeans = new ArrayList<DiseaseListBean>();
    private BaseQuickAdapter<DiseaseListBean, BaseViewHolder> adapter;
    @BindView(R.id.tv_add_case)
    TextView tvAddCase;

    @Override
    protected String getSubTitle() {
        return "外伤";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disease;
    }

    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected void initView() {
        tvAddCase.setText("有外伤");
        tvAddCase.setSelected(true);
        tvDiseaseName.setText("外伤名/部位");
        tvTime1.setText("发生时间");
        // getRecord calls adapter.notifyDataSetChanged, so the adapter must be built here before
        // any load runs.
        setAdapter();

    }

    @OnClick(R.id.tv_add_case)
    public void click(View view) {
        // Opening AddTraumaActivity without extras starts it for a new record, while a row tap
        // passes the record's fields.
        if (view.getId() == R.id.tv_add_case) {
            Intent intent = new Intent(this, AddTraumaActivity.class);
            startActivity(intent);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows records that AddTraumaActivity has added or edited.
        getRecord();
    }
    /**
     * Left empty because onResume already loads the list.
     */
    @Override
    protected void initData() {
    }

    public void getRecord() {
        // Empties the list before the request, so the rows stay blank until the response arrives,
        // and stay blank if it fails.
        diseaseListBeans.clear();
        adapter.notifyDataSetChanged();
        // Asks for records of type "trauma_type" for the stored user id rather than an id from the
        // intent.
        RetrofitHelper.getApiService(4).getRecords("trauma_type",
                SPUtils.getInstance().getInt("id")).enqueue(new
                ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // the payload arrives encrypted and is decrypted before parsing
                        List<DiseaseListBean> list = new Gson().fromJson(Utils.decrypt((String)
                                response.getDatas()), new TypeToken<List<DiseaseListBean>>() {
                        }.getType());
                        diseaseListBeans.addAll(list);
                        adapter.notifyDataSetChanged();
                        diseaseListBeans.size();
                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });
    }

    private void setAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        adapter = new BaseQuickAdapter<DiseaseListBean, BaseViewHolder>(R.layout.item_case,
                diseaseListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DiseaseListBean item) {
                // Null fields are written as empty text because rows are recycled. Otherwise a
                // reused row would keep the previous record's values.
                if (item.getTitle() != null) {
                    helper.setText(R.id.tv_case_name, item.getTitle());
                } else {
                    helper.setText(R.id.tv_case_name, "");
                }
                if (item.getExactime() != null) {
                    helper.setText(R.id.tv_confirmation_time, item.getExactime());
                } else {
                    helper.setText(R.id.tv_confirmation_time, "");
                }
                if (item.getUpdatetime() != null) {
                    helper.setText(R.id.tv_update_time, item.getUpdatetime());
                } else {
                    helper.setText(R.id.tv_update_time, "");
                }
                // Closes the swiped row before showing the confirmation dialog for this record's
                // id.
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SlideLayout) helper.getView(R.id.slidelayout)).close();
                        delRecordComfirm(item.getId());
                    }
                });
                // Passes every displayed field, plus the id and info, so AddTraumaActivity can
                // edit this existing record.
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TraumaActivity.this, AddTraumaActivity.class);
                        intent.putExtra("updateTime", item.getUpdatetime());
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("time", item.getExactime());
                        intent.putExtra("id", item.getId());
                        intent.putExtra("info", item.getInfo());
                        startActivity(intent);
                    }
                });

            }
        };
        recyclerview.setAdapter(adapter);
    }

    /**
     * Shows the confirmation dialog. Only the positive button deletes, and the negative listener
     * does nothing.
     */
    public void delRecordComfirm(Integer id) {
        IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
        iosStyleDialog.setTitle("温馨提示");
        iosStyleDialog.setMessage("您确定要删除吗？删除后数据将无法恢复");
        iosStyleDialog.setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                delRecords(id);
            }
        });
        iosStyleDialog.setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {

            }
        });
        iosStyleDialog.show();
    }

    /**
     * The Integer passed from delRecordComfirm is unboxed into this int parameter, so a null id
     * throws NullPointerException.
     */
    public void delRecords(int id) {
        RetrofitHelper.getApiService(4).delRecords(id).enqueue(new
                ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // After a successful delete, getRecord fetches the full list again rather
                        // than removing the row locally.
                        getRecord();
                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });
    }
}
