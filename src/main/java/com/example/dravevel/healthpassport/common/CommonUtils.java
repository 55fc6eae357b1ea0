/*
 * Static helpers used across screens. They complete relative image paths into full URLs, fit an
 * AMap camera around markers, write synthesized speech bytes to an mp3 file, and debounce clicks
 * through one shared timestamp. The call-direction constants are plain mutable ints.
 */
package com.example.dravevel.healthpassport.common;

import android.app.Activity;
import android.os.Environment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.dravevel.utils.Utils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.qq.wx.voice.synthesizer.SpeechSynthesizerResult;
import com.qq.wx.voice.synthesizer.TextSenderResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CommonUtils {

    /** 呼入 */
    public static int CALL_IN = 1;
    /** 呼出 */
    public static int CALL_OUT = 2;

    public static String isHTTPImage(String data){

       // Input that ObjectUtils treats as empty is returned unchanged. An http or https URL is
       // returned as is, and anything else gets IMAGEMSGURL as a prefix; "a/b.jpg", for example,
       // becomes IMAGEMSGURL + "a/b.jpg".
       if(ObjectUtils.isNotEmpty(data)){
           if(data.startsWith("http://") || data.startsWith("https://")) return data;

           return com.example.dravevel.healthpassport.home.common.Config.IMAGEMSGURL + data;
       }
        return data;
    }


    /**
     * 将点居中
     * @param aMap
     * @param markerList
     * @param myLatLng
     */
    public static void maoToCenter(AMap aMap, List<Marker> markerList, LatLng myLatLng){

        // With exactly one marker the camera zooms to level 15 on it, and myLatLng is ignored.
        if(markerList.size() == 1 && Utils.isnotNull(markerList)){
            //3.刷新要显示的移动位置
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerList.get(0).getPosition(),15));
        }else {
            //1.镜头移动到中心点
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // Otherwise the bounds cover every marker, plus the user position when known, and the
            // camera fits them with 100 padding.
            for(int i = 0;i<markerList.size();i++){

                LatLng latlng = markerList.get(i).getPosition();

                builder.include(latlng);

            }

            if(myLatLng != null) builder.include(myLatLng);

            //3.刷新要显示的移动位置
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),100));
        }

    }

    /**
     * 根据文字转化为语音
     * @param context
     * @param textSenderResult
     * @return
     */
    public static String txt2Voice(Activity context, TextSenderResult textSenderResult){

        SpeechSynthesizerResult speechSynthesizerResult = (SpeechSynthesizerResult)textSenderResult;
        byte[] suyin = speechSynthesizerResult.speech;
        String MEDIA_PATH = null;
        String fileName = null;


        // Uses an app-private directory when external storage is not mounted; otherwise it uses a
        // folder on external storage, created if absent.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 如果外部储存不可用
            MEDIA_PATH = context.getDir("mediaFiles", context.MODE_WORLD_READABLE).getPath();// 使用应用内部目录
        } else {
            MEDIA_PATH = Environment.getExternalStorageDirectory().getPath() + "/dravevel/voice";
            File parentFile = new File(MEDIA_PATH);
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }


         // Every call uses the same file name, so each synthesis overwrites the last audio. The
         // path is returned even when writing failed, since errors are only printed.
         fileName =  MEDIA_PATH+"/txt2voice.mp3";
        File outputFile = new File(fileName);
        if (!outputFile.exists()) {// 判断文件是否存在
            try {
                outputFile.createNewFile();// 不存在则在路径下面创建文件
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream.write(suyin);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return fileName;
    }


    /**
     * Shared by all callers, so a click on any screen counts against the next click anywhere.
     */
    private static long timeLast =0;

    /**
     * 快速点击事件
     * @return
     */
    public static boolean isFastlyClick(){

        //1.5秒以内代表用户快速点击！
        if ((System.currentTimeMillis() - timeLast) < 1500) {
            // The timestamp is refreshed even when a click is rejected, so the gap is measured
            // from the previous tap. After a tap at t, taps at t+1000 and t+2200 both return true.
            timeLast = System.currentTimeMillis();
            return true;
        }
        timeLast = System.currentTimeMillis();

        return false;

    }

}
