/*
 * Builds the add-or-edit form for one reminder from the launching intent's extras. The user can
 * change the hour, minute, period, title and voice, and the result is sent with saveAlert or
 * removed with deleteAlert. initView copies the extras into fields and widgets. The click handler
 * and onActivityResult update voice and alerttype. onOptionsItemSelected reads the two wheels'
 * checked rows back into a time string. Both network calls call finish only inside onSuccess, so
 * the form stays open unless the server call reaches that callback.
 */
package com.example.dravevel.healthpassport.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.fragment.RecordAudioDialogFragment;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.wx.wheelview.widget.WheelView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Adds a reminder (extra "type" 0 or absent) or edits one (type 1, with the row's id, isopen,
 * alerttime "HH:mm", alertype, title and optional voice). The two wheels pick hour and minute, the
 * period comes from SetAlertTypeActivity, the voice is a recording; the menu saves, and an edited
 * reminder can be deleted. DiaryActivity reloads its list when this screen closes.
 */
public class AddDiaryActivity extends ToolbarsBaseActivity {

    @BindView(R.id.wheelview_1)
    WheelView wheelview1;
    @BindView(R.id.wheelview_2)
    WheelView wheelview2;
    @BindView(R.id.ll_remind_time)
    LinearLayout llRemindTime;
    @BindView(R.id.ll_remind_name)
    LinearLayout llRemindName;
    @BindView(R.id.ll_remind_voice)
    LinearLayout llRemindVoice;
    @BindView(R.id.tv_delete_remind)
    TextView tvDeleteRemind;
    @BindView(R.id.tv_remind_time)
    TextView tvRemindTime;
    @BindView(R.id.tv_remind_name)
    EditText tvRemindName;
    @BindView(R.id.tv_voice)
    TextView tvVoice;

    /**
     * 1 means editing an existing row. Any other value, including the default 0, is treated as
     * adding: the subtitle, the delete button's visibility and the id sent to saveAlert all test
     * for exactly 1.
     */
    private int type;
    /**
     * Row id used by deleteAlert and, when editing, by saveAlert; 0 when the extra is missing.
     */
    private int id;
    /**
     * Passed to saveAlert unchanged; it defaults to 1 when the extra is absent.
     */
    private int isopen;
    /** Period as SetAlertTypeActivity returns it and AlarmService matches it. */
    private String alerttype = "只提醒一次";
    /** Path of the recorded voice, null when there is none. */
    private String voice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_diary;
    }

    @Override
    protected String getSubTitle() {
        return getIntent().getIntExtra("type", 0) == 1 ? "修改提醒" : "添加提醒";
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        id = intent.getIntExtra("id", 0);
        isopen = intent.getIntExtra("isopen", 1);
        voice = intent.getStringExtra("voice");
        // Without this null check, a missing extra would replace the default period with null.
        if (intent.getStringExtra("alertype") != null) {
            alerttype = intent.getStringExtra("alertype");
        }
        // A new reminder starts at 08:00.
        String[] time = intent.getStringExtra("alerttime") == null ? new String[]{"8", "0"} : intent.getStringExtra("alerttime").split(":");
        // alerttime must hold two numbers separated by ':', otherwise the indexing or parsing
        // throws. Wheel rows run 0..23 and 0..59, so the parsed values are also row positions:
        // "07:30" checks row 7 and row 30.
        setWheel(wheelview1, 24, Integer.parseInt(time[0].trim()));
        setWheel(wheelview2, 60, Integer.parseInt(time[1].trim()));
        tvRemindTime.setText(alerttype);
        tvRemindName.setText(intent.getStringExtra("title"));
        // The play label doubles as the button that the tv_voice case in click uses to play the
        // recording.
        tvVoice.setText(voice == null ? "无" : "播放");
        // Deleting is offered only when editing, since a new reminder has no row id yet.
        tvDeleteRemind.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {

    }

    /** Fills a wheel with "00" to count - 1 and checks the given value. */
    private void setWheel(WheelView wheel, int count, int checked) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Two-digit padding makes each row's text usable directly in the saved time, e.g. row
            // 8 reads "08".
            items.add(String.format(Locale.getDefault(), "%02d", i));
        }
        wheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        wheel.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, items));
        // The checked row is what onOptionsItemSelected reads back with getCheckedItemPosition;
        // setSelection moves the wheel to show it.
        wheel.setItemChecked(checked, true);
        wheel.setSelection(checked);
    }

    @OnClick({R.id.ll_remind_time, R.id.ll_remind_voice, R.id.tv_delete_remind, R.id.tv_voice})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_remind_time:
                // Request code 1 is the one onActivityResult matches.
                startActivityForResult(new Intent(this, SetAlertTypeActivity.class), 1);
                break;
            case R.id.ll_remind_voice:
                final RecordAudioDialogFragment dialog = RecordAudioDialogFragment.newInstance();
                dialog.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        // RecordingService names each recording after its start time, so the
                        // last name in order is the one just made.
                        File[] files = new File(Environment.getExternalStorageDirectory() + "/audio").listFiles();
                        // If the directory is missing or empty, voice and the label keep their
                        // earlier values.
                        if (files != null && files.length > 0) {
                            Arrays.sort(files);
                            voice = files[files.length - 1].getPath();
                            tvVoice.setText("播放");
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "record");
                break;
            case R.id.tv_delete_remind:
                // Deletes by the row id; the screen closes only after the server reports success.
                RetrofitHelper.getApiService(4).deleteAlert(id).enqueue(new ICallBack(this) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        finish();
                    }
                });
                break;
            case R.id.tv_voice:
                // No recording exists or was passed in, so the tap does nothing.
                if (voice == null) {
                    return;
                }
                // A new player is made per tap and released in one of two places: the completion
                // listener once playback ends, or the catch when the file cannot be opened.
                MediaPlayer player = new MediaPlayer();
                try {
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    player.setDataSource(voice);
                    // prepare is synchronous, so start runs only after the source is ready.
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    player.release();
                    ToastUtils.showShort("语音无法播放");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SetAlertTypeActivity answers with result code 1.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            alerttype = data.getStringExtra("alerttype");
            tvRemindTime.setText(alerttype);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        // The shared text menu is retitled as the save action.
        menu.findItem(R.id.menu_text).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A blank title stops the save; returning true marks the menu event as handled.
        String title = tvRemindName.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtils.showShort("请输入提醒名称");
            return true;
        }
        // getItemAtPosition returns the row text, so checked rows 8 and 5 give "08:05". This
        // string is sent with the stored user id, the period, the voice path (or null) and the
        // title.
        String alerttime = wheelview1.getItemAtPosition(wheelview1.getCheckedItemPosition()) + ":"
                + wheelview2.getItemAtPosition(wheelview2.getCheckedItemPosition());
        // A new reminder goes without an id.
        RetrofitHelper.getApiService(4).saveAlert(isopen, alerttime, SPUtils.getInstance().getInt("id"), alerttype, voice, title,
                type == 1 ? String.valueOf(id) : null).enqueue(new ICallBack(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.showShort("保存成功");
                finish();
            }
        });
        // The item counts as handled whether or not the request later succeeds.
        return true;
    }
}
