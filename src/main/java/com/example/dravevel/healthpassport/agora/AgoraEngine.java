/*
 * Holds a Context and an RtcEngine, with helpers that set the communication channel profile and
 * join the fixed channel "HealthChannel1". The nested Builder keeps an AgoraEngine made with the
 * no-argument constructor.
 */
package com.example.dravevel.healthpassport.agora;

import android.content.Context;

import io.agora.AgoraAPIOnlySignal;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

public class AgoraEngine {

    private final static String TAG = AgoraEngine.class.getSimpleName();

    private static AgoraAPIOnlySignal mAgoraAPI;

    private RtcEngine mRtcEngine;
    private Context ctx;

    public AgoraEngine(){}

    public AgoraEngine(Context ctx){
        this.ctx = ctx;
    }

    private void initializeAgoraEngine(){

    }

    private void setChannelProfile(){
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_COMMUNICATION);
    }

    private void joinChannel(){
        // The token is null, the optional info is empty and the uid is 0, so Agora assigns the uid
        // itself.
        mRtcEngine.joinChannel(null, "HealthChannel1", "", 0);
    }

    public static class Builder{
        private AgoraEngine agoraEngine = new AgoraEngine();


    }
}
