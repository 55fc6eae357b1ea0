/*
 * Fragment that stores a type code in its arguments and shows the shared swipe-refresh list
 * layout; its view, presenter and adapter hooks are empty.
 */
package com.example.dravevel.healthpassport.fragment;

import android.os.Bundle;

import com.example.dravevel.healthpassport.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class MyCollectFragment extends BaseFragment {

    /**
     * The code is stored under the key "type". A null code is stored as null, and reading that key
     * back yields null.
     */
    public static MyCollectFragment newInstance(String code) {
        Bundle arguments = new Bundle();
        arguments.putString("type", code);
        MyCollectFragment mCenterFragment = new MyCollectFragment();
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

    public void setAdapter() {

    }

}
