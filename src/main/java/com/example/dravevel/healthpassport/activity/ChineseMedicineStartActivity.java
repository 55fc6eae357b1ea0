/*
 * Shows a fixed introduction in the WebView of the shared text-and-button layout, and turns the
 * button into the start action that opens the questionnaire.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.utils.Utils;

/**
 * 中医体质辨识说明：还没有辨识记录时从“更多”进入，“开始测试”进入答题（{@link ChineseMedicine}）。
 */
public class ChineseMedicineStartActivity extends ToolbarsBaseActivity {

    @Override
    protected int getLayoutId() {
        // 一块网页文字加底部一个按钮
        return R.layout.activity_protocol;
    }

    @Override
    protected String getSubTitle() {
        return "中医体质辨识";
    }

    @Override
    protected void initView() {
        ((WebView) findViewById(R.id.web_protocol)).loadDataWithBaseURL(null, Utils.getNewContent(
                "<p>本测试依据《中医体质分类与判定》，共33题，请按近一年的体验和感觉作答。</p>"
                        + "<p>测试结果给出您的体质类型，可作为日常调养的参考。</p>"), "text/html", "utf-8", null);
        TextView tvStart = findViewById(R.id.tv_agree);
        tvStart.setText("开始测试");
        // finish removes the introduction from the back stack, so leaving the questionnaire does
        // not return here.
        tvStart.setOnClickListener(v -> {
            startActivity(new Intent(this, ChineseMedicine.class));
            finish();
        });
    }

    @Override
    protected void initData() {
    }
}
