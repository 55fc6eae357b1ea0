/*
 * A dialog whose floating button alternately starts and stops RecordingService, timing each take
 * with a Chronometer and keeping the screen on while recording. onCreateDialog inflates the
 * layout, finds the views through initView and wires the button to onRecord with mStartRecording,
 * flipping that flag after each call. The close icon only forwards to the OnAudioCancelListener,
 * which must be set through setOnCancelListener before the icon is tapped. A permission result
 * with request code 1 retries onRecord.
 */
package com.example.dravevel.healthpassport.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.service.RecordingService;
import com.melnykov.fab.FloatingActionButton;

import java.io.File;

/**
 * 录音对话框
 */

public class RecordAudioDialogFragment extends DialogFragment {

    private static final String TAG = "RecordAudioDialogFragme";

    private Chronometer mChronometerTime;
    private FloatingActionButton mFabRecord;
    private ImageView mIvClose;
    private int mRecordPromptCount = 0;
    /**
     * True while the next button press should start recording; the click handler flips it after
     * each onRecord call.
     */
    private boolean mStartRecording = true;
    private boolean mPauseRecording = true;
    //记录录音暂停时间
    long timeWhenPaused = 0;
    /**
     * Called when the close icon is tapped, with no null check at the call site.
     */
    private OnAudioCancelListener mListener;

    /**
     * Attaches an empty arguments Bundle; nothing shown here reads it.
     */
    public static RecordAudioDialogFragment newInstance() {
        RecordAudioDialogFragment fragment = new RecordAudioDialogFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Built from getActivity(), so the fragment must be attached when the dialog is created.
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.fragment_record_audio, null);
        initView(inflate);
        mFabRecord.setColorNormal(getResources().getColor(R.color.colorPrimary));
        mFabRecord.setColorPressed(getResources().getColor(R.color.colorPrimaryDark));
        mFabRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecord(mStartRecording);
                // The flip comes after onRecord, so the first press passes true (start), the
                // second false (stop), the third true again.
                mStartRecording = !mStartRecording;
            }
        });
        // Closing neither stops the service nor the chronometer here; the listener alone decides
        // what happens.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCancel();
            }
        });
        // The back key and outside taps cannot dismiss the dialog, leaving the close icon as the
        // exit.
        builder.setCancelable(false);
        builder.setView(inflate);
        Dialog dialog = builder.create();
        return dialog;
    }

    private void initView(View inflate) {
        mChronometerTime = (Chronometer) inflate.findViewById(R.id.record_audio_chronometer_time);
        mFabRecord = (FloatingActionButton) inflate.findViewById(R.id.record_audio_fab_record);
        mIvClose = (ImageView) inflate.findViewById(R.id.record_audio_iv_close);
    }

    /**
     * With start true it shows the stop icon, makes sure the audio folder exists, restarts the
     * chronometer, starts the service and keeps the screen on. False reverses these steps. Both
     * branches build the same explicit Intent, so stopService reaches the service started earlier.
     */
    private void onRecord(boolean start) {
        Intent intent = new Intent(getActivity(), RecordingService.class);
        if (start) {
            // start recording
            mFabRecord.setImageResource(R.mipmap.ic_media_stop);
            Toast.makeText(getActivity(), "开始录音...", Toast.LENGTH_SHORT).show();
            File folder = new File(Environment.getExternalStorageDirectory() + "/audio");
            if (!folder.exists()) {
                //folder /audio doesn't exist, create the folder
                folder.mkdir();
            }
            //start Chronometer
            mChronometerTime.setBase(SystemClock.elapsedRealtime());
            // Setting the base to the current elapsedRealtime makes the display start at 00:00 on
            // every start instead of continuing from the previous take.
            mChronometerTime.start();
            //start RecordingService
            getActivity().startService(intent);
            //keep screen on while recording
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        } else {
            //stop recording
            mFabRecord.setImageResource(R.mipmap.ic_mic_white_36dp);
            mChronometerTime.stop();
            // Reset on stop, so a later start does not carry over a paused offset.
            timeWhenPaused = 0;
            Toast.makeText(getActivity(), "录音结束...", Toast.LENGTH_SHORT).show();
            getActivity().stopService(intent);
            //allow the screen to turn off again once recording is finished
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Must be called before the dialog is shown, since the close icon calls mListener directly.
     */
    public void setOnCancelListener(OnAudioCancelListener listener) {
        mListener = listener;
    }


    public interface OnAudioCancelListener {
        void onCancel();
    }

    /**
     * For request code 1, only when the first two results are both granted is onRecord retried
     * with the current mStartRecording. This path does not flip the flag.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    onRecord(mStartRecording);
                }
        }
    }
}
