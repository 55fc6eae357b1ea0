/*
 * Places an outgoing call from the signed-in user to a doctor. initView logs the user into the
 * Agora signaling service as "user_<id>", prepares a looping ring tone and creates the empty
 * history list. initData then loads the doctor's profile and the user's past consultations through
 * Retrofit. When the decrypted profile marks the doctor online, the ring starts and a status query
 * goes out; the signaling callback registered in onResume answers it by inviting the doctor into a
 * new channel, and later events update the status text, hang-up button and ringer. doctorInfoBean,
 * channelName and id are shared between the network callbacks, the history-row click handler and
 * the signaling callbacks.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.CommonUtils;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.ConsultsHistoryBean;
import com.example.dravevel.healthpassport.domain.DoctorInfoBean;
import com.example.dravevel.healthpassport.domain.EventBean;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.AESOperator;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.agora.AgoraAPIOnlySignal;
import io.agora.NativeAgoraAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 远程诊疗-拨号界面
 */
public class RemoteDiagnosisCallActivity extends ToolbarsBaseActivity {

    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_gender)
    TextView tvDoctorGender;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Built in setAdapter over consultsHistoryBeans; getConsults appends to that same list and
     * then calls notifyDataSetChanged, so the list object must never be replaced.
     */
    private BaseQuickAdapter<ConsultsHistoryBean, BaseViewHolder> consultsAdapter;
    @BindView(R.id.rv_history_diagnosis)
    RecyclerView rvHistoryDiagnosis;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_doctor_status)
    TextView tvDoctorStatus;
    @BindView(R.id.tv_waiting)
    TextView tvWaiting;
    @BindView(R.id.iv_hand_up)
    ImageView ivHandup;
    /**
     * Created and set to loop in setRing, started only by setData, paused on most call outcomes,
     * and stopped and released in onDestroy.
     */
    private MediaPlayer mPlayer;
    /**
     * Stays null until initAgoraEngineAndJoinChannel runs, and addCallBack registers nothing while
     * it is null.
     */
    private AgoraAPIOnlySignal mAgoraAPI;
    /**
     * Empty until a status query answers "1"; it then holds "user_" + user id + current millis,
     * e.g. user 42 at millis 123 gives "user_42123". The hang-up button ends the invite on
     * whatever value it holds.
     */
    private String channelName = "";
    /**
     * Set on each successful getDoctorInfo; read by the status-query callback and the hang-up
     * button, which skips cancelling while it is null.
     */
    private DoctorInfoBean doctorInfoBean;
    /**
     * Used both as the request code and as the result code that onActivityResult waits for.
     */
    private final int REQUEST_CODE = 1;
    /**
     * Doctor id from the launching intent (-1 when the extra is absent); a click on an online
     * history row replaces it, and it is sent on as "doctorId2" when the call is accepted.
     */
    private int id;
    private ArrayList<ConsultsHistoryBean> consultsHistoryBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remote_diagnosis_call;
    }

    @Override
    protected String getSubTitle() {
        return "远程诊疗";
    }

    @Override
    protected void initView() {
        // A missing extra is not checked here; -1 goes straight to the doctor-info request.
        id = getIntent().getIntExtra("id", -1);
        loginAgora();
        // The ringer and the history list must exist before initData's requests return, because
        // setData and getConsults use them without null checks.
        setRing();
        setAdapter();
    }

    @Override
    protected void initData() {
        getDoctorInfo();
        getConsults();
        // Retrofit delivers its Android callbacks on the main thread, so this assignment completes
        // before setData can reach call(), which uses mAgoraAPI.
        initAgoraEngineAndJoinChannel();
    }

    /**
     * Requests consultations filtered only by the stored user id under key "id". The response's
     * data string goes through Utils.decrypt, is parsed into a list, and is appended to the
     * existing list; another call would therefore add duplicate rows.
     */
    public void getConsults() {
        RetrofitHelper.getApiService(4)
                .getConsults(null,null,null,SPUtils.getInstance().getInt("id"), null)
                .enqueue(new ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        Gson gson = new Gson();
                        consultsHistoryBeans.addAll(gson.fromJson(Utils.decrypt((String) response.getDatas()),
                                new TypeToken<List<ConsultsHistoryBean>>() {
                                }.getType()));
                        consultsAdapter.notifyDataSetChanged();
                        Log.d(TAG, "onSuccess: " + consultsHistoryBeans.size());
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        // Failures are only logged, so the history list just stays as it was.
                        Log.d(TAG, "onError: " + response.getMessage());
                    }
                });
    }

    /**
     * Shows a loading dialog, then requests the profile for the current id. The response body is a
     * JSON string whose "data" field is AES-decrypted with AESOperator.KM_ and mapped to
     * DoctorInfoBean before setData renders it. A history-row click calls this again, which
     * replaces doctorInfoBean.
     */
    public void getDoctorInfo() {
        LoadingDialog.showDialogForLoading(this, "加载中...", false);
        RetrofitHelper.getApiService(3)
                .getDoctorInfo(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    LoadingDialog.cancelDialogForLoading();
                    // optString yields "" when "data" is absent. Any exception from parsing or
                    // decrypting is caught and only printed; the dialog is already closed and the
                    // screen keeps what it showed before.
                    String datas = new JSONObject(response.body()).optString("data");
                    String decrypt = AESOperator.decrypt(datas, AESOperator.KM_);
                    Gson gson = new Gson();
                    doctorInfoBean = gson.fromJson(decrypt, DoctorInfoBean.class);

                    setData(doctorInfoBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures also close the dialog and show a toast, so the dialog is
                // dismissed on both paths.
                LoadingDialog.cancelDialogForLoading();
                ToastUtils.showShort("加载失败");
            }
        });
    }

    /**
     * Fills the header and picks the call state from isonline. 1 means online: start the ring,
     * query status, enable hang-up and show "calling". 0 means offline and 2 means busy: pause the
     * ring and disable hang-up. Any other value leaves the call controls as they were.
     */
    private void setData(DoctorInfoBean bean) {
        Glide.with(this)
                .load(bean.getHeadimg())
                .error(R.mipmap.default_img)
                .placeholder(R.mipmap.default_img)
                .into(ivHeadPortrait);
        tvDoctorName.setText(bean.getName());
        // Only 1 maps to male; every other value, including 0, is shown as female.
        if (bean.getSex() == 1) {
            tvDoctorGender.setText("(男)");
        } else {
            tvDoctorGender.setText("(女)");
        }
        tvSection.setText(bean.getSection() + "丨");
        tvGrade.setText(bean.getGrade());
        // Shows the device's current time at load, not a time taken from the profile.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvTime.setText(sdf.format(new Date()));
        if (bean.getIsonline() == 1) {
            // The ring starts before the status query answers; if the answer is "0", the callback
            // pauses it again.
            mPlayer.start();
            call(bean.getId());

            ivHandup.setEnabled(true);
            tvDoctorStatus.setText("正在呼叫");
            tvWaiting.setVisibility(View.VISIBLE);

        } else if (bean.getIsonline() == 0) {
            mPlayer.pause();
            tvDoctorStatus.setText("对方不在线");
            tvWaiting.setVisibility(View.INVISIBLE);
            ivHandup.setEnabled(false);
        } else if (bean.getIsonline() == 2) {
            mPlayer.pause();
            ivHandup.setEnabled(false);
            tvDoctorStatus.setText("对方正忙碌");
            tvWaiting.setVisibility(View.INVISIBLE);
        }
    }

    private void setAdapter() {
        consultsHistoryBeans = new ArrayList<>();
        rvHistoryDiagnosis.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        consultsAdapter = new BaseQuickAdapter<ConsultsHistoryBean, BaseViewHolder>(R.layout.item_doctor_diagnosis, consultsHistoryBeans) {
            @Override
            protected void convert(BaseViewHolder holder, final ConsultsHistoryBean item) {
                Glide.with(RemoteDiagnosisCallActivity.this)
                        .load(item.getImg())
                        .error(R.mipmap.home_nav_robot)
                        .placeholder(R.mipmap.home_nav_robot)
                        .into((ImageView) holder.getView(R.id.iv_head_portrait));
                // Uses the same 0/1/2 codes as setData. Rows are recycled, so a value outside that
                // range keeps the badge text and colour of the item the view last showed.
                if (item.getIsonline() == 0) {
                    holder.setText(R.id.tv_is_online, "离线");
                    holder.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.txt_gray));
                } else if (item.getIsonline() == 1) {
                    holder.setText(R.id.tv_is_online, "在线");
                    holder.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.green));
                } else if (item.getIsonline() == 2) {
                    holder.setText(R.id.tv_is_online, "忙碌");
                    holder.setBackgroundColor(R.id.tv_is_online, getResources().getColor(R.color.b_main_orange));
                }
                holder.setText(R.id.tv_doctor_name, item.getName());
                holder.setText(R.id.tv_section, item.getSections());
                holder.setText(R.id.tv_grade, item.getGrade());
                holder.setText(R.id.tv_diagnosis_time, item.getConsulttime());
                // The listener is set again on every bind so that it captures this row's item, not
                // the one the recycled view held earlier.
                holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only rows for online doctors react. The click switches id and reloads
                        // the profile, and setData then starts a new call if the profile still
                        // says online.
                        if (item.getIsonline() == 1) {
                            //会诊
                            id = item.getDoctor();
                            getDoctorInfo();
                        }
                    }
                });
            }
        };
        rvHistoryDiagnosis.setAdapter(consultsAdapter);
    }

    /**
     * Does not invite directly; the invite is sent from onQueryUserStatusResult once the peer
     * reports status "1".
     */
    private void call(int doctorId) {
        //查询对方在线状态（将询问结果在回调中处理）
        mAgoraAPI.queryUserStatus("doctor_" + doctorId);
    }

    /**
     * Runs on every onResume and installs one callback object on the shared signaling instance.
     * Handlers that touch views post that work through runOnUiThread.
     */
    public void addCallBack() {
        if (mAgoraAPI == null) {
            return;
        }
        mAgoraAPI.callbackSet(new NativeAgoraAPI.CallBack() {
            @Override
            public void onLoginFailed(int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(RemoteDiagnosisCallActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onInviteReceived(String channelBean, String account, int uid, String extra) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onLogout(final int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 103：账号在别处登录
                        if (i == 103) {
                            Toast.makeText(RemoteDiagnosisCallActivity.this, "其他用户登录此账号", Toast.LENGTH_SHORT).show();
                        // 102：网络原因断开
                        } else if (i == 102) {
                            Toast.makeText(RemoteDiagnosisCallActivity.this, "由于网络原因连接失效", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onQueryUserStatusResult(final String s, final String status) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // "1" builds a fresh channel name and invites "doctor_" + the loaded
                        // profile's id, not the id field. Any status other than "1" or "0" is
                        // ignored.
                        if (status.equals("1")) {
                            channelName = "user_" + SPUtils.getInstance().getInt("id") + System.currentTimeMillis();
                            mAgoraAPI.channelInviteUser(channelName, "doctor_" + doctorInfoBean.getId(), 0);
                        } else if (status.equals("0")) {
                            //掉线、不在线
                            mPlayer.pause();
                            ivHandup.setEnabled(false);
                            tvDoctorStatus.setText("对方不在线");
                            tvWaiting.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onError(final String s, final int i, final String s1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only errors from the status query reach the user; all other error
                        // sources are dropped silently.
                        if (s.equals("query_user_status")) {
                            Toast.makeText(RemoteDiagnosisCallActivity.this, s1, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onChannelLeaved(String s, int i) {
                super.onChannelLeaved(s, i);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the other hang-up paths, this stops the ringer rather than
                        // pausing it.
                        mPlayer.stop();
                        tvWaiting.setVisibility(View.INVISIBLE);
                        ivHandup.setEnabled(false);
                        tvDoctorStatus.setText("您已挂断");
                    }
                });
            }

            @Override
            public void onInviteAcceptedByPeer(final String channelId, final String s, int i, String s1) {
                super.onInviteAcceptedByPeer(channelId, s, i, s1);
                // Paused on the callback's own thread, before the UI work is posted.
                mPlayer.pause();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ivHandup.setEnabled(false);
                        // Passes the user's account, the channel, the peer account ("doctorId"),
                        // the numeric doctor id ("doctorId2") and CALL_OUT. The call screen must
                        // return with result code REQUEST_CODE for its duration to be shown.
                        Intent intent = new Intent(RemoteDiagnosisCallActivity.this, RemoteDiagnosisActivity.class);
                        intent.putExtra("userId", "user_" + SPUtils.getInstance().getInt("id"));
                        intent.putExtra("channelID", channelId);
                        intent.putExtra("doctorId", s);
                        intent.putExtra("doctorId2", id);
                        intent.putExtra("type", CommonUtils.CALL_OUT);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                });
            }

            @Override
            public void onInviteFailed(String s, String s1, int i, int i1, String s2) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("呼叫失败");
                    }
                });
            }

            @Override
            public void onInviteEndByPeer(String s, String s1, int i, String s2) {
                super.onInviteEndByPeer(s, s1, i, s2);
                mPlayer.pause();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("本次通话已结束");
                        ivHandup.setEnabled(false);
                        tvWaiting.setVisibility(View.VISIBLE);
                        tvDoctorStatus.setText("通话结束");
                    }
                });
                // Besides updating the view, this leaves the RTC channel and posts an EventBean
                // with finish set to 1 for any EventBus subscriber.
                MyApplication.getInstance().getmRtcEngine().leaveChannel();
                EventBean eventBean = new EventBean();
                eventBean.setFinish(1);
                EventBus.getDefault().post(eventBean);
            }

            @Override
            public void onInviteRefusedByPeer(String s, String s1, int i, String s2) {
                super.onInviteRefusedByPeer(s, s1, i, s2);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Leaves the UI in the same disabled state as offline, but with "hung up
                        // by the other side".
                        mPlayer.pause();
                        ivHandup.setEnabled(false);
                        tvWaiting.setVisibility(View.INVISIBLE);
                        tvDoctorStatus.setText("对方已挂断");
                        ivHandup.setEnabled(false);
                    }
                });
            }

            @Override
            public void onInviteEndByMyself(String channelID, String account, int uid) {
                super.onInviteEndByMyself(channelID, account, uid);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the same "you hung up" state as onChannelLeaved, but pauses rather
                        // than stops the ringer.
                        mPlayer.pause();
                        tvWaiting.setVisibility(View.INVISIBLE);
                        ivHandup.setEnabled(false);
                        tvDoctorStatus.setText("您已挂断");
                    }
                });
            }

            @Override
            public void onInviteReceivedByPeer(String channelID, String account, int uid) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when both codes equal 1. It reads "time" (default 0) and shows it through
        // Utils.getFormatHMS; any other result leaves the waiting text unchanged.
        if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE) {
            long time = data.getLongExtra("time", 0);
            tvWaiting.setText("通话时长：" + Utils.getFormatHMS(time));
        }
    }

    @OnClick(R.id.iv_hand_up)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_hand_up:
                // The ring is paused even when no profile has loaded yet. After that, the invite
                // is cancelled only if doctorInfoBean is set.
                mPlayer.pause();
                if (doctorInfoBean == null) {
                    break;
                }
                // 取消对医生的呼叫
                mAgoraAPI.channelInviteEnd(channelName, "doctor_" + doctorInfoBean.getId(), 0);
                break;
        }
    }

    private void initAgoraEngineAndJoinChannel() {
        mAgoraAPI = MyApplication.getInstance().getmAgoraAPI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here rather than once means the callback is installed again each time the
        // screen comes back to the foreground.
        addCallBack();
    }

    //设置音频文件到MediaPlayer对象中
    private void setRing() {
        try {
            // The tone is loaded and set to loop here, but it plays only when setData starts it.
            mPlayer = MediaPlayer.create(this, R.raw.basic_ring);
            mPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //登录声网
    private void loginAgora() {
        // Logs in on the application-wide signaling instance with account "user_" + stored id, the
        // same account the accepted-call intent passes on.
        MyApplication.getInstance().getmAgoraAPI().login2(getResources().getString(R.string.agora_app_id),
                "user_" + SPUtils.getInstance().getInt("id"), "_no_need_token", 0, "", 5, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ringer, then logs out of signaling and leaves the RTC channel on the
        // application-wide instances, so nothing stays connected after the screen closes.
        mPlayer.stop();
        mPlayer.release();
        MyApplication.getInstance().getmAgoraAPI().logout();
        MyApplication.getInstance().getmRtcEngine().leaveChannel();
    }
}
