/*
 * Shows one consultation record. The activity reads the record id, fetches the detail from API
 * service 4, then decrypts and parses it into a RecordDetailBean. It fills the doctor and consult
 * views, showing the voice row only when a voice source is present. The play button drives
 * VoiceManager: it starts playback when the manager is idle and otherwise toggles pause. The
 * shared callback swaps the button icon and writes the elapsed and total time labels. onDestroy
 * stops playback and detaches both the callback and the seek bar from the manager.
 */
package com.example.dravevel.healthpassport.activity.profile;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.voice.VoiceManager;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.RecordDetailBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.google.gson.Gson;

public class RecordDetailActivity extends ToolbarsBaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_user_said)
    TextView tvUserSaid;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_info_detail)
    TextView tvInfoDetail;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    private int id;
    private RecordDetailBean recordDetailBean;
    private int page = 1;
    /**
     * VoiceManager reports playback events through this callback. playStart and playPause swap the
     * play button's background between pause and play icons. playDoing and voiceTotalLength
     * receive preformatted strings for the time labels.
     */
    private VoiceManager.VoicePlayCallBack callBack = new VoiceManager.VoicePlayCallBack() {
        @Override
        public void playStart() {
            ivPlay.setBackground(getResources().getDrawable(R.mipmap.healthfile_yljl_detail_button_pause_normal));
        }

        @Override
        public void playFinish() {

        }

        @Override
        public void playDoing(long currentPosition, String currentPositionS) {
            // The binding sets these fields to null on unbind, so they are checked before use.
            if (tvStartTime != null) {
                tvStartTime.setText(currentPositionS);
            }
        }

        @Override
        public void playPause() {
            ivPlay.setBackground(getResources().getDrawable(R.mipmap.healthfile_yljl_detail_button_play_normal));
        }

        @Override
        public void voiceTotalLength(long totalLength, String totalLengthS) {
            // Guarded like tvStartTime, because the binding nulls this field on unbind.
            if (tvEndTime != null) {
                tvEndTime.setText(totalLengthS);
            }
        }
    };
    private VoiceManager voiceManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected String getSubTitle() {
        return "记录详情";
    }

    @Override
    protected void initView() {
        try {
            id = getIntent().getIntExtra("id", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The seek bar is attached as soon as the manager is obtained, so it is registered before
        // any playback can start.
        voiceManager = VoiceManager.getInstance(this);
        voiceManager.setSeekBarListener(seekBar);
    }

    @Override
    protected void initData() {
        getConsultDetail();
    }

    /**
     * 聊天记录
     */
    private void getConsultDetail() {
        // Requests page 1 with size 10 for the record id read in initView.
        RetrofitHelper.getApiService(4)
                .getConsultDetail(id, page, 10)
                .enqueue(new ICallBack() {
                    @Override
                    public void onError(BaseResponse baseResponse) {
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        Gson gson = new Gson();
                        // The detail payload is in data, not datas as in the list screen. It is
                        // decrypted to JSON and parsed into a single RecordDetailBean, which is
                        // kept in a field for the play button.
                        recordDetailBean = gson.fromJson(Utils.decrypt((String) baseResponse.getData())
                                , RecordDetailBean.class);
                        setData(recordDetailBean);
                    }
                });
    }

    /**
     * 数据填充
     */
    private void setData(RecordDetailBean recordDetailBean) {
        // The try covers every line below. If getDoctor() or getConsult() returns null, the
        // NullPointerException is only logged, and views filled before that point keep their new
        // text.
        try {
            Glide.with(this)
                    .load(recordDetailBean.getDoctor().getHeadimg())
                    .transform(new GlideCircleTransform(this))
                    .into(ivHead);
            tvDoctorName.setText(recordDetailBean.getDoctor().getName());
            // A sex value of 0 shows 男, and any other value shows 女.
            if (recordDetailBean.getDoctor().getSex() == 0) {
                tvGender.setText("男");
            } else {
                tvGender.setText("女");
            }
            tvGrade.setText(recordDetailBean.getDoctor().getGrade());
            tvGoodAt.setText(recordDetailBean.getDoctor().getGoodat());
            tvHospital.setText(recordDetailBean.getDoctor().getHospitalname());
            tvSection.setText(recordDetailBean.getDoctor().getSection());
            tvAddress.setText(recordDetailBean.getDoctor().getAddress());
            tvPhone.setText(recordDetailBean.getDoctor().getPhone());
            tvUserSaid.setText(recordDetailBean.getConsult().getDinfo());
            tvFirst.setText(recordDetailBean.getConsult().getDfirst());
            tvPlan.setText(recordDetailBean.getConsult().getDplan());
            tvInfoDetail.setText(recordDetailBean.getConsult().getInfo());
            // The playback row is shown only when the consult has a non-empty voice value; null or
            // "" hides it.
            if (!TextUtils.isEmpty(recordDetailBean.getConsult().getVoice())) {
                llRecord.setVisibility(View.VISIBLE);
            } else {
                llRecord.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @OnClick(R.id.iv_play)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                //设置代理
                if (voiceManager.getStatus() == VoiceManager.STATUS_IDLE) {
                    voiceManager.stopPlay();
                    voiceManager.setVoicePlayListener(callBack);
                    voiceManager.startPlay(recordDetailBean.getConsult().getVoice());
                } else {
                    voiceManager.continueOrPausePlay();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where initView never ran. Playback is stopped before the
        // listeners are cleared, so the manager no longer holds this activity's views or seek bar.
        if (voiceManager != null) {
            voiceManager.stopPlay();
            voiceManager.setVoicePlayListener(null);
            voiceManager.setSeekBarListener(null);
        }
        super.onDestroy();
    }
}
