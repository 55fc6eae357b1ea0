/*
 * Runs a chat screen where the user asks a robot questions by typing, by voice, or by picking a
 * preset question, and each answer is added to a chat list and read aloud. Every path appends to
 * mChatList and refreshes mChatAdapter. Typed and recognized questions go to the server through
 * getQuestion, while preset questions already carry their answers. Spoken replies start in the
 * shared speech synthesizer, whose result comes back through onGetResult(TextSenderResult) and is
 * played by mPlayer. getRobotTagList fills the top tag row and then loads the first tag's preset
 * questions through getTagByTypeid.
 */
package com.example.dravevel.healthpassport.home.ui.robot;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.common.CommonUtils;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.dravevel.healthpassport.home.ui.robot.adapter.RobotMultipleAdapter;
import com.example.dravevel.healthpassport.home.ui.robot.entity.RobotMultipleItem;
import com.example.dravevel.healthpassport.home.ui.robot.entity.RobotTag;
import com.example.dravevel.healthpassport.home.ui.robot.entity.RobotTypeTag;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;
import com.qq.wx.voice.synthesizer.SpeechSynthesizer;
import com.qq.wx.voice.synthesizer.TextSenderListener;
import com.qq.wx.voice.synthesizer.TextSenderResult;
import com.qq.wx.voice.synthesizer.TextSenderState;
import com.qq.wx.voice.util.Player;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Implements the player, recognizer and synthesizer callbacks itself. initVoice registers this
 * instance as the listener on both shared singletons, and onDestroy removes it again.
 */
