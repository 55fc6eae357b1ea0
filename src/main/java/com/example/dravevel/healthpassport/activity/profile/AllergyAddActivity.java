package com.example.dravevel.healthpassport.activity.profile;

import com.example.dravevel.healthpassport.activity.personalcenter.AddCustomTagActivity;

/**
 * 添加过敏源列表里没有的过敏源：同 {@link AddCustomTagActivity}，名称以 "tag" 带回过敏史。
 */
public class AllergyAddActivity extends AddCustomTagActivity {

    @Override
    protected String getSubTitle() {
        return "添加过敏源";
    }
}
