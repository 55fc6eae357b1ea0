/*
 * Shows and toggles whether the user has granted a doctor access, using a switch image whose
 * selected state means granted and a label beside it. initView reads the doctor id and calls
 * getAuthor, which sets the switch from the server's "state". A tap flips the switch and label at
 * once and sends the new state through author. An onError reply from that call reverts the UI.
 */
package com.example.dravevel.healthpassport.fragment.remotediagnosis;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMedicalExaminationFileFragment extends BaseFragment {

    @BindView(R.id.tv_authorize)
    TextView tvAuthorize;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    /**
     * Doctor id from the "id" argument, sent with the user id from SPUtils "id" on both requests.
     * It stays 0 if the arguments are missing.
     */
    private int doctorid;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        try {
            doctorid = getArguments().getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getAuthor();
    }

    /**
     * The switch and label change at once, before the server answers, and author() puts them back
     * if the request fails.
     */
    @OnClick(R.id.iv_switch)
    public void click() {
        // Trace: the switch is off, a tap selects it, author(1) is sent and the label reads "已授权".
        // If the reply is onError, the switch returns to unselected and "未授权".
        if (ivSwitch.isSelected()) {
            ivSwitch.setSelected(!ivSwitch.isSelected());
            author(0);
            tvAuthorize.setText("未授权");
        } else {
            ivSwitch.setSelected(!ivSwitch.isSelected());
            author(1);
            tvAuthorize.setText("已授权");
        }
    }

    private void getAuthor() {
        RetrofitHelper.getApiService(4).getAuhtor(doctorid, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack() {
            @Override
            public void onError(BaseResponse response) {

            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The data payload is cast to String and passed through Utils.decrypt before it is
                // parsed as a JSON object.
                String json = Utils.decrypt((String) response.getData());
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt gives 0 when "state" is missing, so only an explicit 1 turns the
                    // switch on; 0, 2 or a missing key all show it off.
                    int state = jsonObject.optInt("state");
                    if (state ==1){
                        ivSwitch.setSelected(true);
                        tvAuthorize.setText("已授权");
                    }else {
                        ivSwitch.setSelected(false);
                        tvAuthorize.setText("未授权");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * state is 1 to grant and 0 to revoke. It is final so the callback can read it to undo the
     * change.
     */
    private void author(final Integer state) {
        RetrofitHelper.getApiService(4).auhtor(state, doctorid, SPUtils.getInstance().getInt("id")).enqueue(new ICallBack() {
            @Override
            public void onError(BaseResponse response) {
                // Undoes the tap: state 1 goes back to unselected with "未授权", and state 0 goes
                // back to selected with "已授权".
                ivSwitch.setSelected(state != 1);
                tvAuthorize.setText(state == 1 ? "未授权" : "已授权");
            }

            @Override
            public void onSuccess(BaseResponse response) {

            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_medical_examination_file;
    }
}
