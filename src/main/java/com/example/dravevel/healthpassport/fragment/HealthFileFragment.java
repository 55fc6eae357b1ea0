/*
 * Reads the user id from SharedPreferences, fetches that user's profile from the server, decrypts
 * it and shows its code. Three entries open the profile, medical examination and visit record
 * screens. The request starts in initView behind a loading dialog, which both callbacks dismiss.
 * Each entry passes the same id and name extras to its activity. When the page is shown again, it
 * checks the stored "isreal" value and may call Utils.invokeReal.
 */
package com.example.dravevel.healthpassport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.profile.MedicalExaminationFileActivity;
import com.example.dravevel.healthpassport.activity.profile.ProfileActivity;
import com.example.dravevel.healthpassport.activity.profile.RecordActivity;
import com.example.dravevel.healthpassport.domain.ProfileInfoBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthFileFragment extends BaseFragment {


    @BindView(R.id.tv_health_file_create)
    TextView tvHealthFileCreate;
    @BindView(R.id.ll_base_message)
    LinearLayout llBaseMessage;
    @BindView(R.id.ll_medical_examination_message)
    LinearLayout llMedicalExaminationMessage;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.tv_file_num)
    TextView tvFileNum;
    /**
     * User id read in initView from SPUtils key "id". It is sent with the request and passed to
     * every screen this page launches.
     */
    private int id;
    private String name;

    public static HealthFileFragment newInstance() {
        Bundle bundle = new Bundle();
        HealthFileFragment fragment = new HealthFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Read before the request, because getPersonalInfo sends this id.
        id = SPUtils.getInstance().getInt("id");
        getPersonalInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("HealthFileFragment", "onHiddenChanged: ," + hidden);
        if(!hidden){
            // invokeReal runs only when the stored value is neither 1 nor 0. For 0 or 1 nothing
            // happens.
            if(SPUtils.getInstance().getInt("isreal") != 1&&SPUtils.getInstance().getInt("isreal") != 0){
                Utils.invokeReal(getContext());
            }
        }
    }

    private void getPersonalInfo() {
        LoadingDialog.showDialogForLoading(getActivity());
        // Retrofit's enqueue runs the call asynchronously and, on Android, delivers callbacks on
        // the main thread, so tvFileNum can be set directly.
        RetrofitHelper.getApiService(3).getPersonalInfo(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // Dismissed first so a failure below still closes the dialog.
                    LoadingDialog.cancelDialogForLoading();
                    // The body is JSON whose "data" string is AES-decrypted with AESOperator.KM_
                    // into JSON for ProfileInfoBean. Any failure, such as a null body, bad
                    // ciphertext or a parse error, is only printed, and the file number stays
                    // unchanged.
                    JSONObject object = new JSONObject(response.body());
                    String decrypt = AESOperator.decrypt(object.optString("data"), AESOperator.KM_);
                    ProfileInfoBean info = new Gson().fromJson(decrypt, ProfileInfoBean.class);
                    tvFileNum.setText(info.getCode());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only closes the dialog; no message is shown.
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }



    /**
     * All three click handlers start their screens with the same "id" and "name" extras.
     */
    @OnClick(R.id.ll_base_message)
    public void baseMessage(){
        Intent toProfile =new Intent(getContext(), ProfileActivity.class);
        toProfile.putExtra("id", id);
        toProfile.putExtra("name", name);
        startActivity(toProfile);
    }

    @OnClick(R.id.ll_medical_examination_message)
    public void llMedicalExaminationChecked(){//体检信息
        Intent toMedicalExaminationFile =new Intent(getContext(), MedicalExaminationFileActivity.class);
        toMedicalExaminationFile.putExtra("id",id);
        toMedicalExaminationFile.putExtra("name", name);
        startActivity(toMedicalExaminationFile);
    }

    @OnClick(R.id.ll_record)
    public void llRecord(){//就诊记录
        Intent toRecordActivity =new Intent(getContext(), RecordActivity.class);
        toRecordActivity.putExtra("id",id);
        toRecordActivity.putExtra("name", name);
        startActivity(toRecordActivity);
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_health_file;
    }

}
