/*
 * Confirms binding a smart device. It shows the code passed in the "code" extra and, when the bind
 * button is tapped, sends that code together with the stored user id to scanCodeBind. A successful
 * reply shows a success toast and closes the screen.
 */
package com.example.dravevel.healthpassport.activity;

import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.ToastUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;

public class BindingSmartDevice extends ToolbarsBaseActivity {


    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_bind_smart_device)
    TextView tvBindSmartDevice;


    /**
     * Code from the launching intent; it is shown in tvNum and sent unchanged when binding.
     */
    private String code;

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("code");
        tvNum.setText(code);

    }

    @Override
    protected void initData() {

    }


    /**
     * Called through the view binding's debounced click listener on the bind button.
     */
    @OnClick(R.id.tv_bind_smart_device)
    public void click(){
        bindSmartDevice();
    }

    private void bindSmartDevice() {
        // The user id is read from SPUtils under "id" when the button is tapped, then sent with
        // the code.
        RetrofitHelper.getApiService(4).scanCodeBind(SPUtils.getInstance().getInt("id"),code)
                .enqueue(new ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse response) {

                        ToastUtils.customShow(BindingSmartDevice.this,R.layout.toast_success,"绑定成功",
                                Toast.LENGTH_SHORT);
                        // Closing after success returns the user to the previous screen.
                        finish();

                    }

                    @Override
                    public void onError(BaseResponse response) {

                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_smart_device;
    }

    @Override
    protected String getSubTitle() {
        return "绑定";
    }
}
