package com.example.dravevel.healthpassport.activity.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.Config;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 外伤：新增一条外伤记录，或修改 TraumaActivity 点开的那条（带来 id、title、time、info、updateTime），保存后关闭。
 * 手术（AddSurgeryActivity）、家族史（AddFamilyHistoryActivity）用同一表单，换标签和记录类型。
 */
public class AddTraumaActivity extends ToolbarsBaseActivity {

    protected EditText etName;
    protected EditText etInfo;
    protected TextView tvTime;
    /** 修改的记录，新增时为 null */
    protected Integer id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_disease_common;
    }

    @Override
    protected String getSubTitle() {
        return "外伤";
    }

    /** 名称、时间、描述三栏的标签 */
    protected String[] getLabels() {
        return new String[]{"外伤名/部位", "发生时间", "外伤情况描述"};
    }

    protected String getType() {
        return Config.TRAUMA_TYPE;
    }

    @Override
    protected void initView() {
        String[] labels = getLabels();
        ((TextView) findViewById(R.id.tv_title)).setText(labels[0]);
        ((TextView) findViewById(R.id.tv_time_1)).setText(labels[1]);
        ((TextView) findViewById(R.id.tv_title_des)).setText(labels[2]);
        etName = findViewById(R.id.et_disease_name);
        etInfo = findViewById(R.id.et_info);
        tvTime = findViewById(R.id.tv_confirmation_time);
        tvTime.setOnClickListener(v -> Utils.timePicker(this, tvTime));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt("id");
            etName.setText(extras.getString("title"));
            etInfo.setText(extras.getString("info"));
            tvTime.setText(extras.getString("time"));
            ((TextView) findViewById(R.id.tv_update_time)).setText(extras.getString("updateTime"));
        }
        findViewById(R.id.ll_modify_time).setVisibility(id != null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        menu.findItem(R.id.menu_text).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_text) {
            if (ObjectUtils.isNotEmpty(etName.getText().toString()) && ObjectUtils.isNotEmpty(etInfo.getText().toString())) {
                save();
            } else {
                ToastUtils.showShort("输入内容不能为空");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    protected void save() {
        CommonRequest.addDisease(this, etName.getText().toString(), etInfo.getText().toString(), getType(), tvTime.getText().toString(),
                null, SPUtils.getInstance().getInt("id"), id);
    }
}
