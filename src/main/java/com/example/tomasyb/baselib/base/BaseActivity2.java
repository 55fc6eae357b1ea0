package com.example.tomasyb.baselib.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 不用 ButterKnife 的界面基类（Kotlin 界面）：设置布局后依次调用 {@link #initView()}、{@link #initData()}。
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
