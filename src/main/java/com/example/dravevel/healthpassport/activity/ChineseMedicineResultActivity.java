/*
 * Shows the constitution results in a WebView. They come either from getLastestRecord or from
 * submitting the collected answers through subExam, and each returned row becomes a bold name
 * followed by its result. The "error" extra is checked first and skips the network entirely. The
 * retest button reopens the questionnaire and closes this screen.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 中医体质辨识结果，每种体质一行 {name, result}。"hasResult" 时显示最近一次记录；"error"（所有题答得一样）时
 * 提示重测；否则提交 {@link ChineseMedicine#obj} 里的答案（"exam" + 题号: 分值），显示这次的结果。
 */
public class ChineseMedicineResultActivity extends ToolbarsBaseActivity {

    private WebView webResult;

    @Override
    protected int getLayoutId() {
        // 一块网页文字加底部一个按钮
        return R.layout.activity_protocol;
    }

    @Override
    protected String getSubTitle() {
        return "体质辨识结果";
    }

    @Override
    protected void initView() {
        webResult = findViewById(R.id.web_protocol);
        // tv_agree is the layout's bottom button, reused here as the retest action.
        TextView tvAgain = findViewById(R.id.tv_agree);
        tvAgain.setText("重新测试");
        tvAgain.setOnClickListener(v -> {
            startActivity(new Intent(this, ChineseMedicine.class));
            finish();
        });
    }

    @Override
    protected void initData() {
        if (getIntent().getBooleanExtra("error", false)) {
            show("<p>您的所有答案都相同，无法判定体质，请重新测试。</p>");
            return;
        }
        int uid = SPUtils.getInstance().getInt("id");
        Call<BaseResponse> call;
        if (getIntent().getBooleanExtra("hasResult", false)) {
            call = RetrofitHelper.getApiService(4).getLastestRecord(uid);
        } else {
            Map<String, String> answers = new HashMap<>();
            // Copies every answer from the shared JSONObject as a string, e.g. key "exam3" with
            // its chosen score.
            for (Iterator<String> keys = ChineseMedicine.obj.keys(); keys.hasNext(); ) {
                String key = keys.next();
                answers.put(key, ChineseMedicine.obj.optString(key));
            }
            // The user id goes into the same form map as the answers.
            answers.put("uid", String.valueOf(uid));
            call = RetrofitHelper.getApiService(4).subExam(answers);
        }
        call.enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Utils.decrypt turns the payload into a JSON array. Each element needs string
                // "name" and "result" fields, or the get and getAsString calls below throw.
                List<JsonObject> results = new Gson().fromJson(Utils.decrypt((String) response.getDatas()), new TypeToken<List<JsonObject>>() {
                }.getType());
                StringBuilder html = new StringBuilder();
                for (JsonObject result : results) {
                    // The full-width space separates the name from its result.
                    html.append("<p><b>").append(result.get("name").getAsString()).append("</b>　")
                            .append(result.get("result").getAsString()).append("</p>");
                }
                show(html.toString());
            }
        });
    }

    private void show(String html) {
        // The fragment is passed through Utils.getNewContent and loaded as UTF-8 HTML with no base
        // URL.
        webResult.loadDataWithBaseURL(null, Utils.getNewContent(html), "text/html", "utf-8", null);
    }
}
