/*
 * Lets the user pick one time slot for a doctor's schedule and then place a booking order.
 * initView reads the doctor and schedule details from the launching Intent, shows them, and
 * attaches an adapter to the empty list data. initData's request then fills that list with
 * decrypted, parsed slots. Tapping a row makes it the only selected slot and records its start and
 * end time. tv_ok calls pay, which refuses to continue until a slot is picked. pay then submits
 * the order and opens AppointmentOrderActivity with the returned order number. getTimeRegInfo
 * reads date, scheduleId and doctorId as initView stores them, so initView must run first.
 */
package com.example.dravevel.healthpassport.activity.appointment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.AppointmentTimeListBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentTimeChooseActivity extends ToolbarsBaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_level)
    TextView tvDoctorLevel;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_section_2)
    TextView tvSection2;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ok)
    TextView     tvOk;
    private BaseQuickAdapter<AppointmentTimeListBean, BaseViewHolder> adapter;
    /**
     * The adapter holds this same list, so both the slot request and the selection loop work
     * directly on it.
     */
    private ArrayList<AppointmentTimeListBean>                        data;
    private String date;
    private String level;
    private String section;
    private String regPrice;
    private String treatPrice;
    /**
     * 保存到订单里的参数
     */
    private String startTime, endTime;
    /**
     * scheduleId and doctorId are used by both the slot query and the order request. shiftCode is
     * used only by the order request.
     */
    private String scheduleId,name,doctorId,shiftCode,head;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_time_choose;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null for any extra the caller did not put, and that null flows
        // into the views and the requests.
        date = getIntent().getStringExtra("date");
        level = getIntent().getStringExtra("level");
        section = getIntent().getStringExtra("section");
        regPrice = getIntent().getStringExtra("regPrice");
        treatPrice = getIntent().getStringExtra("treatPrice");
        scheduleId = getIntent().getStringExtra("scheduleId");
        name = getIntent().getStringExtra("name");
        doctorId = getIntent().getStringExtra("doctorId");
        shiftCode = getIntent().getStringExtra("shiftCode");
        head = getIntent().getStringExtra("head");
        // The head picture is cropped to a circle. The default head image shows while it loads and
        // if the load fails.
        Glide.with(this).load(head).error(R.mipmap.home_headpic_default).placeholder(R.mipmap.home_headpic_default).transform(new GlideCircleTransform(this)).into(ivHead);
        tvSection.setText(section);
        tvSection2.setText(section);
        tvDoctorLevel.setText(level);
        tvDoctorName.setText(name);
        tvDate.setText(date);
        // Each price goes through Utils.changeF2Y, and the two results are joined as
        // "<registration>元丨<treatment>元".
        tvPrice.setText(Utils.changeF2Y(regPrice)+"元丨"+Utils.changeF2Y(treatPrice)+"元");
        setAdapter();
    }

    private void setAdapter() {
        data = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BaseQuickAdapter<AppointmentTimeListBean, BaseViewHolder>(R.layout.item_appointment_time, data) {
            @Override
            protected void convert(BaseViewHolder helper, AppointmentTimeListBean item) {
                helper.setText(R.id.tv_time_range, item.getStartTime() + "-" + item.getEndTime());
                helper.setText(R.id.tv_leave_count, "余号" + item.getRegLeaveCount() + "个");
                // Because the selection state is read from the bean on every bind, recycled rows
                // always show the current selection.
                if (item.isSelected()) {
                    helper.getView(R.id.iv_selection_box).setSelected(true);
                } else {
                    helper.getView(R.id.iv_selection_box).setSelected(false);
                }
                helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only one slot is selected at a time: the tapped position is set and
                        // every other row is cleared. For example, with three slots and row 1
                        // tapped, the flags become false, true, false, and startTime/endTime take
                        // row 1's values.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == helper.getAdapterPosition()) {
                                data.get(i).setSelected(true);
                                startTime=item.getStartTime();
                                endTime=item.getEndTime();
                            } else {
                                data.get(i).setSelected(false);
                            }
                        }
                        // Every row is redrawn so the previously ticked box is cleared as well.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getTimeRegInfo();
    }

    private void getTimeRegInfo() {
        // The loading dialog is closed in onSuccess and onError.
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService(4).getTimeRegInfo(date, scheduleId, doctorId).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                // The response payload is an encrypted string. It is decrypted, then parsed as a
                // JSON array. The TypeToken keeps the element type AppointmentTimeListBean for
                // Gson.
                List list = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<AppointmentTimeListBean>>() {
                }.getType());
                // New slots are appended to whatever data already holds, then the list is redrawn.
                data.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseResponse response) {
                LoadingDialog.cancelDialogForLoading();
                Toast.makeText(AppointmentTimeChooseActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.tv_ok)
    public void click(View view) {
        // tv_ok is the only view routed to this handler, so this branch always runs when it is
        // clicked.
        if (view.getId()==R.id.tv_ok)//去支付
        {
            pay();
        }
    }

    private void pay() {
        // Until a row has been tapped both times are null, so the user is asked to choose a time
        // and no request is sent.
        if (startTime == null || endTime == null) {
            Toast.makeText(this, "请选择预约时间", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("Appointment", "date: "+date+"\nlevel:"+level+"\nsection:"+section+"\nregPrice:"+regPrice+"\ntreatPrice:"+treatPrice+"\nscheduleId:"+scheduleId+"\nname:"+name+"\ndoctorId:"+doctorId+"\nshiftCode:"+shiftCode+"\nhead:"+head+"\nstartTime:"+startTime+"\nendTime:"+endTime);
        // The user id comes from the int stored under "id" in SPUtils. The other order fields are
        // the Intent values plus the chosen slot's times.
        RetrofitHelper.getApiService(4).addBookOrder(date,doctorId,SPUtils.getInstance().getInt("id"),regPrice,treatPrice,startTime,endTime,shiftCode,scheduleId).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    // Unlike the slot list, this reads getData(). The decrypted text is parsed as
                    // a JSON object, and optString does not throw if "orderNo" is missing.
                    String decrypt = Utils.decrypt((String) response.getData());
                    String orderNo = new JSONObject(decrypt).optString("orderNo");
                    Intent intent = new Intent(AppointmentTimeChooseActivity.this, AppointmentOrderActivity.class);
                    intent.putExtra("orderNo",orderNo);
                    intent.putExtra("section",section);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(BaseResponse response) {
                Toast.makeText(AppointmentTimeChooseActivity.this, "预约失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected String getSubTitle() {
        return "预约挂号时间选择";
    }
}
