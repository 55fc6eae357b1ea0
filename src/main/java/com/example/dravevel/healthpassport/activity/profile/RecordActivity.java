/*
 * Shows a paged list of medical records for the id and time passed in the launching Intent.
 * initView reads those extras and binds an adapter to the shared data list. initData then requests
 * one page of 10 from API service 4. On success the payload is decrypted and parsed into
 * RecordBean objects. The list is cleared when the server reports page 1, and the new rows are
 * appended and redrawn. Tapping a row opens RecordDetailActivity with that record's id.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.RecordBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends ToolbarsBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled from the Intent extras "id" and "time" and sent unchanged with every list request. id
     * is 0 when the extra is absent, and time is then null.
     */
    private int id;
    private String time;
    /**
     * The same list instance backs the adapter, so it is changed only in onSuccess, and each
     * change is followed by notifyDataSetChanged.
     */
    private ArrayList<RecordBean> data = new ArrayList<>();
    private BaseQuickAdapter<RecordBean, BaseViewHolder> adapter;
    /**
     * Sent as the page number with a fixed page size of 10.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected String getSubTitle() {
        return "医疗记录";
    }

    @Override
    protected void initView() {
        try {
            id = getIntent().getIntExtra("id", 0);
            time = getIntent().getStringExtra("time");
        } catch (Exception e) {
            e.printStackTrace();
        }
        setAdapter();
    }

    /**
     * 创建适配器
     */
    private void setAdapter() {
        adapter = new BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_record, data) {
            @Override
            protected void convert(BaseViewHolder helper, RecordBean item) {
                if (!TextUtils.isEmpty(item.getCtime())) {
                    // Splits ctime on a single space into a date part and a time part. For
                    // example, "A B" puts "A" in tv_time_ymd and "B" in tv_time_hm. This needs at
                    // least one space for split[1] to exist.
                    String[] split = item.getCtime().split("[ ]");
                    helper.setText(R.id.tv_time_ymd, split[0]);
                    helper.setText(R.id.tv_time_hm, split[1]);
                }
                helper.setText(R.id.tv_doctor_name, item.getName());
                helper.setText(R.id.tv_section, item.getSection());
                // The listener is set again on every bind, so a recycled row always opens the
                // record it currently shows.
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RecordActivity.this, RecordDetailActivity.class);
                        // RecordDetailActivity reads this back as the int extra "id".
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getUserConsult();
    }

    /**
     * 医疗记录列表
     */
    private void getUserConsult() {
        RetrofitHelper.getApiService(4)
                .getUserConsult(id, page, 10, time)
                .enqueue(new ICallBack() {
                    // On error the list and the adapter are left as they were.
                    @Override
                    public void onError(BaseResponse baseResponse) {
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        Gson gson = new Gson();
                        // The server's reported page decides the reset, not the local page field.
                        // A page-1 response replaces the list, and later pages append to it.
                        if (baseResponse.getPage().getCurrPage() == 1) {
                            data.clear();
                        }
                        // datas arrives as an encrypted string: Utils.decrypt turns it into JSON
                        // text. The TypeToken supplies the element type that List<RecordBean>
                        // loses to erasure, so Gson builds RecordBean objects.
                        List<RecordBean> list = gson.fromJson(Utils.decrypt((String) baseResponse.getDatas())
                                , new TypeToken<List<RecordBean>>() {
                                }.getType());
                        data.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
