/*
 * Inflates the swipe-refresh recycler layout with an empty arguments bundle and does nothing else:
 * it binds no views, does no presenter work and loads no data.
 */
package com.example.dravevel.healthpassport.fragment;

import android.os.Bundle;

import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class HealthCommunityFragment extends BaseFragment {
    public static HealthCommunityFragment newInstance() {
        Bundle bundle = new Bundle();
        HealthCommunityFragment fragment =new HealthCommunityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
    @Override
    protected int getLayoutResource() {
        return R.layout.layout_swiperefresh_recyclerview;
    }

}
