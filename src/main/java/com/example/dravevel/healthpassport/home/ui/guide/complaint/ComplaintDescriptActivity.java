/*
 * A static explanation screen with a single action: tapping the description text opens
 * OnlinecomplaintContentActivity through the base class's startActivity overload that takes a
 * class, passing no extras.
 */
package com.example.dravevel.healthpassport.home.ui.guide.complaint;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * 投诉说明：看完说明点文字去填写投诉。
 */
public class ComplaintDescriptActivity extends BaseActivity {

    @BindView(R.id.head_complaint_description)
    HeadView headView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaintdescript;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        headView.setTitle("投诉说明");
    }

    @OnClick(R.id.tv_complaint_description)
    public void onClick(View view) {
        startActivity(OnlinecomplaintContentActivity.class);
    }
}
