/*
 * Runs the first registration screen, where the user enters a phone number, ticks the agreement
 * box and taps next. On start, initView fetches the app protocol dictionary in the background and
 * keeps the registration protocol's code, which protocol() later hands to ProtocolActivity.
 * Returning from that screen with result 1 ticks the agreement box, the same state agree() toggles
 * by hand. next() asks the server whether the number is already an account. A new number goes on
 * to RegisterStep3Activity. An existing one reveals the login link, which opens LoginActivity.
 */
package com.example.dravevel.healthpassport.activity.login;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.ProtocolActivity;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterStep1Activity extends ToolbarsBaseActivity {

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.web_protocol)
    TextView webProtocol;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_login_immediatily)
    TextView tvLoginImmediatily;
    /**
     * Filled asynchronously by getDic(). It stays null until that response arrives, so tapping the
     * protocol link before then passes null as the extra.
     */
    private String code;

    @Override
    protected String getSubTitle() {
        return "用户注册";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getDic();
        // Consent starts unticked. next() will not continue until agree() or a protocol result
        // selects this box.
        ivAgree.setSelected(false);
        // Html.fromHtml draws the prompt in light grey (#999999) and the protocol title in dark
        // grey (#333333) within one TextView.
        webProtocol.setText(Html.fromHtml("<font color='#999999'>勾选注册表示您同意</font><font color='#333333'>《康养护照用户使用协议》</font>"));
    }

    private void sendVerCode() {
        RetrofitHelper.getApiService(1).sendMsg("_register", etPhoneNumber.getText().toString()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.optInt("code") == 0) {
                        startActivity(new Intent(RegisterStep1Activity.this, RegisterStep2Activity.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.web_protocol)
    public void protocol() {
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("code", code);
        // Request code 0 is matched in onActivityResult, which ticks the agreement box when this
        // screen returns result 1.
        startActivityForResult(intent, 0);
    }

    private void getDic() {
        // The dictionary id comes from MyApplication.dictionary. String.valueOf turns a missing
        // entry into the text "null" rather than throwing.
        RetrofitHelper.getApiService(4).getDictByPids(String.valueOf(MyApplication.dictionary.get("App协议类型"))).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response data is a string that Utils.decrypt turns into JSON, which Gson
                // then parses as a list of DictBean.
                List<DictBean> dictBeans = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<DictBean>>() {
                }.getType());
                if (dictBeans.size() > 0) {
                    DictBean dictBean = dictBeans.get(0);
                    // Only the first DictBean is searched. The loop does not break, so if several
                    // sub-dictionaries carry the matching name, the last one's code is kept.
                    for (DictBean.SubDictsBean dictsbean : dictBean.getSubDicts()) {
                        if (dictsbean.getName().equals("注册协议")) {
                            code = dictsbean.getCode();
                        }
                    }
                }
            }

            @Override
            public void onError(BaseResponse response) {

            }
        });
    }

    @OnClick(R.id.ll_agree)
    public void agree() {
        ivAgree.setSelected(!ivAgree.isSelected());
    }

    @OnClick(R.id.tv_next)
    public void next() {
        // Checks run in order: agreement ticked, phone not empty, phone format. Each failure stops
        // before any request is sent. A number that Utils.isPhone rejects sends nothing and shows
        // no toast.
        if (ivAgree.isSelected()) {
            if (ObjectUtils.isNotEmpty(etPhoneNumber.getText().toString())) {
                if (Utils.isPhone(etPhoneNumber.getText().toString())) {
                    // The dialog is cancelled at the start of onResponse and in onFailure, so
                    // every return path below leaves it closed.
                    LoadingDialog.showDialogForLoading(this);
                    RetrofitHelper.getApiService(1).accout_exist(etPhoneNumber.getText().toString()).enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            try {
                                LoadingDialog.cancelDialogForLoading();
                                if (response.body() == null) {
                                    return;
                                }
                                JSONObject object = new JSONObject(response.body());
                                JSONObject data = object.optJSONObject("data");
                                // A missing body or a missing data object ends the callback with
                                // no message, after the dialog has closed.
                                if (data == null) {
                                    return;
                                }
                                // optInt returns 0 when exist is absent, so a data object without
                                // that key is also treated as an existing account.
                                if (data.optInt("exist") == 0) {
                                    ToastUtils.showShort("账户已存在");
                                    // Reveals the link bound to loginImmediatily(), so the user
                                    // can go to LoginActivity instead.
                                    tvLoginImmediatily.setVisibility(View.VISIBLE);
                                } else {
                                    LoadingDialog.cancelDialogForLoading();
                                    Intent intent = new Intent(RegisterStep1Activity.this, RegisterStep3Activity.class);
                                    // RegisterStep3Activity reads this phone extra, requests the
                                    // code with it and passes it on.
                                    intent.putExtra("phone", etPhoneNumber.getText().toString());
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            LoadingDialog.cancelDialogForLoading();
                            ToastUtils.showShort("网络请求失败");
                        }
                    });
                }
            } else {
                ToastUtils.showShort("手机号码不能为空");
            }

        } else {
            ToastUtils.showShort("请勾选并同意用户协议");
        }
    }

    @OnClick(R.id.tv_login_immediatily)
    public void loginImmediatily() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the protocol request (code 0) returning result 1 changes the box. Any other result
        // leaves it as it was.
        if (requestCode == 0 && resultCode == 1) {
            ivAgree.setSelected(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
