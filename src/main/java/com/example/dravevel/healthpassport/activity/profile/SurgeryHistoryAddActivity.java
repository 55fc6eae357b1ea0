/*
 * Reuses the medical-history edit layout for a surgery entry. initView relabels its name, date and
 * description fields, and a text watcher keeps a character counter next to the description. The
 * toolbar's "save" item calls save.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;

public class SurgeryHistoryAddActivity extends ToolbarsBaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_select)
    TextView tvNameSelect;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.tv_name_2_select)
    TextView tvName2Select;
    @BindView(R.id.tv_content_describe)
    TextView tvContentDescribe;
    @BindView(R.id.tv_num_limit)
    TextView tvNumLimit;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_history_edit;
    }

    @Override
    protected String getSubTitle() {
        return "手术史";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvName.setText("手术名称");
        tvNameSelect.setText("请选择手术名称");
        tvName2.setText("手术日期");
        tvName2Select.setText("请选择手术时间");
        tvContentDescribe.setText("手术描述");
        // Starts at zero to match the empty description box before any typing.
        tvNumLimit.setText("0/500");
        // The counter shows the current length over 500. For example, typing twelve characters
        // makes it read "12/500".
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated both during and after each edit; each call writes the same value, so
                // either alone would keep the counter current.
                tvNumLimit.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumLimit.setText(s.length() + "/500");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        menu.findItem(R.id.menu_text).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every selection that reaches this method calls save.
        save();
        return super.onOptionsItemSelected(item);
    }

    private void save() {

    }
}
