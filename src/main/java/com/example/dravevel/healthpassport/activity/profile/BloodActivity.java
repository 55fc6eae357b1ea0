/*
 * Shows a list of transfusion-history records, fetched with the type "blood_type", in a
 * RecyclerView, and opens AddBloodActivity to add or edit a record. initView relabels the header
 * and builds the adapter over diseaseListBeans. Each onResume calls getRecord, which empties that
 * list and refills it from the server response. Deleting goes through delRecordComfirm, then
 * delRecords, then getRecord again, so the same list and adapter are reused throughout. The calls
 * must come in this order: setAdapter must have run before any reload, because getRecord uses the
 * adapter directly.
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

public class BloodActivity extends ToolbarsBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add_case)
    TextView tvAddCase;
    @BindView(R.id.tv_disease_name)
    TextView tvDiseaseName;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    /**
     * Created once in setAdapter. getRecord calls notifyDataSetChanged on it after every change to
     * diseaseListBeans, so it must exist before the first reload.
     */
    private BaseQuickAdapter<DiseaseListBean, BaseViewHolder> adapter;
    /**
     * Handed to the adapter in setAdapter. It is only changed in place with clear and addAll,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<DiseaseListBean> diseaseListBeans= new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Uses the same layout as DiseaseActivity; initView overwrites its header texts to suit
        // transfusion records.
        return R.layout.activity_disease;
    }

    @Override
    protected String getSubTitle() {
        return "输血";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The add button, the reason column header and the time column header all get
        // transfusion-specific labels here.
        tvAddCase.setText("有输血史");
        tvAddCase.setSelected(true);
        tvDiseaseName.setText("输血原因");
        tvTime1.setText("输血时间");
        // adapter stays null until this call, and getRecord dereferences it without a check.
        setAdapter();
    }

    @OnClick(R.id.tv_add_case)
    public void click(View v){
        if (v.getId() == R.id.tv_add_case){
            // Opens AddBloodActivity without extras, unlike a row tap in convert, which passes the
            // record's fields and id.
            startActivity(new Intent(this, AddBloodActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the list reloads on every resume, additions or edits made in AddBloodActivity
        // show up once the user returns to this screen.
        getRecord();
    }

    /**
     * 获取既往史记录
     */
    private void getRecord() {
        // The list is emptied and redrawn before the request is sent. It shows no rows until
        // onSuccess refills it, and it stays empty if onError runs, since that handler does
        // nothing.
        diseaseListBeans.clear();
        adapter.notifyDataSetChanged();
        // Asks for records of type "blood_type" for the int stored under the key "id" in SPUtils.
        // DiseaseActivity makes the same call with "case_type".
        RetrofitHelper.getApiService(4).getRecords("blood_type", SPUtils.getInstance().getInt("id"))
                .enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // datas is cast to String and passed through Utils.decrypt. The result must be a
                // JSON array whose elements map onto DiseaseListBean.
                String datas = Utils.decrypt((String) response.getDatas());
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // DiseaseListBean objects rather than generic maps.
                List<DiseaseListBean> beans = gson.fromJson(datas,
                        new TypeToken<List<DiseaseListBean>>(){}.getType());
                // The new records are appended to the list the adapter already holds. For a
                // three-element array, the list goes from 0 to 3 rows and the notify call redraws
                // them.
                diseaseListBeans.addAll(beans);
                adapter.notifyDataSetChanged();
                if (diseaseListBeans.size() == 0){

                }
            }

            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    private void setAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        // convert runs each time a row is bound. The listeners it sets capture that row's item, so
        // a tap always acts on the record currently shown in that row.
        adapter = new BaseQuickAdapter<DiseaseListBean, BaseViewHolder>(R.layout.item_case,diseaseListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DiseaseListBean item) {
                // A null field clears that TextView.
                if (item.getTitle() != null){
                    helper.setText(R.id.tv_case_name,item.getTitle());
                } else {
                    helper.setText(R.id.tv_case_name,"");
                }
                if (item.getExactime() != null){
                    helper.setText(R.id.tv_confirmation_time,item.getExactime());
                } else {
                    helper.setText(R.id.tv_confirmation_time,"");
                }
                if (item.getUpdatetime() != null){
                    helper.setText(R.id.tv_update_time,item.getUpdatetime());
                } else {
                    helper.setText(R.id.tv_update_time,"");
                }

                // The row's slide panel closes before the dialog appears, so the row is back in
                // place whether or not the delete is confirmed.
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SlideLayout)helper.getView(R.id.slidelayout)).close();
                        delRecordComfirm(item.getId());
                    }
                });

                // Tapping the row opens AddBloodActivity carrying updateTime, title, time, id and
                // info. These keys differ from DiseaseActivity's, which uses confirmTime and sends
                // no info.
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i =new Intent(BloodActivity.this, AddBloodActivity.class);
                        i.putExtra("updateTime",item.getUpdatetime());
                        i.putExtra("title",item.getTitle());
                        i.putExtra("time",item.getExactime());
                        i.putExtra("id",item.getId());
                        i.putExtra("info",item.getInfo());
                        startActivity(i);
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }
    //删除既往史记录确认窗
    public void delRecordComfirm(Integer id){
        // Only the positive button leads to delRecords. The negative listener is empty, so
        // cancelling triggers nothing further.
        IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
        iosStyleDialog.setTitle("温馨提示");
        iosStyleDialog.setMessage("您确定要删除吗？删除后数据将无法恢复");
        iosStyleDialog.setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                delRecords( id);
            }
        });
        iosStyleDialog.setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
            }
        });
        iosStyleDialog.show();

    }
    //删除某条既往史记录
    public void delRecords(int id){
        // On success, the whole list is fetched again instead of the row being removed locally, so
        // the screen reflects the server after a delete.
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
