/*
 * Shows one message, fetched by the id passed in the "msgid" extra, with buttons that grow or
 * shrink the body text. initView reads the id and applies the current text size. initData shows a
 * loading dialog and requests the detail. The callback then decrypts the response's data field,
 * parses it with Gson and fills the title, time and body views. The text size is a static field,
 * so a size chosen here carries over to later openings of this screen while the process lives.
 */
package com.example.dravevel.healthpassport.activity.message;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.domain.message.MessageDetailBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc : 消息详情
 */
public class MessageDetailActivity extends ToolbarsBaseActivity {

    @BindView(R.id.iv_plus_text_size)
    ImageView ivPlusTextSize;
    @BindView(R.id.iv_reduce_text_size)
    ImageView ivReduceTextSize;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int msgid;
    private static Integer textSize = 16; //初始文本字体大小

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected String getSubTitle() {
        return "我的消息";
    }

    @Override
    protected void initView() {
        try {
            msgid = getIntent().getIntExtra("msgid", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvMessageContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @Override
    protected void initData() {
        LoadingDialog.showDialogForLoading(this);
        // The loading dialog is closed at the start of whichever callback runs.
        RetrofitHelper.getApiService(3).getMsgDetail(msgid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LoadingDialog.cancelDialogForLoading();
                try {
                    // The body's "data" field is decrypted before parsing. A null body, bad JSON
                    // or a decrypt failure is logged and shown as a toast, and the views keep their layout text.
                    String data = AESOperator.decrypt(new JSONObject(response.body()).optString("data"), AESOperator.KM_);
                    Logger.e("decrpt data:" + data);
                    Type type = new TypeToken<MessageDetailBean>() {
                    }.getType();
                    Gson gson = new Gson();
                    // If parsing yields null, the setText calls throw and the inner catch only
                    // prints the error, so no toast appears and the views keep their layout text.
                    MessageDetailBean messageDetailBean = gson.fromJson(data, type);
                    try {
                        tvTitle.setText(messageDetailBean.getTitle());
                        tvMsgTime.setText(messageDetailBean.getMsgtime());
                        tvMessageContent.setText(messageDetailBean.getMsg());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("消息加载失败");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("消息加载失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only dismisses the dialog; nothing is shown to the user.
                LoadingDialog.cancelDialogForLoading();
            }
        });
    }

    @OnClick(R.id.iv_plus_text_size)
    public void plusTextSize() {
        // Steps of 3 from 16 reach 34, which still passes this check, so the largest size is 37
        // sp.
        if (textSize > 35) {
            ToastUtils.showShort("字体已调到最大");
            return;
        }
        // Only the body view changes; the title and time keep their layout sizes.
        textSize += 3;
        tvMessageContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    @OnClick(R.id.iv_reduce_text_size)
    public void reduceTextSize() {
        // Going down, 13 still passes and becomes 10, so the smallest size is 10 sp, which then
        // blocks further shrinking.
        if (textSize < 12) {
            ToastUtils.showShort("字体已调到最小");
            return;
        }
        textSize -= 3;
        tvMessageContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
