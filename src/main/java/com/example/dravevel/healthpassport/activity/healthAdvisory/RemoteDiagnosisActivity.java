/*
 * Runs a video consultation screen on top of the shared Agora engines held by MyApplication.
 * Audio, camera and storage permissions are asked for one at a time; once all three are granted
 * the activity takes the engines, registers itself as the engine callback, binds local video and
 * joins the channel named in the intent. Engine callbacks are posted to the UI thread, and the
 * first remote user whose video decodes becomes the one shown in the front frame and the one whose
 * departure closes the screen. A static counter, advanced by a Handler every second, shows the
 * talk time and is returned as the "time" extra with result code 1 when the call ends. Two tabs
 * below the video show the doctor info and examination file fragments.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.SlidingTabLayoutViewPagerAdapter;
import com.example.dravevel.healthpassport.application.MyApplication;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.fragment.remotediagnosis.DoctorInfoFragment;
import com.example.dravevel.healthpassport.fragment.remotediagnosis.MyMedicalExaminationFileFragment;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import io.agora.AgoraAPIOnlySignal;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 远程诊断主页面
 * */
public class RemoteDiagnosisActivity extends ToolbarsBaseActivity implements MyApplication.OnAgoraEngineInterface {
    /**
     * Request codes run 22, 23, 24, so onRequestPermissionsResult can tell which step of the
     * permission chain answered.
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_CAMERA = PERMISSION_REQ_ID_RECORD_AUDIO + 1;
    private static final int PERMISSION_REQ_ID_STORAGE = PERMISSION_REQ_ID_CAMERA + 1;
    public static Activity activity;

    @BindView(R.id.frame_front)
    FrameLayout frameFront;
    @BindView(R.id.frame_back)
    FrameLayout frameBack;
    @BindView(R.id.iv_shoots_switch)
    ImageView ivShootsSwitch;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_talking_time)
    TextView tvTalkingTime;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private AgoraAPIOnlySignal mAgoraAPI;// 消息事件
    private RtcEngine mRtcEngine;// 视频引擎

    private String userId;// 用户id

    private String channelId;// 频道id
    private String doctorId;// 医生Id
    private int callType;// 通话类型
    /**
     * Both uid fields are set from the first decoded remote user; a mRemoteUid of 0 means no
     * remote user has been accepted yet.
     */
    private int uid;// 远端用户id
    private int mRemoteUid;
    private DoctorInfoFragment doctorInfoFragment;

