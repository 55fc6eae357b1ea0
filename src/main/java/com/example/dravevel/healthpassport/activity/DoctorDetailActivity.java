/*
 * Shows one doctor's profile and counts, looked up by the int id passed in the "id" extra (-1 if
 * absent). Every onResume sends two independent requests: getDoctorNumber fills the count fields,
 * and getDoctorInfo decrypts the profile and passes it to setData. Either may finish first, since
 * they touch different views. The click handler opens a message or remote-call screen for the same
 * id, dials the displayed phone number, or starts navigation from the last stored location to the
 * displayed address.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.healthAdvisory.LeaveMessageActivity;
import com.example.dravevel.healthpassport.activity.healthAdvisory.RemoteDiagnosisCallActivity;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DoctorInfoBean;
import com.example.dravevel.healthpassport.domain.DoctorNumberBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.MapNaviUtils;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorDetailActivity extends ToolbarsBaseActivity {

    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_is_online)
    TextView tvIsOnline;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_appointmen_times)
    TextView tvAppointmenTimes;
    @BindView(R.id.tv_total_times)
    TextView tvTotalTimes;
    @BindView(R.id.tv_man_num)
    TextView tvManNum;
    @BindView(R.id.tv_woman_num)
    TextView tvWomanNum;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_remote)
    TextView tvRemote;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }

    private int id;

    @Override
    protected void initView() {
        // Read once at creation; both requests and both launched screens use this value.
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected String getSubTitle() {
        return "医生详情";
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once at creation refreshes the page whenever the user returns
        // from a screen opened from it.
        getDoctorNumber();
        getDoctorInfo();

    }

    private void getDoctorInfo() {
        // Reads the body as raw JSON whose "data" field holds encrypted text. AESOperator decrypts
        // it with KM_, and Gson then parses it into DoctorInfoBean.
        RetrofitHelper.getApiService(3).getDoctorInfo(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String decrypt = AESOperator.decrypt(jsonObject.optString("data"), AESOperator.KM_);
                    DoctorInfoBean doctorInfoBean = new Gson().fromJson(decrypt, DoctorInfoBean.class);
                    setData(doctorInfoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void setData(DoctorInfoBean doctorInfoBean) {
        // Appending "" turns each value into text for setText, so a null field shows as the word
        // null. The hospital name is passed as is.
        tvDoctorName.setText(doctorInfoBean.getName() + "");
        tvGrade.setText(doctorInfoBean.getGrade() + "");
        tvGoodAt.setText(doctorInfoBean.getGoodat() + "");
        tvSection.setText(doctorInfoBean.getSection() + "");
        tvHospital.setText(doctorInfoBean.getHospitalname());
        tvPhoneNumber.setText(doctorInfoBean.getPhone() + "");
        Glide.with(this).load(doctorInfoBean.getHeadimg()).into(ivHeadPortrait);
        tvAddress.setText(doctorInfoBean.getAddress() + "");
        // Status 0, 1 and 2 get a label and a gray, green or orange background. Any other value
        // leaves the view unchanged.
        switch (doctorInfoBean.getIsonline()) {
            case 0://离线
                tvIsOnline.setText("离线");
                tvIsOnline.setBackgroundColor(getResources().getColor(R.color.txt_gray));
                break;
            case 1://在线
                tvIsOnline.setText("在线");
                tvIsOnline.setBackgroundColor(getResources().getColor(R.color.green));
                break;
            case 2://忙碌
                tvIsOnline.setText("忙碌");
                tvIsOnline.setBackgroundColor(getResources().getColor(R.color.b_main_orange));
                break;
        }
        // An absent or empty introduction shows 无 instead of a blank field.
        if (doctorInfoBean.getInfo() == null || doctorInfoBean.getInfo().equals("")) {
            tvIntro.setText("无");
        } else {
            tvIntro.setText(doctorInfoBean.getInfo() + "");
        }

    }

    /**
     * The counts come from a BaseResponse whose data string Utils.decrypt turns into JSON. Mind
     * the mapping: times goes to tvTotalTimes and total goes to tvAppointmenTimes.
     */
    private void getDoctorNumber() {
        RetrofitHelper.getApiService(4).getDoctorNumber(id).enqueue(new ICallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                DoctorNumberBean doctorNumberBean = new Gson().fromJson(Utils.decrypt((String) response.getData()), DoctorNumberBean.class);
                tvTotalTimes.setText(doctorNumberBean.getTimes() + "");
                tvAppointmenTimes.setText(doctorNumberBean.getTotal() + "");
                tvManNum.setText(doctorNumberBean.getMales() + "");
                tvWomanNum.setText(doctorNumberBean.getFemales() + "");

            }

            @Override
            public void onError(BaseResponse response) {

            }
        });

    }

    @OnClick({R.id.tv_message, R.id.tv_remote, R.id.ll_phone, R.id.ll_address})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_message://留言
                Intent intent = new Intent(DoctorDetailActivity.this, LeaveMessageActivity.class);
                // The message screen receives the id as a String, while the remote-call screen
                // below gets it as an int, so each receiver has to read the matching type.
                intent.putExtra("id", id + "");
                startActivity(intent);
                break;
            case R.id.tv_remote://远程诊断
                Intent intent1 = new Intent(DoctorDetailActivity.this, RemoteDiagnosisCallActivity.class);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
            case R.id.ll_phone://点击电话拨号
                // Dials whatever text the phone view holds, which is the server value once setData
                // has run.
                Utils.callPhone(tvPhoneNumber.getText().toString());
                break;
            case R.id.ll_address://导航
                // Needs "lastLat" and "lastLng" stored in SPUtils as numeric strings, because
                // Double.parseDouble throws on anything else; with no location yet, nothing opens.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("lastLat")) || TextUtils.isEmpty(SPUtils.getInstance().getString("lastLng"))) {
                    break;
                }
                // The origin is the stored coordinates, labelled 我的位置, and the destination passed
                // is the address text shown on screen.
                MapNaviUtils.isMapNaviUtils(DoctorDetailActivity.this, Double.parseDouble(SPUtils.getInstance().getString("lastLat")),
                        Double.parseDouble(SPUtils.getInstance().getString("lastLng")), "我的位置", "",
                        "", tvAddress.getText().toString());
                break;
        }
    }
}
