/*
 * Drives a download session with a device over an output stream. write passes each received byte
 * chunk to a DevicePackManager, which returns a state code. The switch answers most codes by
 * writing the next device command from a new thread after a 500 ms pause. When the manager reports
 * that all SpO2 and pulse records have arrived, each record is decoded into a time string, SpO2
 * and pulse, and sent to the server through sugarSubmit, whose callbacks post UpdateEvent on
 * EventBus. A static Vector serves as an integer queue that read drains and Count measures.
 * saveAsString separately appends text to a file on external storage.
 */
package com.example.dravevel.healthpassport.contec;

import android.os.Environment;
import android.util.Log;

import com.contec.cms50dj_jar.DeviceCommand;
import com.contec.cms50dj_jar.DeviceData50DJ_Jar;
import com.contec.cms50dj_jar.DeviceDataPedometerJar;
import com.contec.cms50dj_jar.DevicePackManager;
import com.example.dravevel.healthpassport.event.UpdateEvent;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

/**
 * 血氧类
 */
public class MtBuf {
    private static final String TAG = "com.testBlueTooth.Mtbuf";
    /**
     * Static, so every MtBuf shares one queue and each constructor call replaces it with a new
     * empty Vector; read and Count act on the most recently created queue.
     */
    public static Vector<Integer> m_buf;
    int mSettimeCount = 0;
    /**
     * Keeps parsing state between write calls; cases 5 and 12 pull the records it has collected,
     * so the same manager must see the whole session.
     */
    private DevicePackManager m_DevicePackManager = new DevicePackManager();

    public MtBuf() {

        m_buf = new Vector<>();
    }

