/*
 * Hub screen with five tiles: blood pressure, blood oxygen, blood sugar, step count and pillow.
 * Each time the screen resumes, it reads the saved Bluetooth device list and selects an icon when
 * some device name contains that icon's substring. The click handler then uses each icon's
 * selected state as a gate. A selected tile opens its detail screen, and an unselected one shows a
 * dialog offering the device-management screen. The step tile has no gate.
 */
package com.example.dravevel.healthpassport.activity.smartdevice;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.ShareCookie;
import com.example.dravevel.healthpassport.domain.complaint.BluetoothBean;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;

import java.util.ArrayList;

/**
 *
 * 智能监测页面
 *
 */
public class SmartMonitorActivity extends ToolbarsBaseActivity {


    @BindView(R.id.iv_blood_pressure)
    ImageView ivBloodPressure;
    @BindView(R.id.iv_blood_oxygen)
    ImageView ivBloodOxygen;
    @BindView(R.id.iv_blood_sugar)
    ImageView ivBloodSugar;
    @BindView(R.id.iv_pace_taking)
    ImageView ivPaceTaking;
    @BindView(R.id.iv_pillow)
    ImageView ivPillow;
    @BindView(R.id.ll_blood_pressure)
    LinearLayout llBloodPressure;
    @BindView(R.id.ll_blood_oxygen)
    LinearLayout llBloodOxygen;
    @BindView(R.id.ll_blood_sugar)
    LinearLayout llBloodSugar;
    @BindView(R.id.ll_pace_taking)
    LinearLayout llPaceTaking;
    @BindView(R.id.ll_pillow)
    LinearLayout llPillow;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_monitor;
    }

    @Override
    protected String getSubTitle() {
        return "智能监测";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tile states are refreshed on every resume from the saved Bluetooth device list; with no
        // list every icon is left deselected.
        ivBloodPressure.setSelected(false);
        ivBloodSugar.setSelected(false);
        ivBloodOxygen.setSelected(false);
        ivPillow.setSelected(false);
        ArrayList<BluetoothBean> bluetoothBeanList = ShareCookie.getBluetoothBeanList();
        // An empty list leaves every icon deselected as well, since the loop body never runs.
        if (bluetoothBeanList==null)return;
        // The four checks are independent and case-sensitive, and a later device never clears an
        // earlier match. A name containing both Sp and Pil therefore selects both the oxygen and
        // the pillow icons.
        for (int i = 0; i < bluetoothBeanList.size(); i++) {
            if (bluetoothBeanList.get(i).getDeviceName().contains("NIB")) {
                ivBloodPressure.setSelected(true);
            }

            if (bluetoothBeanList.get(i).getDeviceName().contains("BDE_WEIXIN_TTM")) {
                ivBloodSugar.setSelected(true);
            }

            if (bluetoothBeanList.get(i).getDeviceName().contains("Sp")) {
                ivBloodOxygen.setSelected(true);
            }
            if (bluetoothBeanList.get(i).getDeviceName().contains("Pil")) {
                ivPillow.setSelected(true);
            }

        }
    }

    /**
     * The negative button's listener does nothing. The positive one opens MySmartDeviceActivity,
     * and coming back here runs onResume, which re-reads the device list.
     */
    public void connectDevice() {
        new IOSStyleDialog(this).setTitle("未找到相关设备").setMessage("请到设备管理页面确认设备已经添加").setNegativeButton
                ("不需要", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {

            }
        }).setPositiveButton("去添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                startActivity(new Intent(SmartMonitorActivity.this, MySmartDeviceActivity.class));
            }
        }).show();
    }

    @OnClick({R.id.ll_blood_pressure, R.id.ll_blood_oxygen, R.id.ll_blood_sugar, R.id.ll_pace_taking, R.id
            .ll_pillow})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_blood_pressure:
                // The icon's selected state from onResume is the only record of whether a matching
                // device was found; nothing else is checked before opening the screen.
                if (ivBloodPressure.isSelected()) {
                    startActivity(new Intent(this, BloodPressureActivity.class));
                } else {
                    connectDevice();
                }
                break;
            case R.id.ll_blood_oxygen:
                if (ivBloodOxygen.isSelected()) {
                    startActivity(new Intent(this, BloodOxygenActivity.class));
                } else {
                    connectDevice();
                }
                break;
            case R.id.ll_blood_sugar:
                if (ivBloodSugar.isSelected()) {
                    startActivity(new Intent(this, BloodSugarActivity.class));
                } else {
                    connectDevice();
                }
                break;
            case R.id.ll_pace_taking:

                // The step screen opens unconditionally, and ivPaceTaking is neither selected nor
                // read anywhere in this class.
                startActivity(new Intent(this, StepActivity.class));
                break;
            case R.id.ll_pillow:
                if (ivPillow.isSelected()) {
                    startActivity(new Intent(this, PillowActivity.class));
                } else {
                    connectDevice();
                }
                break;

        }
    }


}
