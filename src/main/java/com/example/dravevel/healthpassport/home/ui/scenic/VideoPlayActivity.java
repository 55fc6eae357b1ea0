/*
 * Plays a media address in a VideoView built in code. initView creates the player with a
 * MediaController and adds it to the layout's frame. initData starts playback, or shows a toast
 * when the address is missing or empty, and onDestroy stops it. getSource is the hook
 * AudioActivity overrides.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.base.ToolbarsBaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 景区实时监控：播放调用方在 "CONTENT" 传来的视频地址，点画面出播放控制条。
 */
public class VideoPlayActivity extends ToolbarsBaseActivity {

    protected VideoView videoView;

    @Override
    protected int getLayoutId() {
        // 标题栏下一个空的 FrameLayout，播放器填满它
        return R.layout.activity_smart_monitors;
    }

    @Override
    protected String getSubTitle() {
        return "实时监控";
    }

    /** 要播放的地址 */
    protected String getSource() {
        // initData calls this up to three times, so an override should return the same value on
        // each call.
        return getIntent().getStringExtra("CONTENT");
    }

    @Override
    protected void initView() {
        videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        ((FrameLayout) findViewById(R.id.framelayout)).addView(videoView);
    }

    @Override
    protected void initData() {
        // 有的景点没有视频，调用方照样打开本页
        if (getSource() == null || getSource().isEmpty()) {
            ToastUtils.showShortCenter("暂无数据");
            return;
        }
        videoView.setVideoPath(getSource());
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player before the base class teardown; this needs initView to
        // have created videoView.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
