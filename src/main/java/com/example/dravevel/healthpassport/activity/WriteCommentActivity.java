/*
 * Reuses the feedback layout's text box and button to post a comment through saveEvalation. It
 * sends the target id extra, the stored user id and the trimmed text, and closes once the request
 * succeeds.
 */
package com.example.dravevel.healthpassport.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 评论文章或活动（"id"），发表成功后关闭。
 */
public class WriteCommentActivity extends ToolbarsBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String getSubTitle() {
        return "写评论";
    }

    @Override
    protected void initView() {
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("写下您的评论");
        // tv_commit becomes the publish button.
        TextView tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setText("发表");
        tvCommit.setOnClickListener(v -> {
            String info = etContent.getText().toString().trim();
            // Whitespace-only input trims to empty and is rejected before any request is made.
            if (info.isEmpty()) {
                ToastUtils.showShort("请输入评论内容");
                return;
            }
            // The target id is read as a string extra, and the user id comes from SPUtils under
            // key "id".
            RetrofitHelper.getApiService(4).saveEvalation(getIntent().getStringExtra("id"), SPUtils.getInstance().getInt("id"), info)
                    .enqueue(new ICallBack(this) {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            ToastUtils.showShort("评论成功");
                            // Closing only here keeps the typed text on screen if the request does
                            // not succeed.
                            finish();
                        }
                    });
        });
    }

    @Override
    protected void initData() {
    }
}
