/*
 * A started, unbound service whose only state is one MediaRecorder. The first start command begins
 * recording from the microphone into a new file named by the current milliseconds, and destroying
 * the service stops and releases the recorder.
 */
package com.example.dravevel.healthpassport.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;

import java.io.IOException;

/**
 * 录音：服务启动时开始录到 /audio/时间.mp4，停止服务时结束
 */
public class RecordingService extends Service {

    private MediaRecorder recorder;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Further start commands while recording do nothing, so a second start never opens another
        // file.
        if (recorder == null) {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(Environment.getExternalStorageDirectory() + "/audio/" + System.currentTimeMillis() + ".mp4");
            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException e) {
                e.printStackTrace();
                recorder.release();
                recorder = null;
                stopSelf();
            }
        }
        // The system does not recreate the service after killing it, so recording does not resume
        // on its own.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
