/*
 * Receives WeChat Pay results, shows a toast for the outcome and forwards it to one of two result
 * screens. Both onCreate and onNewIntent pass the intent to IWXAPI, which calls onResp, and only
 * pay-type responses are acted on. A "wxCallBack" value in SPUtils picks the destination; the
 * scenic path reads order details from static fields of ScenicOrderChooseActivity as they stand
 * when the callback arrives.
 */
package com.example.dravevel.healthpassport.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.dravevel.healthpassport.activity.appointment.AppointmentCompleteActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.OrderResultActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderChooseActivity;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        // Keeps getIntent current and dispatches the new intent when the activity is reused rather
        // than recreated.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Logs the boolean returned by checkArgs for the incoming request.
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + req.checkArgs());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
        Log.d("WXPayEntryActivity", "onResp: " + resp.toString());
        // Responses for other command types are ignored here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean pay_success = false;
            // 0 is success, -1 failure and -2 cancel; any other code shows no toast and leaves
            // pay_success false.
            switch (resp.errCode) {
                case 0:
                    ToastUtils.showShort("支付成功");
                    pay_success = true;
                    break;
                case -1:
                    ToastUtils.showShort("支付失败");
                    break;
                case -2:
                    ToastUtils.showShort("支付取消");
                    break;
            }
            // A stored value of 1 opens the appointment result screen; any other value, including
            // the default 0 when the key is missing, opens the scenic order result.
            if (SPUtils.getInstance().getInt("wxCallBack", 0) == 1) {
                Intent intent = new Intent(this, AppointmentCompleteActivity.class);
                intent.putExtra("orderStatus", pay_success);
                intent.putExtra("payWay", 1);
                startActivity(intent);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("status", pay_success);
                // Amount, name, order number and creation time come from static fields, not from
                // the payment response.
                bundle.putString("money", ScenicOrderChooseActivity.money);
                bundle.putString("name", ScenicOrderChooseActivity.name);
                bundle.putInt("way", 2);
                bundle.putString("sn", ScenicOrderChooseActivity.sn);
                bundle.putLong("time", ScenicOrderChooseActivity.createTime);
                Utils.goToOtherClass(this, OrderResultActivity.class, bundle);
                finish();
            }
        }
    }
}