    /**
     * Holds milliseconds; it is static, so it outlives the instance and is reset
     * to 0 in onDestroy for the next call.
     */
    private static long elapsedMillis = 0;//当前毫秒数
    private static final long HEART_BEAT_RATE = 1000;//每1秒心跳一次

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are matched to fragments by position, so this order must follow the order in which
     * fragments are added in initView.
     */
    private String[] title = new String[]{"医生信息", "我的体检档案"};
    private Handler mhandle = new Handler();
    private boolean isPause = false;
    /**
     * Each tick adds a fixed 1000 ms whatever HEART_BEAT_RATE says, so the two must stay equal for
     * the display to follow real seconds; after 65 ticks elapsedMillis is 65000. While isPause is
     * false the runnable reposts itself.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            elapsedMillis = elapsedMillis + 1000;
            //将毫秒转化为时分秒的格式
            tvTalkingTime.setText(Utils.getFormatHMS(elapsedMillis));
            if (!isPause) {
                //= HEART_BEAT_RATE毫秒就完成一次任务的调用
                mhandle.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remote_diagnosis;
    }

    @Override
    protected String getSubTitle() {
        return "远程诊疗";
    }

    @Override
    protected void initView() {
        // The && short-circuits, so only the first missing permission is requested here and the
        // rest follow from onRequestPermissionsResult; the engine is set up here only when all
        // three were already granted, otherwise in the storage branch.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) &&
                checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA) &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_STORAGE)) {
            initAgoraEngineAndJoinChannel();
        }


        // Calling run directly counts the first second at once and starts the loop, whatever the
        // permission outcome.
        timeRunable.run();// 通话计时
        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvCurrentTime.setText(st.format(new Date()));
        //医生信息页
        int doctorId = getIntent().getIntExtra("doctorId2", -1);
        doctorInfoFragment = new DoctorInfoFragment();
        Bundle b = new Bundle();
        b.putInt("id", doctorId);
        doctorInfoFragment.setArguments(b);
        //我的体检档案页
        MyMedicalExaminationFileFragment myMedicalExaminationFileFragment = new MyMedicalExaminationFileFragment();
        // Both fragments receive the same Bundle, so both read the same "id".
        myMedicalExaminationFileFragment.setArguments(b);
        //添加fragmet
        fragments.add(doctorInfoFragment);
        fragments.add(myMedicalExaminationFileFragment);
        SlidingTabLayoutViewPagerAdapter adapter = new SlidingTabLayoutViewPagerAdapter(getSupportFragmentManager(), fragments, title);
        //setAdapter
        viewPager.setAdapter(adapter);
        //滑动栏
        tabLayout.setViewPager(viewPager, title, this, fragments);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The counter is static, so it is zeroed here for the next call after the pending tick is
        // removed.
        mhandle.removeCallbacks(timeRunable);
        elapsedMillis = 0;
        MyApplication.getInstance().getmRtcEngine().leaveChannel();
        // mAgoraAPI is only set once engine setup has run, so the invite is ended only in that
        // case.
        if (mAgoraAPI != null) {
            mAgoraAPI.channelInviteEnd(channelId, doctorId, 0);
        }
    }

    /**
     * Returns true only if already granted; otherwise it starts an asynchronous request and
     * returns false, with the answer arriving in onRequestPermissionsResult under requestCode.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQ_ID_RECORD_AUDIO: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission(Manifest.permission.CAMERA, PERMISSION_REQ_ID_CAMERA);
                } else {
                    ToastUtils.showShort("没有权限" + Manifest.permission.RECORD_AUDIO);
                    onEncCallClicked();
                }
                break;
            }
            case PERMISSION_REQ_ID_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_REQ_ID_STORAGE);
                } else {
                    ToastUtils.showShort("没有权限" + Manifest.permission.CAMERA);
                    onEncCallClicked();
                }
                break;
            }
            case PERMISSION_REQ_ID_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initAgoraEngineAndJoinChannel();
                } else {
                    ToastUtils.showShort("没有权限" + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    onEncCallClicked();
                }
                break;
            }
        }
    }

    /**
     * Callback registration comes before setupData joins the channel, so the join and remote-user
     * events reach this activity.
     */
    private void initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine();
        MyApplication.getInstance().setOnAgoraEngineInterface(RemoteDiagnosisActivity.this);
        setupData();
    }

    private void initializeAgoraEngine() {
        mAgoraAPI = MyApplication.getInstance().getmAgoraAPI();
        mRtcEngine = MyApplication.getInstance().getmRtcEngine();

        if (mRtcEngine != null) {
            mRtcEngine.setLogFile("/sdcard/sdklog.txt");
        }
        setupVideoProfile();
    }

    private void setupVideoProfile() {
        mRtcEngine.enableVideo();
        mRtcEngine.setVideoProfile(60, false);
    }

    /**
     * 初始化数据
     */
    public void setupData() {
        Intent intent = getIntent();
        // Extras read here: "channelID" names the channel joined below, while "doctorId" is a
        // String used later to end the invite.
        userId = intent.getStringExtra("userId");
        channelId = intent.getStringExtra("channelID");
        doctorId = intent.getStringExtra("doctorId");
        callType = intent.getIntExtra("type", -1);
        if (doctorId != null) {
            doctorId.split("[_]");
        }
        // Local video is bound before joining so the local preview is in place when the channel
        // opens.
        setupBackLocalVideo();
        joinChannel();

        // Passing false keeps the local microphone stream published.
        onLocalAudioMuteClicked();
    }

    private void setupBackLocalVideo() {
        if (frameFront.getChildCount() >= 1) {
            frameFront.removeAllViews();
        }
        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        surface.setZOrderMediaOverlay(true);
        frameBack.addView(surface);
        mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    private void joinChannel() {
        // Uid 0 lets the SDK assign one, which onJoinChannelSuccess logs; the return code is only
        // logged.
        int ret = mRtcEngine.joinChannel(null, channelId, "", 0);
        Log.e("Remote", "joinChannel enter ret :" + ret);
    }

    private void setupFrontRemote(int uid) {
        // Clearing the frame keeps one remote renderer at most; the uid tag lets
        // onRemoteUserVideoMuted match the view to its user.
        if (frameFront.getChildCount() >= 1) {
            frameFront.removeAllViews();
        }
        SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
        frameFront.addView(surface);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        surface.setTag(uid); // for mark purpose
    }

    /**
     * Only leaves the channel; the activity is not finished.
     */
    public void onEncCallClicked() {
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
    }

    /**
     * 远端用户离开
     *
     * @param uid
     */
    private void onRemoteUserLeft(int uid) {
        // Only the accepted remote user ends the call; super.finish is called directly to skip the
        // confirmation dialog in the overridden finish.
        if (uid == mRemoteUid) {
            mhandle.removeCallbacks(timeRunable);
            Intent intent = new Intent();
            intent.putExtra("time", elapsedMillis);
            RemoteDiagnosisActivity.this.setResult(1, intent);
            super.finish();
        }
    }

    public void onSwitchCamera(View view) {
        mRtcEngine.switchCamera();
    }

    public void onLocalAudioMuteClicked() {
        mRtcEngine.muteLocalAudioStream(false);
    }

    /**
     * 远端用户开关视频
     *
     * @param muted
     */
    private void onRemoteUserVideoMuted(int uid, boolean muted) {
        // Only the first child of the front frame is checked; it is null before any remote video
        // is shown, and its tag holds the uid set in setupFrontRemote.
        SurfaceView surface = (SurfaceView) frameFront.getChildAt(0);
        if (surface == null) {
            return;
        }

        Object tag = surface.getTag();
        if (tag != null && (Integer) tag == uid) {
            surface.setVisibility(muted ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        // Engine callbacks come off the UI thread; once mRemoteUid is set, later users are
        // ignored, e.g. with 101 then 202 decoding only 101 is shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRemoteUid != 0) return;
                RemoteDiagnosisActivity.this.uid = uid;
                RemoteDiagnosisActivity.this.mRemoteUid = uid;
                setupFrontRemote(uid);
            }
        });
    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onRemoteUserLeft(uid);
            }
        });
    }

    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onRemoteUserVideoMuted(uid, muted);
            }
        });

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.e("Remote", "JoinChannelSuccees：channel:" + channel + "   uid:" + uid + "   ");
    }

    @Override
    public void finish() {
        new IOSStyleDialog(this).setTitle("结束通话").setMessage("您确定要结束本次通话？").setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                mhandle.removeCallbacks(timeRunable);
                Intent intent = new Intent();
                intent.putExtra("time", elapsedMillis);
                RemoteDiagnosisActivity.this.setResult(1, intent);
                RemoteDiagnosisActivity.super.finish();
            }
        }).setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {

            }
        }).show();
    }
}
