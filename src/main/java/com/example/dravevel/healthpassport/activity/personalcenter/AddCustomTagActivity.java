package com.example.dravevel.healthpassport.activity.personalcenter;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 自定义标签：输入一个名称，以 RESULT_OK 和 "tag" 带回给打开它的界面。
 */
public class AddCustomTagActivity extends ToolbarsBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String getSubTitle() {
        return "自定义标签";
    }

    @Override
    protected void initView() {
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请输入名称");
        etContent.setSingleLine();
        TextView tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setText("确定");
        tvCommit.setOnClickListener(v -> {
            String tag = etContent.getText().toString().trim();
            if (tag.isEmpty()) {
                ToastUtils.showShort("请输入名称");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("tag", tag));
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