public class RobotActivity extends ToolbarsBaseActivity implements Player.PlayerCallback,
        VoiceRecognizerListener, TextSenderListener {

    @BindView(R.id.rv_chat)
    RecyclerView mRvChat;
    @BindView(R.id.et_robot_input)
    EditText mEtChat;
    @BindView(R.id.ll_routll)
    LinearLayout mRootview;
    @BindView(R.id.robot_rv_seach)
    RecyclerView mRvSearch;

    @BindView(R.id.rv_bottom)
    RecyclerView mRvBottom;
    /**
     * Backs the horizontal tag row. After a click, only the clicked tag is marked selected.
     */
    private BaseQuickAdapter<RobotTag, BaseViewHolder> mTagAdapter;
    private List<RobotTag> mTagList;
    /**
     * Conversation backing list shared by the greeting, typed, spoken and preset paths. Items are
     * only appended and never removed, and each append is followed by a notify on mChatAdapter and
     * a scroll to the last item.
     */
    private List<RobotMultipleItem> mChatList;
    private RobotMultipleAdapter mChatAdapter;

    /**
     * True while mVa shows child 1, the recording panel, and false for child 0. The voice icon
     * toggles it, and picking a tag or a preset question sets it back to false.
     */
    private boolean isAudioSected = false;
    private BaseQuickAdapter<RobotTypeTag, BaseViewHolder> mTypeAdapter;
    /**
     * Preset questions for the selected tag. getTagByTypeid clears and refills this list on every
     * successful response.
     */
    private List<RobotTypeTag> mTypeTagList;
    @BindView(R.id.ll_input)
    LinearLayout mLlInput;

    @BindView(R.id.tv_audiostart)
    TextView mTvStart;
    @BindView(R.id.view_record)
    MarqueeView view_record;
    private Player mPlayer = null;//声音播放器
    @BindView(R.id.robot_va)
    ViewAnimator mVa;
    /**
     * True while a recording is in progress. It decides whether a tap on tv_audiostart stops or
     * starts recording.
     */
    private boolean isAudioStart = false;
    /**
     * Starts as true. On the first layout pass with the keyboard hidden, the computed state is
     * false, so the listener treats it as a change and makes mVa visible even though initListener
     * hid it.
     */
    private boolean isKeyboardShown = true;
    @BindView(R.id.tv_audioing)
    TextView tvAudioing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot2;
    }

    @Override
    protected String getSubTitle() {
        return "智能机器人";
    }

    /**
     * Both adapters are created here, before any response callback can append to mChatList or
     * mTypeTagList. getRobotInfo is called only after initChatAdapter because its reply writes
     * into mChatList.
     */
    @Override
    protected void initView() {
        initVoice();
        initListener();

        initChatAdapter();
        initBottomAdapter();
        getRobotInfo();
        // Created here because the getRobotTagList response appends to this list and then reads
        // its first entry.
        mTagList = new ArrayList<>();
        mRvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Draws a selected tag with the main background and white text, and any other tag with the
        // plain background and black text.
        mTagAdapter = new BaseQuickAdapter<RobotTag, BaseViewHolder>(R.layout.item_tag4, mTagList) {
            @Override
            protected void convert(BaseViewHolder helper, RobotTag item) {
                helper.setText(R.id.tag, item.getName());
                if (item.isSeclted()) {
                    helper.setBackgroundRes(R.id.tag, R.drawable.shape_search_main);
                    helper.setTextColor(R.id.tag, getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.tag, R.drawable.shape_search);
                    helper.setTextColor(R.id.tag, getResources().getColor(R.color.text_black));
                }


            }
        };
        mRvSearch.addItemDecoration(new SpaceItemDecoration(12));
        // Marks only the clicked position as selected, loads that tag's questions, and shows mVa
        // on child 0. For example, clicking position 2 of four tags leaves the flags as false,
        // false, true, false.
        mTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mTagList.size(); i++) {
                    if (position == i) {
                        mTagList.get(i).setSeclted(true);
                        getTagByTypeid(mTagList.get(i).getId());
                        mVa.setVisibility(View.VISIBLE);
                        isAudioSected = false;
                        mVa.setDisplayedChild(0);


                    } else {
                        mTagList.get(i).setSeclted(false);
                    }
                    mTagAdapter.notifyDataSetChanged();
                }

            }
        });
        mRvSearch.setAdapter(mTagAdapter);
    }

    /**
     * Configures the shared recognizer and synthesizer singletons and registers this activity as
     * their listener. It then fills the marquee with icons that scroll while recording.
     */
    private void initVoice() {
        mPlayer = new Player(this);
//静音自动停止录音时长(ms)
        VoiceRecognizer.shareInstance().setSilentTime(1000);
//领域类型
        VoiceRecognizer.shareInstance().setVrDomain(90);
//返回结果类型
        VoiceRecognizer.shareInstance().setResultType(0);
//VoiceRecognizerListener 为接收识别结果出错时的回调与其他状态回调
        VoiceRecognizer.shareInstance().setListener(this);
//输出文件格式
        SpeechSynthesizer.shareInstance().setFormat(0);
//音量大小
        SpeechSynthesizer.shareInstance().setVolume(1.0f);
//设置回调监听器
        SpeechSynthesizer.shareInstance().setListener(this);

        // Six identical icon views are queued into the marquee. startScroll and stopScroll in the
        // record handlers move and halt them.
        ImageView mImageView1 = new ImageView(this);
        mImageView1.setImageResource(R.mipmap.icon_audio);
        view_record.addViewInQueue(mImageView1);

        ImageView mImageView2 = new ImageView(this);
        mImageView2.setImageResource(R.mipmap.icon_audio);
        view_record.addViewInQueue(mImageView2);
        ImageView mImageView3 = new ImageView(this);
        mImageView3.setImageResource(R.mipmap.icon_audio);
        view_record.addViewInQueue(mImageView3);
        ImageView mImageView4 = new ImageView(this);
        mImageView4.setImageResource(R.mipmap.icon_audio);
        view_record.addViewInQueue(mImageView4);
        ImageView mImageView5 = new ImageView(this);
        mImageView5.setImageResource(R.mipmap.icon_audio);
        view_record.addViewInQueue(mImageView5);
        ImageView mImageView6 = new ImageView(this);
        mImageView6.setImageResource(R.mipmap.icon_audio);
        view_record.addViewInQueue(mImageView6);

        view_record.setScrollSpeed(8);
        view_record.setScrollDirection(1);
        view_record.setViewMargin(15);

    }

    private void initBottomAdapter() {
        mTypeTagList = new ArrayList<>();
        // A flow layout wraps the preset questions onto as many rows as they need.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();

        mRvBottom.setLayoutManager(flowLayoutManager);
        mRvBottom.addItemDecoration(new SpaceItemDecoration(12));
        mTypeAdapter = new BaseQuickAdapter<RobotTypeTag, BaseViewHolder>(R.layout.item_tag4, mTypeTagList) {
            @Override
            protected void convert(BaseViewHolder helper, RobotTypeTag item) {
                helper.setText(R.id.tag, item.getQuestion());
                if (item.isSected()) {
                    helper.setBackgroundRes(R.id.tag, R.drawable.shape_search_main);
                    helper.setTextColor(R.id.tag, getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.tag, R.drawable.shape_search);
                    helper.setTextColor(R.id.tag, getResources().getColor(R.color.text_black));
                }
            }
        };
        // Answers a preset question locally with no network request. It appends the question as an
        // item built with 1, then the answer as an item built with 2, the same split the typed and
        // spoken paths use.
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mTypeTagList.size(); i++) {
                    if (position == i) {
                        mTypeTagList.get(i).setSected(true);
                        RobotMultipleItem robotMultipleItem = new RobotMultipleItem(1);
                        robotMultipleItem.setContent(mTypeTagList.get(i).getQuestion());

                        RobotMultipleItem answerItem = new RobotMultipleItem(2);
                        answerItem.setContent(mTypeTagList.get(i).getContent());
                        // The item shows the content text, and the answer text is stored
                        // separately through setAnswerxq.
                        answerItem.setAnswerxq(mTypeTagList.get(i).getAnswer());
                        mChatList.add(robotMultipleItem);
                        mChatList.add(answerItem);
                        // Speech starts only when the content passes Utils.isnotNull. The answer
                        // item is added to the chat either way.
                        if (Utils.isnotNull(mTypeTagList.get(i).getContent())) {
                            SpeechSynthesizer.shareInstance().start(mTypeTagList.get(i).getContent());
                        }
                        mChatAdapter.notifyDataSetChanged();
                        // Scrolls to the last index. For example, with five items the list scrolls
                        // to position 4.
                        mRvChat.scrollToPosition(mChatAdapter.getItemCount() - 1);
                        isAudioSected = false;
                        mVa.setDisplayedChild(0);
                    } else {
                        mTypeTagList.get(i).setSected(false);
                    }
                    mTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        mRvBottom.setAdapter(mTypeAdapter);
    }

    private void initListener() {
        mEtChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. Other actions return false so the editor keeps
                // its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    LogUtils.e("点击收缩");
                    // Blank input is ignored. The field is cleared after sending.
                    String quesrion = mEtChat.getText().toString().trim();
                    if (quesrion.isEmpty()) {
                        return true;
                    }
                    RobotMultipleItem robotMultipleItem = new RobotMultipleItem(1);
                    robotMultipleItem.setContent(quesrion);
                    mChatList.add(robotMultipleItem);
                    mChatAdapter.notifyDataSetChanged();
                    mRvChat.scrollToPosition(mChatAdapter.getItemCount() - 1);
                    // The question is shown at once. The reply is appended later, in the
                    // getQuestion callback.
                    getQuestion(quesrion);
                    mEtChat.setText("");

                    return true;
                }
                return false;
            }
        });

        // Runs on every layout pass but changes mVa's visibility only when the keyboard is shown
        // or hidden. The 200 threshold
        // is in raw pixels. For example, a root height of 1920 with a visible bottom of 1080 gives
        // 840, which counts as keyboard shown. A difference of 0 counts as hidden.
        mRootview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect r = new Rect();
                mRootview.getWindowVisibleDisplayFrame(r);
                //如果屏幕高度和Window可见区域底部的差值大于200，则表示软键盘显示中，否则软键盘为隐藏状态。
                int heightDifference = mRootview.getRootView().getHeight() - r.bottom;
                boolean keyboardShown = heightDifference > 200;
                if (keyboardShown == isKeyboardShown) {
                    return;
                }
                isKeyboardShown = keyboardShown;
                if (keyboardShown) {
                    //软键盘显示
                    mVa.setVisibility(View.GONE);
                    LogUtils.e("软键盘显示");
                } else {
                    //软键盘隐藏
                    mVa.setVisibility(View.VISIBLE);
                    LogUtils.e("软键盘隐藏");

                }
            }
        });
        // mVa starts hidden. The layout listener above reveals it once it sees the keyboard
        // hidden.
        mVa.setVisibility(View.GONE);
    }

    private void initChatAdapter() {
        mRvChat.setLayoutManager(new LinearLayoutManager(this));
        // Created together with its adapter so the two always share the same list instance.
        mChatList = new ArrayList<>();
        mChatAdapter = new RobotMultipleAdapter(mChatList);
        mRvChat.setAdapter(mChatAdapter);

    }

    @Override
    protected void initData() {
        // Starts the tag chain. The tag response in turn requests the first tag's preset
        // questions.
        getRobotTagList();

    }

    /**
     * 获取标签列表
     */
    private void getRobotTagList() {
        RequestData.findRobotTypeList(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.e("标签列表" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Reads the "datas" array and pre-selects its first entry. If the array is
                    // empty, mTagList.get(0) throws, the catch below handles it, no questions are
                    // requested and the tag adapter is not refreshed.
                    JSONArray jsonArray = jsonObject.getJSONArray("datas");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RobotTag robotTag = new RobotTag();
                        JSONObject tagJson = jsonArray.getJSONObject(i);
                        robotTag.setName(tagJson.getString("name"));
                        robotTag.setId(tagJson.getInt("id"));
                        if (i == 0) {
                            robotTag.setSeclted(true);
                        } else {
                            robotTag.setSeclted(false);
                        }
                        mTagList.add(robotTag);
                    }
                    getTagByTypeid(mTagList.get(0).getId());

                    mTagAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e(ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 根据标签获取内容
     *
     * @param id
     */
    private void getTagByTypeid(int id) {
        // The id is sent as a decimal string. Only a response with code 0 replaces the question
        // list, and any other code leaves the previous questions in place.
        RequestData.findQuestionByTypes(id + "", new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean httpResultBean) {

            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.e(result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    int errcode = jsonObject.getInt("code");
                    if (errcode == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("datas");
                        // The list is cleared before parsing. If a later entry lacks a field,
                        // getString throws, the list keeps only the entries parsed so far, and the
                        // adapter is not notified.
                        mTypeTagList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject questionJson = jsonArray.getJSONObject(i);
                            RobotTypeTag robotTypeTag = new RobotTypeTag();
                            robotTypeTag.setAnswer(questionJson.getString("answer"));
                            robotTypeTag.setContent(questionJson.getString("content"));
                            robotTypeTag.setQuestion(questionJson.getString("question"));
                            mTypeTagList.add(robotTypeTag);

                        }
                        mTypeAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            @Override
            public boolean onCache(Object o) {
                return false;
            }


            @Override
            public void error(HttpResultBean httpResultBean) {

            }
        });
    }

    /**
     * 根据问题获取答案回复
     */
    private void getQuestion(String question) {
        // Sends free text, typed or recognized, and turns the "data" object of the reply into one
        // item built with 2. Its content is both shown and spoken, and its answer is kept as the
        // detail.
        RequestData.findQuestions(question, new HttpCallBack(this) {
            @Override
            public void success(HttpResultBean httpResultBean) {

            }

            @Override
            public void onSuccess(Object result) {
                // A reply after the screen is left is dropped: onDestroy clears the synthesizer's
                // listener, and start() would then call a null listener.
                if (isFinishing()) return;
                LogUtils.e(result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    RobotMultipleItem answerItem = new RobotMultipleItem(2);
                    answerItem.setContent(dataJson.getString("content"));
                    answerItem.setAnswerxq(dataJson.getString("answer"));
                    // Only starts synthesis. The audio arrives later through
                    // onGetResult(TextSenderResult), which converts and plays it.
                    SpeechSynthesizer.shareInstance().start(dataJson.getString("content"));


                    mChatList.add(answerItem);
                    mChatAdapter.notifyDataSetChanged();
                    mRvChat.scrollToPosition(mChatAdapter.getItemCount() - 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onCache(Object o) {
                return false;
            }


            @Override
            public void error(HttpResultBean httpResultBean) {

            }
        });

    }

    /**
     * 获取机器人信息
     */
    private void getRobotInfo() {
        // Shows the greeting from "data" as a reply item and speaks it. It also stores the logo
        // string through SPUtils under the key "RobotImg".
        RequestData.robotInfo(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                // A reply after the screen is left is dropped: onDestroy clears the synthesizer's
                // listener, and start() would then call a null listener.
                if (isFinishing()) return;

                LogUtils.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    RobotMultipleItem robotMultipleItem = new RobotMultipleItem(2);
                    robotMultipleItem.setContent(dataJson.getString("greeting"));
                    SPUtils.getInstance().put("RobotImg", dataJson.getString("logo"));
                    SpeechSynthesizer.shareInstance().start(dataJson.getString("greeting"));
                    mChatList.add(robotMultipleItem);
                    mChatAdapter.notifyDataSetChanged();
                    mRvChat.scrollToPosition(mChatAdapter.getItemCount() - 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * One handler serves the voice icon, the record button and the chat list, dispatching on the
     * clicked view's id.
     */
    @OnClick({R.id.iv_robot_voice, R.id.rv_chat, R.id.tv_audiostart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches mVa between the preset-question panel (child 0) and the recording panel
            // (child 1).
            case R.id.iv_robot_voice:
                if (isAudioSected) {
                    isAudioSected = false;
                    mVa.setDisplayedChild(0);
                } else {
                    isAudioSected = true;
                    mVa.setDisplayedChild(1);
                }
                break;
            case R.id.tv_audiostart:
                // isAudioStart is also cleared when the recognizer reports Complete or Canceled,
                // so after a silence timeout the next tap starts recording again.
                if (isAudioStart) {
                    // Stops the recognizer and restores the button and status text, which read
                    // "start" and "click to start recording", and halts the marquee.
                    isAudioStart = false;
                    VoiceRecognizer.shareInstance().stop();
                    mTvStart.setText("开始");
                    tvAudioing.setText("点击开始录制");
                    view_record.stopScroll();
                } else {
                    // Starts the marquee and the recognizer and sets the button text to "done".
                    // The Start state callback later replaces the status text.
                    view_record.startScroll();

                    isAudioStart = true;
                    tvAudioing.setText("录制中...");
                    VoiceRecognizer.shareInstance().start();
                    mTvStart.setText("完成");
                }


                break;
            case R.id.rv_chat:
                // Tapping the chat list hides mVa, whichever child it shows.
                mVa.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * With a null result or a null word list, a fixed reply item asking the user to repeat is
     * added and nothing is sent to the server.
     */
    @Override
    public void onGetResult(VoiceRecognizerResult result) {

        if (null == result || null == result.words) {
            RobotMultipleItem robotMultipleItem = new RobotMultipleItem(2);
            robotMultipleItem.setContent("风太大听不见,请再说一遍!");
            mChatList.add(robotMultipleItem);
            mChatAdapter.notifyDataSetChanged();
            mRvChat.scrollToPosition(mChatAdapter.getItemCount() - 1);
            return;
        }

        int wordCount = result.words.size();

        StringBuilder builder = new StringBuilder();
        // Joins the words with their spaces removed and skips null words. For example, "hello "
        // and "wor ld" become "helloworld". If every word is null, an empty question is both sent
        // and shown.
        for (int i = 0; i < wordCount; i++) {
            VoiceRecognizerResult.Word word = result.words.get(i);
            if (null == word || null == word.text) {
                continue;
            }
            builder.append(word.text.replace(" ", ""));
        }
        LogUtils.e(builder.toString());
        getQuestion(builder.toString().trim());
        RobotMultipleItem robotMultipleItem = new RobotMultipleItem(1);
        robotMultipleItem.setContent(builder.toString().trim());
        mChatList.add(robotMultipleItem);
        mChatAdapter.notifyDataSetChanged();
        mRvChat.scrollToPosition(mChatAdapter.getItemCount() - 1);

    }

    /**
     * Set only when onPause actually paused playing audio, so onResume resumes only playback that
     * it interrupted.
     */
    private boolean isPause = false;

    @Override
    public void onGetResult(TextSenderResult textSenderResult) {
        // CommonUtils.txt2Voice turns the synthesizer result into a string, and that string is
        // passed to playFile as the file to play.
        String ret = CommonUtils.txt2Voice(RobotActivity.this, textSenderResult);
        LogUtils.e(ret);
        mPlayer.playFile(ret);
    }

    /**
     * Synthesizer errors are only logged, and no chat item is added for them.
     */
    @Override
    public void onGetError(int code) {
        LogUtils.e("错误！");
    }

    @Override
    public void onGetVoiceRecordState(TextSenderState textSenderState) {
        LogUtils.e("textSenderState");
    }

    /**
     * Start only updates the status text. Complete and Canceled also reset the record button, so
     * the next tap starts a new recording. Any other state is only logged.
     */
    @Override
    public void onGetVoiceRecordState(VoiceRecordState voiceRecordState) {
        switch (voiceRecordState) {
            case Start:
                tvAudioing.setText("识别中...");
                break;
            case Complete:
                tvAudioing.setText("识别完成");
                resetRecordButton();
                break;
            case Canceled:
                tvAudioing.setText("未检测到语音");
                resetRecordButton();
                break;
        }
        LogUtils.e("voiceRecordState");
    }

    /**
     * Leaves the recognizer alone, since it has already ended, and leaves tvAudioing alone, since
     * each caller sets its own text first.
     */
    private void resetRecordButton() {
        isAudioStart = false;
        mTvStart.setText("开始");
        view_record.stopScroll();
    }

    @Override
    public void onGetPlayerStatePause() {

    }

    @Override
    public void onGetPlayerStatePlaying() {

    }

    @Override
    public void onGetPlayerStateStop() {

    }

    @Override
    public void onVolumeChanged(int volume) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only audio that is currently playing and records that it did so in isPause.
        if (mPlayer != null && mPlayer.isPlaying()) {
            isPause = true;
            mPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception thrown by play() is caught and ignored, so resuming the screen continues
        // even if playback cannot restart.
        try {
            if (mPlayer != null && isPause) {
                isPause = false;
                mPlayer.play();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // An active recording is stopped before the listeners are removed.
        if (isAudioStart) {
            isAudioStart = false;
            VoiceRecognizer.shareInstance().stop();
        }
        // Both recognizer and synthesizer are shared singletons that outlive this activity.
        // Clearing their listeners keeps later callbacks from reaching it, and the isFinishing
        // checks in the reply callbacks rely on this.
        VoiceRecognizer.shareInstance().setListener(null);
        SpeechSynthesizer.shareInstance().setListener(null);
        // Playing audio is paused rather than released, and super.onDestroy runs last.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        super.onDestroy();
    }
}
