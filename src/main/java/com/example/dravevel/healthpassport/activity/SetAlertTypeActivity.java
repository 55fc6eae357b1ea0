/*
 * Lets the user pick a reminder cycle and returns it to the calling screen as the "alerttype"
 * extra with result code 1. The first three options send the tapped TextView's own text straight
 * back and finish. The fourth opens a multi-choice dialog of weekdays, collects the ticked days in
 * strings and, when the dialog is dismissed, returns them joined with commas. The four TextViews
 * are filled in by the ButterKnife binding before any click can arrive.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;

public class SetAlertTypeActivity extends ToolbarsBaseActivity {


    @BindView(R.id.tv_alert_type_1)
    TextView tvAlertType1;
    @BindView(R.id.tv_alert_type_2)
    TextView tvAlertType2;
    @BindView(R.id.tv_alert_type_3)
    TextView tvAlertType3;
    @BindView(R.id.tv_alert_type_4)
    TextView tvAlertType4;


    /**
     * Holds the weekdays ticked in the current dialog, in the order they were ticked. It is
     * recreated each time the dialog opens, so earlier picks don't carry over.
     */
    private ArrayList<String> strings;
    private Intent intent;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_alert_type;
    }

    @Override
    protected String getSubTitle() {
        return "提醒周期";
    }


    @OnClick({R.id.tv_alert_type_1, R.id.tv_alert_type_2, R.id.tv_alert_type_3, R.id.tv_alert_type_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alert_type_1:
                intent = new Intent();
                intent.putExtra("alerttype",tvAlertType1.getText().toString());
                // The result code is the literal 1, not RESULT_OK (-1).
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_alert_type_2:
                intent = new Intent();
                intent.putExtra("alerttype",tvAlertType2.getText().toString());
                setResult(1,intent);
                finish();
                break;
            case R.id.tv_alert_type_3:
                intent = new Intent();
                intent.putExtra("alerttype",tvAlertType3.getText().toString());
                setResult(1,intent);
                finish();
                break;
            case R.id.tv_alert_type_4:
                showRemindDialog();
                break;
        }
    }

    private String[] week = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    // 显示重复时间的 dialog
    private void showRemindDialog() {
        strings = new ArrayList<>();
        // Passing null as the checked array means every day starts unticked.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMultiChoiceItems(week, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    // 选中
                    strings.add(week[which]);
                } else {
                    // 没选中
                    strings.remove(week[which]);
                }
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // For example, ticking the first day, then the third, then unticking the first
                // leaves only the third day's label, and that single label is returned. Dismissing
                // with nothing ticked returns nothing and leaves this screen open.
                if (strings.size()>0){
                    intent=new Intent();
                    intent.putExtra("alerttype",StringUtils.join(strings,","));
                    setResult(1,intent);
                    finish();
                }

            }
        }).create();

        alertDialog.show();
    }

}
