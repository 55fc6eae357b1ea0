/*
 * Shows the family-history records for the user id passed in the "uid" extra as a swipe-to-delete
 * list, and reloads them from the server each time the screen resumes. getRecord empties the
 * shared diseaseListBeans list and fetches records of type "family_type". It decrypts the payload
 * with Utils.decrypt and parses it with Gson into the same list the adapter renders. Deleting a
 * row goes through a confirmation dialog to delRecords, whose success calls getRecord again.
 * Tapping a row or the add menu item opens AddFamilyHistoryActivity.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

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
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class FamilyHistoryActivity extends ToolbarsBaseActivity {


    @BindView(R.id.tv_medical_no_data)
    TextView tvMedicalNoData;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps the same instance and notifyDataSetChanged is enough to
     * redraw.
     */
    private ArrayList<DiseaseListBean> diseaseListBeans = new ArrayList<>();
    private int uid;
    private BaseQuickAdapter<DiseaseListBean, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_history_list;
    }

    @Override
    protected String getSubTitle() {
        return "家族史";
    }

    @Override
    protected void initView() {
        tvMedicalNoData.setText("您还没有添加家族史");
        // -1 is used when the extra is absent, and is sent to the server as is.
        uid = getIntent().getIntExtra("uid", -1);
        // getRecord calls adapter.notifyDataSetChanged, so the adapter has to exist before the
        // first reload runs.
        setAdapter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initData means records saved in
        // AddFamilyHistoryActivity appear when the user comes back to this screen.
        getRecord();
    }

    private void setAdapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<DiseaseListBean, BaseViewHolder>(R.layout.item_family_history, diseaseListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DiseaseListBean item) {
                if (item.getTitle() != null) {
                    helper.setText(R.id.tv_disease_name, item.getTitle());
                }
                if (item.getSickpos() != null) {
                    helper.setText(R.id.tv_relation, item.getSickpos());
                }
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The slide is closed before the dialog opens, so the row returns to its
                        // resting position whether the user confirms or cancels.
                        SlideLayout slideLayout = (SlideLayout) helper.getView(R.id.slidelayout);
                        slideLayout.close();
                        delRecordComfirm(item.getId());
                    }
                });
                helper.getView(R.id.slidelayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Row taps pass the item's relation, title, info and id as extras, unlike
                        // the menu path in onOptionsItemSelected, which passes none.
                        Intent intent = new Intent(FamilyHistoryActivity.this, AddFamilyHistoryActivity.class);
                        intent.putExtra("relation", item.getSickpos());
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("info", item.getInfo());
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    //获取历史记录
    private void getRecord() {
        // Clearing and notifying before the request removes the old rows at once, so a
        // just-deleted record does not linger on screen while the reload is in flight.
        diseaseListBeans.clear();
        adapter.notifyDataSetChanged();
        LoadingDialog.showDialogForLoading(this);
        // Records are selected by the type string "family_type" together with the uid extra.
        RetrofitHelper.getApiService(4).getRecords("family_type",uid).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                Gson gson=new Gson();
                // The datas field holds an encrypted string; it is decrypted first and only then
                // parsed as a JSON array of DiseaseListBean.
                List<DiseaseListBean> list = gson.fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DiseaseListBean>>() {
                }.getType());
                // The ViewAnimator child follows the page total reported by the server, not the
                // size of the parsed list: total 0 shows child 1, any other total shows child 0.
                if (response.getPage().getTotal() == 0) {
                    viewAnimator.setDisplayedChild(1);
                } else {
                    viewAnimator.setDisplayedChild(0);
                }
                // Appends to the list emptied at the start of getRecord, so each load replaces the
                // previous contents.
                diseaseListBeans.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    /**
     * Only the positive button reaches delRecords; the negative button's handler does nothing.
     */
    public void delRecordComfirm(final Integer id) {

        IOSStyleDialog dialog = new IOSStyleDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("您确定要删除吗？删除后数据将无法恢复");
        dialog.setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                //删除指定记录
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

    /**
     * On success the whole list is fetched again through getRecord instead of removing the row
     * locally, so the screen shows the server's state after the delete.
     */
    public void delRecords(int id) {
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        // The shared menu_text menu has its item retitled to "添加" (add) for this screen.
        menu.findItem(R.id.menu_text).setTitle("添加");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected menu item, whatever its id, starts AddFamilyHistoryActivity with no
        // extras.
        startActivity(new Intent(this, AddFamilyHistoryActivity.class));
        return super.onOptionsItemSelected(item);
    }
}
