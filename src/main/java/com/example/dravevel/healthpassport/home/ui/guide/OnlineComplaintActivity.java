/*
 * Guide search screen, titled as such in initView. The user types a guide name or licence number
 * and picks a gender from a picker, and the search button opens GuidequeryActivity with both
 * values. The picker writes the chosen label into tvSexSearch and its index into gender.
 * onclick_select requires both the text field and that label to be non-empty. The @BindView fields
 * are filled and the @OnClick methods are wired by OnlineComplaintActivity_ViewBinding.
 */
package com.example.dravevel.healthpassport.home.ui.guide;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.common.ViewToastInject;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 在线投诉
 */
public class OnlineComplaintActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_sex_search)
    TextView tvSexSearch;

    OptionsPickerView pvOptions;
    /**
     * Picker positions 0, 1 and 2 are stored directly in gender, so reordering this list changes
     * the values sent.
     */
    private List<String> sexList = Arrays.asList("男", "女", "未知");

    /**
     * Holds the last picked index and also preselects the picker. It starts at 0, the first entry,
     * before any pick.
     */
    int gender = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onlinecomplaint;
    }

    @Override
    public void initView() {
        headView.setTitle("导游查询");
    }

    @Override
    public void initPresenter() {

    }


    /**
     * 查询检索
     *
     * @param view
     */
    @OnClick(R.id.btn_select)
    public void onclick_select(View view) {
        if (!ViewToastInject.check(this)) {
            return;
        }
        // This local shadows the field. The trimmed copy is used only for the checks below, while
        // the extra sends the untrimmed field text.
        String edt_search = this.edt_search.getText().toString().trim();
        String tvSux = this.tvSexSearch.getText().toString().trim();

        // Both values must be non-empty after trimming. Otherwise the first missing one is
        // reported, and the name message wins when both are empty.
        if (Utils.isnotNull(edt_search) && Utils.isnotNull(tvSux)) {
            Intent intent = new Intent(this, GuidequeryActivity.class);
            intent.putExtra("CONTENT", this.edt_search.getText().toString());
            intent.putExtra("gender", gender);
            startActivity(intent);
        } else if (!Utils.isnotNull(edt_search)) {
            ToastUtils.showShortCenter("请输入导游名称或导游证号");
        } else if (!Utils.isnotNull(tvSux)) {
            ToastUtils.showShortCenter("请选择导游性别");
        }

    }

    @OnClick(R.id.tv_sex_search)
    public void onViewClicked() {
        // A new picker is built on every tap, preselected at the current gender.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                LogUtils.e(options1 + "--" + option2 + "--" + options3);
                tvSexSearch.setText(sexList.get(options1));
                gender = options1;
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own confirm and cancel views, so returning data
                // and dismissing are done here by hand.
                TextView tvFinish = (TextView) v.findViewById(R.id.choose_date_sure);
                TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //返回的分别是三个级别的选中位置
                        pvOptions.returnData();
                        // returnData runs before dismiss so the selection reaches the select
                        // listener while the picker is still live.
                        pvOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        })
                .isDialog(false)
                .setSelectOptions(gender)
                .build();
        // pvOptions only exists after build, so setPicker must follow it. A single list gives one
        // column, so option2 and options3 carry no choice.
        pvOptions.setPicker(sexList);
        pvOptions.show();
    }
}
