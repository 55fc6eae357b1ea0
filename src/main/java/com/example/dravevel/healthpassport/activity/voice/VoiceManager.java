package com.example.dravevel.healthpassport.activity.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.example.dravevel.healthpassport.utils.Utils;

import java.io.IOException;

/**
 * 语音播放（全应用一个）：播放网络或本地音频，进度同步到 SeekBar，拖动 SeekBar 可跳转
 */
public class VoiceManager {

    /** 未播放 */
    public static final int STATUS_IDLE = 200;
    private static final int STATUS_PLAYING = 201;
    private static final int STATUS_PAUSE = 202;

    private static VoiceManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private SeekBar seekBar;
    private VoicePlayCallBack callBack;
    private int status = STATUS_IDLE;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (status == STATUS_PLAYING) {
                int position = player.getCurrentPosition();
                seekBar.setProgress(position);
                callBack.playDoing(position, Utils.getFormatHMS(position));
                handler.postDelayed(this, 500);
            }
        }
    };

    private VoiceManager() {
    }

    public static VoiceManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceManager();
        }
        return instance;
    }

    public int getStatus() {
        return status;
    }

    public void setVoicePlayListener(VoicePlayCallBack callBack) {
        this.callBack = callBack;
    }

    public void setSeekBarListener(SeekBar seekBar) {
        this.seekBar = seekBar;
        if (seekBar == null) {
            return;
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && status != STATUS_IDLE) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** 准备好后开始播放 path */
    public void startPlay(String path) {
        stopPlay();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                seekBar.setMax(mp.getDuration());
                callBack.voiceTotalLength(mp.getDuration(), Utils.getFormatHMS(mp.getDuration()));
                resume();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlay();
                callBack.playFinish();
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopPlay();
            callBack.playFinish();
        }
    }

    /** 播放中则暂停，暂停中则继续 */
    public void continueOrPausePlay() {
        if (status == STATUS_PLAYING) {
            player.pause();
            status = STATUS_PAUSE;
            callBack.playPause();
        } else if (status == STATUS_PAUSE) {
            resume();
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        status = STATUS_IDLE;
    }

    private void resume() {
        player.start();
        status = STATUS_PLAYING;
        callBack.playStart();
        handler.post(progress);
    }

    public interface VoicePlayCallBack {
        void voiceTotalLength(long totalLength, String totalLengthS);

        void playStart();

        void playDoing(long currentPosition, String currentPositionS);

        void playPause();

        void playFinish();
    }
}
