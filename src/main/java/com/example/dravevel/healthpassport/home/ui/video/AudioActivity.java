/*
 * Overrides only the title and source lookups, so audio gets the same missing-source toast,
 * controls and stop on destroy as video.
 */
package com.example.dravevel.healthpassport.home.ui.video;

import com.example.dravevel.healthpassport.home.ui.scenic.VideoPlayActivity;

/**
 * 语音导览：播放调用方在 "audio" 传来的景点讲解，标题为景点名 "name"；播放器同 {@link VideoPlayActivity}。
 */
public class AudioActivity extends VideoPlayActivity {

    @Override
    protected String getSubTitle() {
        return getIntent().getStringExtra("name");
    }

    @Override
    protected String getSource() {
        return getIntent().getStringExtra("audio");
    }
}
