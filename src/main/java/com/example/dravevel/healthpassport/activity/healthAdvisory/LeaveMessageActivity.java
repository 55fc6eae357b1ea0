/*
 * Posts one consultation message through subConsult with the stored user id, the optional doctor
 * id extra and the trimmed text, then closes once the request succeeds.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.widget.EditText;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 留言咨询：给医生（医生详情传来 "id"）或不指定医生留言，提交成功后关闭；回复在历史留言里看。
 */
public class LeaveMessageActivity extends ToolbarsBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String getSubTitle() {
        return "留言咨询";
    }

    @Override
    protected void initView() {
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请描述您的症状和想咨询的问题");
        // The layout's button keeps its own label here.
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            String info = etContent.getText().toString().trim();
            // Blank or whitespace-only text is rejected locally, with no request.
            if (info.isEmpty()) {
                ToastUtils.showShort("请输入留言内容");
                return;
            }
            // getStringExtra returns null when no doctor id was passed, and that null goes to
            // subConsult as is.
            RetrofitHelper.getApiService(4).subConsult(SPUtils.getInstance().getInt("id"), getIntent().getStringExtra("id"), info)
                    .enqueue(new ICallBack(this) {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            ToastUtils.showShort("留言成功");
                            finish();
                        }
                    });
        });
    }

    @Override
    protected void initData() {
    }
}
