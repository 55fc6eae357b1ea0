package com.example.tomasyb.baselib.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 界面基类：设置 {@link #getLayoutId()} 的布局并绑定 ButterKnife（返回 0 时由子类自己设置），
 * 然后依次调用 {@link #initPresenter()}、{@link #initView()}。
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    /** 打开 cls 界面 */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
