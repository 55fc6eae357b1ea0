/*
 * Runs a step-driven exchange with a blood pressure device. write hands each received chunk and
 * the current step mType to a DevicePackManager, then answers the returned code by writing a
 * command directly on the caller's thread. A handshake reply code moves mType to its next step,
 * which picks the next request. A pressure reply code instead decodes every stored reading into
 * high pressure, low pressure and a time string and submits each through sugarSubmit, whose
 * callbacks post UpdateEvent with type 1. A static Vector queue is kept only for Count.
 */
package com.example.dravevel.healthpassport.contec;

import android.util.Log;

import com.contec.jar.contec08a.DeviceCommand;
import com.contec.jar.contec08a.DeviceData;
import com.contec.jar.contec08a.DevicePackManager;
import com.example.dravevel.healthpassport.event.UpdateEvent;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;

/**
 * 血压类
 */
public class MtBuf2 {
	private static final String TAG = "com.testBlueTooth.Mtbuf";
	/**
	 * Static, so all MtBuf2 instances share it, and each constructor call swaps in an empty queue.
	 */
	public static Vector<Integer> m_buf;
	DevicePackManager mPackManager = new DevicePackManager();

	private DeviceData mDeviceData;
	/**
	 * e_pack_pressure_back and e_pack_hand_back are codes that write switches on; 0x30 and 0x40
	 * are matched there as bare literals.
	 */
	public static final int e_pack_pressure_back = 0x46;
	public static final int e_pack_hand_back = 0x48;
	public static final int e_pack_oxygen_back = 0x47;

	/**
	 * Current step of the exchange, passed to arrangeMessage on every write. It starts at 0, moves
	 * from 0 to 3, then from 3 to 1 or 7, then 1 to 2 and 7 to 8; 2 and 8 both end at 5, which has
	 * no case and so stops the chain.
	 */
	private int mType  = 0;
	
	public MtBuf2(){
		m_buf = new Vector<Integer>();
	}

	public  synchronized int Count(){		
		return m_buf.size();
	}

	/*
	 * 写数据
	 */
	public  synchronized void  write(byte[] buf,int len,OutputStream pOutputStream ) throws Exception{
		int step = mPackManager.arrangeMessage(buf, len,mType);

		Log.d(TAG, "write: state = " + step);
		// Read once per call from a static field of DevicePackManager; at step 3 a value of 17
		// picks step 7 instead of 1.
		int Flag_User = (DevicePackManager.Flag_User);

		switch (step) {

			case e_pack_pressure_back:
				try {
					// This sleep runs on the caller's thread while the instance lock is held; an
					// interrupt is printed and processing continues.
					Thread.sleep(300);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				ArrayList<byte[]> mPressureList = mPackManager.mDeviceData.mData_blood;
				int size = mPressureList.size();
				DeviceData mDeviceData = new DeviceData(null);
				for(int i = 0;i < size;i++){
					byte[] reading = mPressureList.get(i);
					// High pressure is two bytes, big-endian: byte 0 shifted left 8, combined with
					// byte 1 read as unsigned, so bytes 0x00, 0x78 give 120. Low pressure is byte
					// 2 read as unsigned, so 0x50 gives 80.
					int hpValue = mPackManager.mDeviceData.mData_blood.get(i)[0] << 8 | mPackManager.mDeviceData.mData_blood.get(i)[1] & 0Xff;
					int lowPressure = (mPackManager.mDeviceData.mData_blood.get(i)[2]) & 0xff;
					// Bytes 5 to 10 hold year, month, day, hour, minute and second, joined in the
					// same pattern as the oximeter records.
					String time = "20"+Utils.autoGenericCode(reading[5])+"-"+Utils.autoGenericCode(reading[6])+"-"+
							Utils.autoGenericCode(reading[7])+" "+Utils.autoGenericCode(reading[8])+":"+
							Utils.autoGenericCode(reading[9])+":"+Utils.autoGenericCode(reading[10]);
					Log.e(TAG, "高压" + String.valueOf(hpValue));
					Log.e(TAG,"低压" + String.valueOf(lowPressure));

					// Low pressure is passed first and high second, matching sugarSubmit's
					// parameter order.
					sugarSubmit(lowPressure, hpValue,time);
				}
				// Both branches send the same reply, so the device is answered whether or not
				// readings arrived; the empty case only adds log lines.
				if (size == 0) {
					pOutputStream.write( DeviceCommand.REPLAY_CONTEC08A());
					Log.e(TAG, "-------Pressure-------");
					Log.e(TAG, "血压血压血压血压血压");
				} else {
					pOutputStream.write( DeviceCommand.REPLAY_CONTEC08A());
				}
				break;
			case e_pack_hand_back:
				// mType changes before each write, so the next call is parsed with the new step,
				// and the step has advanced even if the stream write throws.
				switch (mType) {
					case 0:
						mType = 3;
						pOutputStream.write( DeviceCommand.correct_time_notice);
						break;
					case 3:
						mType = 1;
						if(Flag_User == 17) {
							mType = 7;
						}else {
							mType = 1;
						}
						pOutputStream.write( DeviceCommand.REQUEST_BLOOD_PRESSURE());
						break;
					case 1:
						mType = 2;
						pOutputStream.write( DeviceCommand.REQUEST_OXYGEN());
						break;
					case 2:
						mType = 5;
						pOutputStream.write( DeviceCommand.DELETE_OXYGEN());
						break;
					case 7:
						mType = 8;
						pOutputStream.write( DeviceCommand.REQUEST_OXYGEN());
						break;
					case 8:
						mType = 5;
						pOutputStream.write( DeviceCommand.DELETE_OXYGEN());
						break;
					case 9:
						mType = 5;
						pOutputStream.write( DeviceCommand.DELETE_BP());
						break;
				}
				break;
			// 0x30 is answered with a time correction and 0x40 with a handshake request; neither
			// changes mType.
			case 0x30:
				pOutputStream.write( DeviceCommand.Correct_Time());
				break;
			case 0x40:
				pOutputStream.write( DeviceCommand.REQUEST_HANDSHAKE());
				break;
		}

	}

	/**
	 * Posts one blood pressure reading with type code 1, passing lowPressure and hpValue in the
	 * last two numeric slots and null for SpO2 and pulse. The choice of user, the detectUid reset
	 * on success and the dialog handling match MtBuf.sugarSubmit, but the events carry type 1.
	 */
	private void sugarSubmit(int lowPressure, int hpValue, String time) {
		int id;
		if (SPUtils.getInstance().getInt("detectUid") != -1) {
			id = SPUtils.getInstance().getInt("detectUid");
		} else {
			id = SPUtils.getInstance().getInt("id");
		}
		Log.d(TAG, "sugarSubmit: id = " + id);
		RetrofitHelper.getApiService(4)
				.sugarSubmit(id,  1, null, null, null, lowPressure, hpValue, time)
				.enqueue(new com.example.dravevel.healthpassport.convert.ICallBack() {
					@Override
					public void onSuccess(BaseResponse response) {
						LoadingDialog.cancelDialogForLoading();
						SPUtils.getInstance().put("detectUid", -1);
						ToastUtils.showShort("数据同步成功");
						EventBus.getDefault().post(new UpdateEvent(1,true));
					}

					@Override
					public void onError(BaseResponse response) {
						EventBus.getDefault().post(new UpdateEvent(1,false));
						LoadingDialog.cancelDialogForLoading();
					}
				});

	}
}
