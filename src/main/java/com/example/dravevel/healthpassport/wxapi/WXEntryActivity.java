/*
 * Receives the result of a WeChat authorization request, exchanges the returned code with the
 * backend, and then sends the user either to phone binding or into the main screen. Both onCreate
 * and onNewIntent hand the incoming intent to the IWXAPI, which calls back onResp. An OK response
 * starts wxLogin, whose asynchronous callback decrypts the payload, checks its phone field, and
 * either opens PhoneBinding or stores session values in SPUtils. The loading dialog shown in
 * onCreate is cancelled on the cancel, denied and other-error branches.
 */
package com.example.dravevel.healthpassport.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.example.dravevel.healthpassport.MainActivity;
import com.example.dravevel.healthpassport.activity.login.PhoneBinding;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private final String TAG = this.getClass().getSimpleName();
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The api must exist before handleIntent is called; the false argument turns off the SDK's
        // signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        LoadingDialog.showDialogForLoading(this);
        try {
            //getIntent()会获取由微信传递过来的数据
            Intent intent = getIntent();
            // handleIntent reads the WeChat extras from the intent and dispatches to onReq or
            // onResp on this handler.
            api.handleIntent(intent, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity receives a new intent instead of being recreated, onCreate does not
        // run again, so getIntent is updated here and the new intent is dispatched the same way.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onResp: " + baseResp.toString());
        Log.d(TAG, "onResp: " + baseResp.errCode);
        // Only whether the authorization code arrived is logged, not its value.
        Log.d(TAG, "onResp: code " + (((SendAuth.Resp) baseResp).code != null ? "received" : "missing"));
        // Only ERR_OK continues to the backend login; cancel and denial close quietly, and any
        // other code shows the SDK's errStr first.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The one-time authorization code from the auth response is what the backend
                // exchanges for the user's account data.
                wxLogin(((SendAuth.Resp) baseResp).code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LoadingDialog.cancelDialogForLoading();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LoadingDialog.cancelDialogForLoading();
                finish();
                break;
            default:
                ToastUtils.showShort(baseResp.errStr);
                LoadingDialog.cancelDialogForLoading();
                finish();
                break;
        }
    }

    private void wxLogin(String code) {
        // enqueue runs the request off the main thread, and the result comes back through the
        // ICallBack methods below.
        Call<BaseResponse> call = RetrofitHelper.getApiService(4).getWXLogin(code);
        call.enqueue(new ICallBack<String>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
                Log.d(TAG, "onSuccess");
                // The payload arrives encrypted; Utils.decrypt turns it into the JSON text parsed
                // next.
                String encryptedData = data.getData();
                String decrypt = Utils.decrypt(encryptedData);
                try {
                    JSONObject jsonObject = new JSONObject(decrypt);
                    // optString returns "" for a missing key, so a missing phone and an empty
                    // phone both lead to PhoneBinding, carrying the label value.
                    if (jsonObject.optString("phone").equals("")) {
                        Intent intent = new Intent(WXEntryActivity.this, PhoneBinding.class);
                        intent.putExtra("label", jsonObject.optString("label"));
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                        // Stores uid and token from the response and blanks head, name, account
                        // and password so values from a previous login do not remain.
                        SPUtils.getInstance().put("id", jsonObject.optInt("uid"));
                        SPUtils.getInstance().put("token", jsonObject.optString("token"));
                        SPUtils.getInstance().put("head", "");
                        SPUtils.getInstance().put("name", "");
                        SPUtils.getInstance().put("account", "");
                        SPUtils.getInstance().put("password", "");
                        // Increments the login counter, e.g. 2 becomes 3, and a missing value
                        // defaults to 0 so it becomes 1.
                        SPUtils.getInstance().put("loginTimes", SPUtils.getInstance().getInt("loginTimes", 0) + 1);
                        MyApplication.isLogin = true;
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(BaseResponse<String> baseResponse) {
                // On a failed response the message is shown and the activity closes without
                // retrying.
                Log.d(TAG, "onError: " + baseResponse.getMessage());
                ToastUtils.showShort(String.valueOf(baseResponse.getMessage()));
                finish();
            }
        });
    }
}
