/*
 * Provides a form for adding or editing a blood transfusion record on a layout shared with other
 * record types. initView relabels that layout, fills the fields from intent extras when present,
 * and installs a length counter, keyboard hiding and a character filter. The save menu needs a
 * non-empty reason and description, then sends them with the shown time to
 * CommonRequest.addDisease under the "blood_type" type. The id from the extras is passed through
 * unchanged and also decides whether the modified-time row is shown.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//供输血
public class AddBloodActivity extends ToolbarsBaseActivity {

    /**
     * Values read from the intent extras; each stays null when the extras are missing.
     */
    private String updateTime;
    private String title;
    private String time;
    @BindView(R.id.et_disease_name)
    EditText etDiseaseName;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_confirmation_time)
    TextView tvConfirmationTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_title_des)
    TextView tvTitleDes;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_disease_name)
    LinearLayout llDiseaseName;
    @BindView(R.id.ll_modify_time)
    LinearLayout llModifyTime;
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when reading the extras
     * throws, for example when getExtras() returns null.
     */
    private Integer id;
    private String info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_disease_common;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The layout is shared, so the labels for this record type are set in code.
        tvTitle.setText("输血原因");
        tvTime1.setText("输血时间");
        tvTitleDes.setText("输血情况描述");
        etInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 300; for example, 42 characters gives "42/300".
                tvNum.setText(charSequence.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // If getExtras() returns null, the first read throws, all five fields stay null and the
        // form starts blank.
        try {
            updateTime = getIntent().getExtras().getString("updateTime");
            title = getIntent().getExtras().getString("title");
            time = getIntent().getExtras().getString("time");
            id = getIntent().getExtras().getInt("id");
            info = getIntent().getExtras().getString("info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (title != null) {
            etDiseaseName.setText(title);
        }
        if (updateTime != null) {
            tvUpdateTime.setText(updateTime);
        }
        if (time != null) {
            tvConfirmationTime.setText(time);
        }
        if (info != null) {
            etInfo.setText(info);
        }
        // The row shows whenever id is non-null, which includes the 0 that a missing "id" key
        // yields.
        if (id != null) {
            llModifyTime.setVisibility(View.VISIBLE);
        } else {
            llModifyTime.setVisibility(View.GONE);
        }

        // Hides the soft keyboard once the reason field loses focus; any failure is only logged.
        etDiseaseName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    try {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Filters run in array order: the character check first, then truncation to 30 characters.
        // They are set after the title was placed above, so a prefilled title is not filtered.
        InputFilter[] filters = {inputFilter, new InputFilter.LengthFilter(30)};
        etDiseaseName.setFilters(filters);
        etInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    try {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    protected String getSubTitle() {
        return "输血";
    }

    /**
     * Opens the shared time picker on the time view, whose text is read again when saving.
     */
    @OnClick(R.id.tv_confirmation_time)
    public void click() {
        Utils.timePicker(this, tvConfirmationTime);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);

        // Relabels the single text item of menu_text as "保存".
        MenuItem subLecAdd = menu.findItem(R.id.menu_text);
        subLecAdd.setTitle("保存");
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This runs for any selected menu item. Both texts must be non-empty. The time is sent as
        // displayed even if nothing was picked, the organ argument is null, and the user value is
        // the int stored under the SPUtils key "id".
        if (ObjectUtils.isNotEmpty(etDiseaseName.getText().toString()) && ObjectUtils.isNotEmpty(etInfo.getText().toString())) {
            CommonRequest.addDisease(this, etDiseaseName.getText().toString(), etInfo.getText().toString(), "blood_type", tvConfirmationTime.getText().toString(), null, SPUtils.getInstance().getInt("id"), id);
        } else {
            ToastUtils.showShort("输入内容不能为空");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rejects any inserted text holding a character outside ASCII letters, digits, underscore and
     * the CJK range U+4E00 to U+9FA5.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // find() looks for one bad character anywhere in source. Pasting "ab c" hits the
            // space, so the whole paste is dropped, not just the space.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                // Returning null keeps the input as typed, while "" replaces it with nothing.
                return null;
            } else {
                ToastUtils.showShort("只能输入汉字,英文,数字");
                return "";
            }
        }
    };
}
