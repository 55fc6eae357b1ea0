package com.example.dravevel.healthpassport.activity.smartdevice;

import com.example.dravevel.healthpassport.R;

/**
 * 添加智能设备：“我的智能设备”打开的名字，即 {@link AddSmartDeviceActivity}（扫描、连接并保存蓝牙设备）。
 */
public class AddSmartDeviceActivity2 extends AddSmartDeviceActivity {

    /** AddSmartDeviceActivity 没有 _ViewBinding，ButterKnife 不给它取视图，在这里取 */
    @Override
    protected void initView() {
        viewAnimator = findViewById(R.id.viewAnimator);
        rvDevice = findViewById(R.id.rv_device);
        ivRefresh = findViewById(R.id.iv_refresh);
        llRefresh = findViewById(R.id.ll_refresh);
        tvRefresh = findViewById(R.id.tv_refresh);
        super.initView();
    }
}
