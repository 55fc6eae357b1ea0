package com.example.dravevel.healthpassport.activity.profile;

import com.example.dravevel.healthpassport.common.Config;

/**
 * 手术：新增一条手术记录，或修改 SurgeryActivity 点开的那条；表单同 {@link AddTraumaActivity}。
 */
public class AddSurgeryActivity extends AddTraumaActivity {

    @Override
    protected String getSubTitle() {
        return "手术";
    }

    @Override
    protected String[] getLabels() {
        return new String[]{"手术名称", "手术时间", "手术情况描述"};
    }

    @Override
    protected String getType() {
        return Config.SURGERY_TYPE;
    }
}
