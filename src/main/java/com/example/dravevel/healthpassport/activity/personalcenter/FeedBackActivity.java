package com.example.dravevel.healthpassport.activity.personalcenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.FeedBackAdapter;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 意见反馈：描述问题并勾选问题类型，作为异常信息提交，成功后关闭。
 */
public class FeedBackActivity extends ToolbarsBaseActivity {

    /** 勾选的问题类型 */
    private List<String> types = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected String getSubTitle() {
        return "意见反馈";
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new FeedBackAdapter(this, Arrays.asList("功能异常", "闪退", "卡顿", "内容错误", "意见建议", "其他"), types));
        EditText etContent = findViewById(R.id.et_content);
        etContent.setHint("请描述您遇到的问题或建议");
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            String info = etContent.getText().toString().trim();
            if (info.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            RetrofitHelper.getApiService(4).appException(SPUtils.getInstance().getInt("id"), TextUtils.join(",", types), info)
                    .enqueue(new ICallBack(this) {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            ToastUtils.showShort("感谢您的反馈");
                            finish();
                        }
                    });
        });
    }

    @Override
    protected void initData() {
    }
}
