package com.example.tomasyb.baselib.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 不用 ButterKnife 的 Fragment 基类（Kotlin 界面）：布局放在 {@link #rootView}，之后调用 {@link #initView()}。
 */
public abstract class BaseFragment2 extends Fragment {

    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    protected abstract void initView();
}