    public synchronized int Count() {
        return m_buf.size();
    }
    /**
     * For most codes write returns as soon as the reply thread is started. The 500 ms sleep and
     * the stream write then run outside the lock, and any exception there is only printed, never
     * thrown to the caller. Exceptions thrown by arrangeMessage itself do reach the caller.
     */
    public synchronized void write(byte buf[], int len, final OutputStream pOutputStream) throws Exception {
        //解析设备数据并发送相应指令
    	int pack = m_DevicePackManager.arrangeMessage(buf, len);
        Log.i(TAG, pack + "");
        // The replies chain the session: 1 leads to the time correction and 2 to the pedometer
        // settings. 8, 9 and 20 lead to a data request and 6 to an upload acknowledgement. 4, 5, 7
        // and 11 lead to a day-pedometer request, 10 to a day-pedometer acknowledgement and 12 to
        // a minute-pedometer request.
        switch (pack) {
            case 1: {
                // The sleep runs inside the new thread, so the caller is not held up for 500 ms.
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.correctionDateTime());
                            Log.i(TAG, "1.获取设备号成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
            break;
            case 2: {//校时成功
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            // The pedometer settings are fixed literals, sent the same way for
                            // every user.
                            pOutputStream.write(DeviceCommand.setPedometerInfo("175", "75", 0, 24, 10000, 1, 2));
                            Log.i(TAG, "校时成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
            break;
            case 3: {//校时失败
                // No command is sent after a failed time correction, so this case ends the
                // exchange from this side.
                Log.i(TAG, "校时失败");
                break;
            }
            case 4: {//血氧，脉搏无数据更新
                // Two independent threads each sleep 500 ms, so the UpdateEvent and toast, and the
                // pedometer request, run in no fixed order relative to each other.
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            EventBus.getDefault().post(new UpdateEvent(0,false));
                            ToastUtils.showShort("无新数据更新");
                            Log.i(TAG, "4.血氧脉搏无数据更新");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                //这里需要发送读取计步器数据指令
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.dayPedometerDataCommand());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }
            break;
            case 5:{//血氧，脉搏数据全部接收完毕

                // Runs on the caller's thread, so every submission is enqueued before write
                // returns. An empty list skips straight to the pedometer request.
                DeviceData50DJ_Jar deviceData50dj = m_DevicePackManager.getDeviceData50dj();
                for (int i=0;i<deviceData50dj.getmSp02DataList().size();i++){
                    byte[] mSp02Data = (byte[]) deviceData50dj.getmSp02DataList().get(i);
                    Log.i(TAG,Arrays.toString(mSp02Data));
                    // Bytes 0 to 5 are year, month, day, hour, minute and second. Each goes
                    // through Utils.autoGenericCode, and they are joined as "20" + year + "-" +
                    // month + "-" + day + " " + hour + ":" + minute + ":" + second.
                    String time = "20" + Utils.autoGenericCode(mSp02Data[0]) + "-"+ Utils.autoGenericCode(mSp02Data[1]) + "-"//年，月，日
                            + Utils.autoGenericCode(mSp02Data[2]) + " " + Utils.autoGenericCode(mSp02Data[3]) + ":"//时，分
                            + Utils.autoGenericCode(mSp02Data[4]) + ":" + Utils.autoGenericCode(mSp02Data[5]);//秒
                    int  spo2 = mSp02Data[6];
                    // Masking with 0xFF reads the byte as unsigned, so a stored (byte)0x96 gives a
                    // pulse of 150 instead of -106.
                    int pulse = mSp02Data[7] & 0xFF;
                    // One server request per record; the target user id is looked up again for
                    // each call.
                    sugarSubmit(spo2,pulse,time);

                }
                Log.i(TAG, "血氧脉搏数据全部接收完毕");
                //这里需要发送下载计步器数据信息
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.dayPedometerDataCommand());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
            break;
            case 6:{//一包血氧，脉搏数据接收完毕，此时应该发送血氧，脉搏上传命令

                Log.i(TAG, "一包血氧脉搏数据接收完毕，此时应该发送血氧脉搏上传命令 ");
                new Thread() {

                    public void run() {

                        try {
                            Thread.sleep(500);
                            // The acknowledgement lets the device continue. The logged count is
                            // whatever the manager holds when this thread wakes.
                            pOutputStream.write(DeviceCommand.dataUploadSuccessCommand());
                            Log.d(TAG, "数据条数: " + m_DevicePackManager.getDeviceData50dj().getmSp02DataList().size());
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }

                }.start();
            }
            break;
            case 7:{//血氧，脉搏数据接收失败
                Log.i(TAG, "血氧，脉搏数据接收失败");
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.dayPedometerDataCommand());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
            break;
            // Codes 8 and 9 both request stored data, so a failed setting does not stop the
            // download.
            case 8://设置命令
            {

                new Thread() {

                    public void run() {

                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.getDataFromDevice());
                            Log.i(TAG, "8.设置成功");
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }

                }.start();
            }
            break;
            case 9://设置命令失败
            {
                new Thread() {

                    public void run() {

                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.getDataFromDevice());
                            Log.i(TAG, "9.设置失败");
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }

                }.start();
            }
            break;
            case 10: {//以天为单位计步器数据，一包上传完成

                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.dayPedometerDataSuccessCommand());
                            Log.i(TAG,"10.以天为单位计步器数据，一包上传完成");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }.start();

            }
            break;
            case 11: {    //以天为单位计步器数据，一包上传完成，请求下一包数据

                new Thread() {

                    public void run() {
                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.dayPedometerDataCommand());
                            Log.i(TAG,"11.以天为单位计步器上一包数据上一包上传成功请求下一包数据");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
            break;
            case 17://计步器无数据更新
            {
                // No reply is sent, so nothing more is requested in this case.
                Log.i(TAG,"计步器无数据更新");
            }
            break;
            case 12: {  //以天为单位计步器数据，有数据需要接收
                DeviceDataPedometerJar deviceDataPedometers = m_DevicePackManager.getM_DeviceDataPedometers();
                // Day records are only fetched and logged here; the step after them requests
                // minute pedometer data.
                for (int i=0;i<deviceDataPedometers.getmPedometerDataDayList().size();i++){
                    byte[] pedometerData = (byte[]) deviceDataPedometers.getmPedometerDataDayList().get(i);
                    Log.i(TAG,"12");
                }
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            pOutputStream.write(DeviceCommand.minPedometerDataCommand());
                            Log.i(TAG,"12");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }
            break;
            // Requests the next oximetry package with the same command used for cases 8 and 9.
            case 20:
                new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(500);
                            Log.i(TAG,"请求下一包血氧数据");
                            pOutputStream.write(DeviceCommand.getDataFromDevice());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                break;

        }
    }

    //把保存到本地的字符串转换成文件
    public void saveAsString(String fileData){
        // Appends fileData to Cmssxt_Data.txt in a contec folder on external storage, creating the
        // folder first if it is absent. Errors are only printed.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/contec";
        File file = new File(filePath);
        if (!file.exists()){
            file.mkdirs();
        }
        // The true flag appends instead of overwriting; try-with-resources closes the writer even
        // when the write throws.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file + "/Cmssxt_Data.txt",true))) {
            writer.write(fileData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Moves up to buff.length values from the head of the queue into buff and returns how many
     * moved. With 5 queued values, a buff of length 3 receives the first 3 and 2 stay queued. A
     * buff of length 8 receives all 5, its slots 5 to 7 keep their old contents, and the queue is
     * left empty. An empty queue returns 0 and leaves buff unchanged.
     */
    public synchronized int read(int[] buff) {
        //将listd 转换为iny，给buff赋值，如果buff的大小小于我放到队列
        if ((buff.length) <= m_buf.size()) {
            for (int i = 0; i < buff.length; i++)
                buff[i] = m_buf.get(i);

            int min = buff.length;
            // Removing index 0 once per copied value drops exactly the values just copied, in
            // order.
            for (int i = 0; i < min; i++)
                m_buf.remove(0);
            return min;
        } else if ((buff.length) > m_buf.size()) {
            for (int i = 0; i < m_buf.size(); i++)
                buff[i] = m_buf.get(i);
            int min = m_buf.size();
            for (int i = 0; i < min; i++)
                m_buf.remove(0);
            return min;
        }
        return 0;
    }

    /**
     * Posts one oximetry reading with type code 0, passing Spo2 and pulse in their argument
     * positions and null for the pressure fields. The target user is detectUid when it is not -1,
     * otherwise the stored id. On success detectUid is reset to -1, so later submissions go to the
     * stored id unless detectUid is set again. Both outcomes close the loading dialog and post
     * UpdateEvent(0, ...) with true or false.
     */
    private void sugarSubmit(Integer Spo2, Integer pulse,String time) {
        Log.d(TAG, "sugarSubmit: sugarox:" + Spo2);
        Log.d(TAG, "sugarSubmit: heart:" + pulse);
        Log.d(TAG, "sugarSubmit: time:" + time);
        int id;
        if (SPUtils.getInstance().getInt("detectUid") != -1) {
             id = SPUtils.getInstance().getInt("detectUid");
        } else {
             id = SPUtils.getInstance().getInt("id");
        }
        Log.d(TAG, "sugarSubmit: uid = " + id);
        RetrofitHelper.getApiService(4)
                .sugarSubmit(id,  0, Spo2, null, pulse, null, null, time)
                .enqueue(new com.example.dravevel.healthpassport.convert.ICallBack() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        LoadingDialog.cancelDialogForLoading();
                        SPUtils.getInstance().put("detectUid", -1);
                        ToastUtils.showShort("数据同步成功");
                        EventBus.getDefault().post(new UpdateEvent(0,true));
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        EventBus.getDefault().post(new UpdateEvent(0,false));
                        LoadingDialog.cancelDialogForLoading();

                    }
                });
    }
}
