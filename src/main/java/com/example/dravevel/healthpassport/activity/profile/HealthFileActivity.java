/*
 * Hub screen for one person's health file. It reads "name" and "id" from the launching intent and
 * fetches that person's profile to show its file code. From there it opens the base-info,
 * medical-examination and record screens, each given the same id and name. The profile arrives as
 * a raw JSON string whose "data" field is decrypted with AESOperator before Gson maps it to
 * ProfileInfoBean. initData also decides from two SPUtils values whether to call Utils.invokeReal.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.domain.ProfileInfoBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthFileActivity extends ToolbarsBaseActivity {


    @BindView(R.id.ll_base_message)
    LinearLayout llBaseMessage;
    @BindView(R.id.tv_file_num)
    TextView tvFileNum;
    @BindView(R.id.ll_medical_examination_message)
    LinearLayout llMedicalExaminationMessage;
    @BindView(R.id.tv_health_file_create)
    TextView tvHealthFileCreate;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;

    private String name;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_file;
    }

    @Override
    protected String getSubTitle() {
        return "健康档案";
    }


    @Override
    protected void initView() {
        // If the intent carries no extras bundle, the getString call throws; the catch swallows
        // it, leaving name null and id 0, so the title below is left unchanged.
        Bundle bundle = this.getIntent().getExtras();
        try {
            name = bundle.getString("name");
            // Bundle.getInt returns 0 when the key is absent, so id is 0 in that case.
            id = bundle.getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ObjectUtils.isNotEmpty(name)) {
            mTitleName.setText(name + "的健康档案");

        }

    }

    @Override
    protected void initData() {
        getPersonInfo();
        // loginTimes reads as 0 when it was never stored.
        int logintimes = SPUtils.getInstance().getInt("loginTimes", 0);
        int isreal = SPUtils.getInstance().getInt("isreal");
        // invokeReal runs only when fewer than four logins are counted and isreal is neither 1 nor
        // 0. For example, loginTimes 2 with isreal 2 triggers it, while isreal 0, or loginTimes 4,
        // does not.
        if (logintimes < 4 && (isreal != 1 && isreal != 0)) {
            Utils.invokeReal(this);
        }

    }

    private void getPersonInfo() {
        LoadingDialog.showDialogForLoading(HealthFileActivity.this);
        RetrofitHelper.getApiService(3).getPersonalInfo(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // The dialog is dismissed before parsing, so an exception below still clears
                    // it. onFailure dismisses it as well.
                    LoadingDialog.cancelDialogForLoading();
                    // response.body() is the raw String returned by the Retrofit call, parsed here
                    // as a JSON object.
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only the "data" field is used; it is decrypted with the key constant
                    // AESOperator.KM_ into the JSON text of the profile.
                    String decrypt = AESOperator.decrypt(jsonObject.optString("data"), AESOperator.KM_);
                    Gson gson = new Gson();
                    ProfileInfoBean userInfo = gson.fromJson(decrypt, ProfileInfoBean.class);
                    tvFileNum.setText(userInfo.getCode());
                    mTitleName.setText(name + "的健康档案");
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    /**
     * Each of the three click handlers forwards the same id and name extras, so the opened screen
     * works on the person this file was opened for.
     */
    @OnClick(R.id.ll_base_message)
    public void baseMessage() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @OnClick(R.id.ll_medical_examination_message)
    public void llMedicalExaminationChecked() {
        Intent intent = new Intent(this, MedicalExaminationFileActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        startActivity(intent);

    }

    @OnClick(R.id.ll_record)
    public void llRecord() {
        Intent intent = new Intent(this, RecordActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        startActivity(intent);
    }
}
