package com.example.dravevel.healthpassport.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.dravevel.healthpassport.R;

import butterknife.ButterKnife;

/**
 * 带标题栏的界面基类：布局里要有 toolbar 和 title_text。依次设置布局、绑定视图、注入 ARouter 参数、
 * 设好标题栏（返回键关闭界面，标题为 getSubTitle()），再 initView、initData。
 */
public abstract class ToolbarsBaseActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();

    protected Toolbar mToolbar;
    protected TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        new ToolbarsBaseActivity_ViewBinding(this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitleName.setText(getSubTitle());
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract String getSubTitle();
}
