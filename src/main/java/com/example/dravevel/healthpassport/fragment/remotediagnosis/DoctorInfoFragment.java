/*
 * Shows one doctor's profile, using the "id" argument to request it. The raw response body is read
 * as JSON, its "data" string is decrypted with AESOperator and the key AESOperator.KM_, and Gson
 * turns the result into a DoctorInfoBean. setData then copies the bean's fields into the bound
 * views. Any error is printed, and the views keep their layout defaults.
 */
package com.example.dravevel.healthpassport.fragment.remotediagnosis;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.domain.DoctorInfoBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorInfoFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    /**
     * Doctor id from the "id" argument, sent to getDoctorInfo. It stays 0 if the arguments are
     * missing.
     */
    private int id;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        try {
            id = getArguments().getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDoctorInfo();
    }

    public void getDoctorInfo() {
        // Uses a plain Retrofit Callback<String>, so the body is handled here by hand instead of
        // by ICallBack.
        RetrofitHelper.getApiService(3).getDoctorInfo(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // optString returns an empty string when "data" is absent, so the failure then
                    // surfaces in decrypt or Gson and lands in the catch blocks below.
                    String data = jsonObject.optString("data");
                    String json = AESOperator.decrypt(data, AESOperator.KM_);
                    DoctorInfoBean doctorInfoBean = new Gson().fromJson(json, DoctorInfoBean.class);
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

    public void setData(DoctorInfoBean bean) {
        // Appending "" turns each value into text through string concatenation, so a null field
        // shows as "null".
        tvName.setText(bean.getName()+"");
        tvGrade.setText(bean.getGrade()+"");
        tvGoodAt.setText(bean.getGoodat()+"");
        tvSection.setText(bean.getSection()+"");
        tvHospital.setText(bean.getHospitalname());
        tvPhoneNumber.setText(bean.getPhone()+"");
        // Glide is tied to this fragment, so the load is managed with the fragment's lifecycle.
        Glide.with(this).load(bean.getHeadimg()).into(ivHeadPortrait);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_doctor_info;
    }
}
