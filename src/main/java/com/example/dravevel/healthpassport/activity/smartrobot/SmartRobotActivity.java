/*
 * Runs a chat screen with a customer-service robot, keeping every message in one list shared by
 * the adapter and the request code. On start, initData fetches a greeting, decrypts it and appends
 * it as a type 5 item. Pressing send appends the user's text as a type 4 item, then query posts
 * that text with the stored uid and the robot code. The decrypted reply is appended with a type
 * chosen from its dis value, and a webview reply also opens WebViewActivity. query reads the input
 * field itself, so the field must still hold the text when query starts.
 */
package com.example.dravevel.healthpassport.activity.smartrobot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.adapter.RobotAdapter;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.RobotRequestBean;
import com.example.dravevel.healthpassport.domain.message.MessageBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SmartRobotActivity extends ToolbarsBaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.tv_send_message)
    TextView tvSendMessage;
    @BindView(R.id.ll_robot_root)
    LinearLayout llRobotRoot;
    private RobotAdapter robotAdapter;
    /**
     * Backing list for robotAdapter; each append is followed by notifyItemInserted with the new
     * last index so the adapter stays in step with it.
     */
    private List<MessageBean> messageBeans;


    @Override
    protected void initView() {
        // Vertical and not reversed, so index 0 is at the top and new messages appear at the
        // bottom.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageBeans = new ArrayList<>();
        robotAdapter = new RobotAdapter(this, messageBeans);
        recyclerview.setAdapter(robotAdapter);

        // Each relayout, for example when the keyboard resizes the list, scrolls toward the end so
        // the newest message stays in view.
        recyclerview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                recyclerview.smoothScrollToPosition(robotAdapter.getItemCount());
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard closes as soon as the user starts dragging the list by hand.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // The decor view's window token is the token of the whole window, so the
                        // keyboard is hidden whichever view holds focus; flag 0 adds no
                        // conditions.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        }
                        break;
                }
            }
        });


    }

    @Override
    protected String getSubTitle() {
        // Fixed subtitle shown in the toolbar.
        return "智能客服-小智";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_robot;
    }

    @Override
    protected void initData() {
        initRobot();
    }



    private void initRobot() {
        // Service number 4 with robot code kangyang; the reply's data is an encrypted string that
        // is decrypted before Gson parses it.
        RetrofitHelper.getApiService(4).robotInitial("kangyang").enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                Gson gson = new Gson();
                MessageBean messageBean = new MessageBean();
                MessageBean.RobotInitialBean robotInitialBean = gson.fromJson(Utils.decrypt((String) baseResponse.getData()), MessageBean.RobotInitialBean.class);
                messageBean.setType(5);
                messageBean.setRobotInitialBean(robotInitialBean);
                messageBeans.add(messageBean);
                robotAdapter.notifyItemInserted(messageBeans.size() - 1);
            }

            // Error responses are ignored, so a failed greeting leaves the list empty.
            @Override
            public void onError(BaseResponse response) {
            }
        });
    }

    @OnClick({R.id.tv_send_message})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_send_message:
                // Whitespace-only input is ignored, but the stored text is the untrimmed field
                // content.
                if (ObjectUtils.isNotEmpty(etText.getText().toString().trim())) {
                    MessageBean messageBean = new MessageBean();
                    messageBean.setType(4);
                    messageBean.setUserText(etText.getText().toString());
                    messageBeans.add(messageBean);
                    robotAdapter.notifyItemInserted(messageBeans.size() - 1);
                    recyclerview.smoothScrollToPosition(robotAdapter.getItemCount());
                    // query reads etText again, so the field must not be cleared before this call.
                    query("input");
                }
                break;
        }
    }

    /**
     * Builds the request from the current field text; retype is passed through unchanged, and the
     * send button passes "input".
     */
    public void query(String retype) {
        RobotRequestBean robotRequestBean = new RobotRequestBean();
        robotRequestBean.setRetype(retype);
        robotRequestBean.setTitle(etText.getText().toString());
        //上一条回复robotMessageBean是列表时，按输入的序号取对应id
        if (messageBeans.size() >= 2 && ObjectUtils.isNotEmpty(messageBeans.get(messageBeans.size() - 2).getRobotMessageBean()) && messageBeans.get(messageBeans.size() - 2).getRobotMessageBean().getDis().equals("list")) {
            // Index size - 2 is used because the user's own message was just appended at size - 1.
            // Input "2" gives inputNum 2 and picks datas.get(1); "0" or a number past the list end
            // throws IndexOutOfBoundsException and, like non-numeric text, leaves only the title
            // set.
            try {
                int inputNum = Integer.parseInt(etText.getText().toString());
                robotRequestBean.setId(String.valueOf(messageBeans.get(messageBeans.size() - 2).getRobotMessageBean().getDatas().get(inputNum - 1).getId()));
                robotRequestBean.setTitle(etText.getText().toString());
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                robotRequestBean.setTitle(etText.getText().toString());
            }
        }

        //上一条回复robotInitialBean是列表时，按输入的序号取对应id
        if (messageBeans.size() >= 2 && ObjectUtils.isNotEmpty(messageBeans.get(messageBeans.size() - 2).getRobotInitialBean()) && messageBeans.get(messageBeans.size() - 2).getRobotInitialBean().getDis().equals("list")) {
            // Same lookup for a greeting reply, which is stored as a RobotInitialBean; if both
            // checks matched, the id set here replaces the earlier one.
            try {
                int inputNum = Integer.parseInt(etText.getText().toString());
                robotRequestBean.setId(String.valueOf(messageBeans.get(messageBeans.size() - 2).getRobotInitialBean().getDatas().get(inputNum - 1).getId()));
                robotRequestBean.setTitle(etText.getText().toString());
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                robotRequestBean.setTitle(etText.getText().toString());
            }
        }
        // This Gson instance is also captured by the callback to parse the reply.
        Gson gson = new Gson();
        final String requestJson = gson.toJson(robotRequestBean);
        Map<String, String> map = new HashMap<>();
        // uid is the int stored under "id" in SPUtils.
        map.put("uid", String.valueOf(SPUtils.getInstance().getInt("id")));
        map.put("robot_code", "kangyang");
        map.put("data", requestJson);
        // Cleared only after title and id have been read from the field and serialized.
        etText.setText("");
        RetrofitHelper.getApiService(4).robotReply(map).enqueue(new ICallBack<String>(this) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                recyclerview.smoothScrollToPosition(robotAdapter.getItemCount());
                MessageBean.RobotMessageBean robotMessageBean = gson.fromJson(Utils.decrypt((String) baseResponse.getData()), MessageBean.RobotMessageBean.class);
                MessageBean messageBean = new MessageBean();
                messageBean.setRobotMessageBean(robotMessageBean);
                // dis picks the view type: "String" gives 0, and "list" or "doctor" give 5; for
                // any other value, such as "webview", setType is never called.
                if (robotMessageBean.getDis().equals("String")) {
                    messageBean.setType(0);
                }
                if (robotMessageBean.getDis().equals("list") || robotMessageBean.getDis().equals("doctor")) {
                    messageBean.setType(5);
                }
                messageBeans.add(messageBean);
                robotAdapter.notifyItemInserted(messageBeans.size() - 1);
                // A webview reply is still added to the list, then opens WebViewActivity with the
                // params of its first data entry as the url.
                if (messageBeans.get(messageBeans.size() - 1).getRobotMessageBean().getDis().equals("webview")) {
                    Intent intent = new Intent(SmartRobotActivity.this, WebViewActivity.class);
                    intent.putExtra("url", messageBeans.get(messageBeans.size() - 1).getRobotMessageBean().getDatas().get(0).getParams());
                    startActivity(intent);

                }
            }

            // Marks the last item at failure time, which is the user's message unless another item
            // was added meanwhile, with status 1 and redraws only that row.
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                //requestError 用户文本发送失败
                messageBeans.get(messageBeans.size() - 1).setUserTextStatus(1);
                robotAdapter.notifyItemChanged(messageBeans.size() - 1);
            }

            // Server error responses change nothing on screen.
            @Override
            public void onError(BaseResponse response) {
            }
        });
    }


    /**
     * With a decor height of 1800 the threshold is 1800 * 2 / 3 = 1200, so a visible frame whose
     * bottom is 1000 counts as the keyboard showing, while one ending at 1800 does not.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取当前视图的可见高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //根据屏幕高度与可见高度的比值判断软键盘的显示状态
        //一般地，当这个比值小于2/3时，判断为软键盘显示了
        return screenHeight * 2 / 3 > rect.bottom;
    }
}
