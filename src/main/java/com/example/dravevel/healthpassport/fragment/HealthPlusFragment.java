/*
 * Fragment that shows the shared swipe-refresh list layout and leaves its view and presenter hooks
 * empty.
 */
package com.example.dravevel.healthpassport.fragment;

import android.os.Bundle;

import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class HealthPlusFragment extends BaseFragment {

    /**
     * Attaching an empty bundle means getArguments returns a non-null Bundle for this instance.
     */
    public static HealthPlusFragment newInstance() {
        Bundle arguments = new Bundle();
        HealthPlusFragment mCenterFragment = new HealthPlusFragment();
        mCenterFragment.setArguments(arguments);
        return mCenterFragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_swiperefresh_recyclerview;
    }

    @Override
    public void initPresenter() {

    }

}
