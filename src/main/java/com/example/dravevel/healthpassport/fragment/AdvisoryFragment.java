/*
 * Fragment that only supplies the swipe-refresh RecyclerView layout; its presenter and view setup
 * hooks are empty, so it binds and loads nothing.
 */
package com.example.dravevel.healthpassport.fragment;

import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class AdvisoryFragment extends BaseFragment {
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
