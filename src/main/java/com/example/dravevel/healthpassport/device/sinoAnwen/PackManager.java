/*
 * Reassembles a glucose meter's byte stream into packets and drives the exchange with the meter.
 * arrangeMessage appends each chunk to a shared buffer. It then either decodes one framed packet
 * by its command byte or, once history mode is on, walks the buffer in 23-byte history packets.
 * The getSum overloads verify checksums, and the unPack methods turn payloads into
 * SannuoAirGLUData records collected in mGLUDatas. Results leave through the four abstract
 * callbacks, which a subclass implements to send replies and report readings, timing and error
 * codes.
 */
package com.example.dravevel.healthpassport.device.sinoAnwen;

import android.util.Log;

import com.example.tomasyb.baselib.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Vector;

public abstract class PackManager {
    private final static String TAG = PackManager.class.getSimpleName();
    /**
     * Turned on by a command-5 packet that is not the end packet. Turned off by a sequence or
     * checksum failure, or when the last history packet is parsed.
     */
    private boolean isBGHistoryValue = false; //当前解析的是否是血糖值。用于判断是否为血糖历史数据。
    /**
     * Records from the current reading or from history packets, handed whole to onResult; cleared
     * only when a history transfer or a current-value parse fails.
     */
    private ArrayList<SannuoAirGLUData> mGLUDatas = new ArrayList<>();
    /**
     * Static, so every instance shares one reassembly buffer; bytes stay until a whole packet is
     * consumed or the buffer is dropped.
     */
    private static Vector<Byte> mDataSet = new Vector<>();
    boolean isInitial = false;
    /**
     * Count announced at offset 6 of each history packet; the transfer completes when the packet
     * index reaches this count minus one.
     */
    private int mHistoryCount = 0; //获取历史数据的总个数
    /**
     * Starts at -1, so the first history packet must carry index 0, and each later one the
     * previous index plus one.
     */
    private int mIndex = -1; //上一个历史数据包的序号


    /**
     * 处理广播过来的数据
     */
    public void arrangeMessage(byte[] data) {
        // Runs before the empty check, so even an empty chunk dismisses the loading dialog.
        LoadingDialog.cancelDialogForLoading();
        if (data == null || data.length == 0) {
            return;
        }
        int dataLen = data.length;
        for (byte b : data) {
            mDataSet.add(b);
        }
        // Size after appending; the history branch decodes exactly this many bytes and then
        // removes them.
        int dataSetSize = mDataSet.size();
        //处理历史数据
        if (isBGHistoryValue) {
            // An end packet has length field 6 (6 + 3 = 9 bytes) and is checked before the 23-byte
            // split, so it is not read as history data.
            if (9 <= mDataSet.size() && mDataSet.get(2) == 0x06) {//最后的结束包
                if (getSum(mDataSet, 0, 9)) {
                    onResult(null, true);
                    Log.e(TAG, "无历史数据2");
                } else {
                    onResult(null, false);
                    Log.e(TAG, "数据获取失败");
                }
                removeData(9);
                return;
            } else if (mDataSet.size() % 23 != 0) {
                return;
            }

            Log.e(TAG, "处理历史数据");
            Byte[] dataByte = new Byte[dataSetSize];
            mDataSet.toArray(dataByte);
            //每个历史数据包23字节，逐包解析
            for (int j = 0; j < (dataSetSize / 23); j++) {
                int nStart = 0 + 23 * j;
                // A packet whose byte 5 is not 5 keeps ret at -3, matches no branch and is dropped
                // with the batch at the end.
                byte bReportID = dataByte[nStart + 5];
                int ret = -3;
                if (bReportID == 5) {
                    ret = unPackHistoryData(dataByte, nStart, 23);
                }
                // A sequence or checksum failure throws away everything gathered and asks the
                // meter to send the whole history again.
                if (ret == -2) { //包序号不对
                    Log.e(TAG, "包序号不对");
                    isBGHistoryValue = false;
                    mGLUDatas.clear();
                    mDataSet.clear();
                    onSendCommand(Command.READ_HISTORY_DATAS());
                    break;
                } else if (ret == -1) { //校验和不对
                    Log.e(TAG, "校验和不对");
                    isBGHistoryValue = false;
                    mGLUDatas.clear();
                    mDataSet.clear();
                    onSendCommand(Command.READ_HISTORY_DATAS());
                    break;
                } else if (ret == 0) { //正常包
                    Log.e(TAG, "正常包");
                } else if (ret == 1) { //接收完成
                    // The buffer is emptied and the meter told to clear its history; the command-8
                    // reply later delivers mGLUDatas through onResult.
                    Log.e(TAG, "接收完成，删除");
                    isBGHistoryValue = false;
                    mDataSet.clear();
                    onSendCommand(Command.CLEAR_HISTORY_DATA());
                }
            }
            // Only while history mode is still on are the decoded bytes trimmed; each exit branch
            // above has already cleared the buffer.
            if (isBGHistoryValue) {
                removeData(dataSetSize);
            }
        } else {
            Log.e(TAG, "mDataSet.size:" + mDataSet.size());
            //数据包解析，判断数据是否合法
            if (mDataSet.size() >= 6 && mDataSet.get(0) == 0x53 && mDataSet.get(1) == 0x4E) {
                byte command = mDataSet.get(5);
                // Byte 2 counts the bytes after the first three, so 6 means a 9-byte packet;
                // masking with 0xFF keeps values above 127 positive.
                int length = (mDataSet.get(2) & 0xFF) + 3;//一个包的长度
                if (command == 0x0E) {
                    Log.e(TAG, "仪器同步上传:" + length + "==" + dataLen);
                    // Each command branch acts only once the whole packet is buffered; otherwise
                    // the bytes stay for the next chunk.
                    if (length <= mDataSet.size()) {
                        boolean bySum = getSum(mDataSet, 0, length);
                        // Bytes 6 and 7 are echoed back in the sync-upload reply, so the packet
                        // must be long enough to hold them.
                        if (bySum && length > 7) {
                            byte sn1 = mDataSet.get(6);
                            byte sn2 = mDataSet.get(7);

                            byte[] cmd = new byte[]{sn1, sn2}; //获取SN编号
                            onSendCommand(Command.SYNC_UPLOAD(cmd));
                            Log.e(TAG, "发送仪器同步上传命令 " + sn1 + "," + sn2);
                        } else {
                            Log.e(TAG, "仪器同步上传失败");
                        }
                        removeData(length);
                    }
                } else if (command == 0x06) { //校时
                    if (length <= mDataSet.size()) {
                        // The history read is requested whether or not the checksum passes; only
                        // the onTiming flag differs.
                        boolean bySum = getSum(mDataSet, 0, length);
                        if (bySum) {
                            Log.e(TAG, "校时成功");
                            onTiming(true);
                            onSendCommand(Command.READ_HISTORY_DATAS());
                        } else {
                            Log.e(TAG, "校时失败");
                            onTiming(false);
                            onSendCommand(Command.READ_HISTORY_DATAS());
                        }
                        removeData(length);
                    }
                } else if (command == 0x05) { //历史数据
                    // Length field 6 means there is no history. Any other command-5 packet turns
                    // on history mode but keeps its bytes, so a later call decodes them as the
                    // first 23-byte packet.
                    if (mDataSet.get(2) == 0x06 && length <= mDataSet.size()) { //结束包
                        boolean bySum = getSum(mDataSet, 0, length);
                        if (bySum) {
                            onResult(null, true);
                            Log.e(TAG, "无历史数据1");
                        } else {
                            Log.e(TAG, "数据获取失败");
                            onResult(null, false);
                        }
                        removeData(length);
                    } else {
                        Log.e(TAG, "历史数据");
                        isBGHistoryValue = true;
                        mIndex = -1;
                    }
                } else if (command == 0x04) { //监测
                    Log.e(TAG, "获取当前值");
                    if (length <= mDataSet.size()) {
                        Byte[] realData = new Byte[length];
                        // One packet is copied out so that unPackGLUData finds the checksum as the
                        // last element.
                        mDataSet.subList(0, length).toArray(realData);
                        int ret = unPackGLUData(realData);
                        Log.d(TAG, "arrangeMessage: ret:" + ret);
                        // A parsed reading is reported and followed by a history-clear command; a
                        // failed parse drops the records and asks for the test value again.
                        if (ret == 0) { //返回数据
                            Log.e(TAG, "当前测试值获取成功");
                            onResult(mGLUDatas, true);
                            onSendCommand(Command.CLEAR_HISTORY_DATA());
                        } else {
                            mGLUDatas.clear();
                            onSendCommand(Command.GET_TEST_VALUE());
                        }
                        removeData(length);
                    }
                } else if (command == 0x0B) { //仪器关机
                    if (length <= mDataSet.size()) {
                        boolean bySum = getSum(mDataSet, 0, length);
                        if (bySum) {
                            Log.e(TAG, "仪器关机");
                            // Shutdown reports code 8 and the blood-drop prompt reports 7, sharing
                            // the code space with error status, where 0x00 0x07 also gives 7.
                            onError(8);
                        }
                        removeData(length);
                    }
                } else if (command == 0x03) {
                    if (length <= mDataSet.size()) {
                        boolean bySum = getSum(mDataSet, 0, length);
                        if (bySum) {
                            Log.e(TAG, "滴血闪烁");
                            onError(7);
                        }
                        removeData(length);
                    }
                } else if (command == 0x02) { //错误状态
                    if (length <= mDataSet.size()) {
                        boolean bySum = getSum(mDataSet, 0, length);
                        if (bySum && length > 7) {
                            Log.e(TAG, "错误状态");
                            byte nErrCode1 = mDataSet.get(6);
                            byte nErrCode2 = mDataSet.get(7);
                            // Bytes 6 and 7 form the error pair: for example 0x01 0x02 gives 12,
                            // and any pair not listed reports 0.
                            int errId = 0;
                            if (nErrCode1 == 0x00 && nErrCode2 == 0x01) {
                                errId = 1;
                            } else if (nErrCode1 == 0x00 && nErrCode2 == 0x02) {
                                errId = 2;
                            } else if (nErrCode1 == 0x00 && nErrCode2 == 0x03) {
                                errId = 3;
                            } else if (nErrCode1 == 0x00 && nErrCode2 == 0x06) {
                                errId = 6;
                            } else if (nErrCode1 == 0x00 && nErrCode2 == 0x07) {
                                errId = 7;
                            } else if (nErrCode1 == 0x01 && nErrCode2 == 0x01) {
                                errId = 11;
                            } else if (nErrCode1 == 0x01 && nErrCode2 == 0x02) {
                                errId = 12;
                            }
                            onError(errId);
                        }
                        removeData(length);
                    }
                } else if (command == 0x08) { //删除历史数据
                    if (length <= mDataSet.size()) {
                        boolean bySum = getSum(mDataSet, 0, length);
                        if (bySum) {
                            // Byte 7 equal to 1 confirms the delete; any other value, or a packet
                            // too short to hold byte 7, repeats the clear command.
                            if (length > 7 && mDataSet.get(7) == 0x01) {
                                Log.e(TAG, "删除成功");
                                onResult(mGLUDatas, true);
                            } else {
                                Log.e(TAG, "删除失败");
                                onSendCommand(Command.CLEAR_HISTORY_DATA());
                            }
                        }
                        removeData(length);
                    }
                }
            } else if (mDataSet.size() >= 2 && (mDataSet.get(0) != 0x53 || mDataSet.get(1) != 0x4E)) {
                mDataSet.clear();
            }
        }
    }

    /**
     * Drops bytes from the head of the buffer; a length larger than the buffer removes nothing,
     * and an exact match clears it in one step.
     */
    private void removeData(int length) {
        if (mDataSet == null || mDataSet.isEmpty() || length > mDataSet.size()) {
            return;
        }
        if (mDataSet.size() == length) {
            mDataSet.clear();
        } else {
            for (int i = 0; i < length; i++) {
                mDataSet.remove(0);
            }
        }
    }

    /**
     * 解析GLU测试数据
     */
    private int unPackGLUData(Byte[] data) {
        // Reading layout: date at 6–11, glucose at 12–13, sample type at 14, temperature at 15–16,
        // code at 17, item at 18, unit at 19.
        if (data.length < 20) return -1;
        // Compares only the low 7 bits of the sum with the low 7 bits of the checksum byte.
        if (!getSum(data)) return -1;
        SannuoAirGLUData glu = new SannuoAirGLUData();
        int nStart = 6;
        // Only the low 7 bits count, giving an offset of 0 to 127 from 2000.
        glu.year = 2000 + (data[nStart] & 0x7f);
        nStart++;
        glu.month = data[nStart];
        nStart++;
        glu.day = data[nStart];
        nStart++;
        glu.hour = data[nStart];
        nStart++;
        glu.minute = data[nStart];
        nStart++;
        glu.second = data[nStart];
        nStart++;
        // GLU，BYTE Order
        glu.GLU = ((data[nStart] << 8) & 0xFF00) | data[nStart + 1] & 0xFF;
        nStart += 2;
        // 样本类型
        glu.sampleType = data[nStart];
        nStart++;
        // 测试时温度，BYTE Order
        glu.temp = ((data[nStart] << 8) & 0xFF00) | data[nStart + 1] & 0xFF;
        nStart += 2;
        // GLU校正参数中Code值
        glu.correctionCode = data[nStart];
        nStart++;
        // 测试项目
        glu.testItem = data[nStart];
        nStart++;
        // 测量单位
        glu.unit = data[nStart];
        mGLUDatas.add(glu);
        Log.e(TAG, "当前测试血糖值：" + glu.GLU);
        return 0;
    }

    /**
     * 解析历史数据
     */
    private int unPackHistoryData(Byte[] data, int nStart, int length) {
        // Returns -1 for a bad checksum, -2 for an out-of-order index, 0 when accepted and 1 for
        // the last packet; the layout is unPackGLUData's shifted by two, with the checksum at 22.
        if (!getSum(data, nStart, length)) return -1;
        nStart += 6;
        mHistoryCount = data[nStart];
        nStart++;
        byte curIndex = data[nStart];
        nStart++;

        Log.e(TAG, "历史数据mHistoryCount" + mHistoryCount + "curIndex：" + curIndex + ",mIndex:" + mIndex);
        // On a mismatch mIndex still takes the received index; it returns to -1 only when a new
        // command-5 packet arrives outside history mode.
        if ((mIndex + 1) != curIndex) { //包序号不对
            mIndex = curIndex;
            return -2;
        }
        mIndex = curIndex;

        SannuoAirGLUData glu = new SannuoAirGLUData();
        glu.year = 2000 + (data[nStart] & 0x7f);
        nStart++;
        glu.month = data[nStart];
        nStart++;
        glu.day = data[nStart];
        nStart++;
        glu.hour = data[nStart];
        nStart++;
        glu.minute = data[nStart];
        nStart++;
        glu.second = data[nStart];
        nStart++;
        // GLU，BYTE Order
        glu.GLU = ((data[nStart] << 8) & 0xFF00) | data[nStart + 1] & 0xFF;
        nStart += 2;
        // 样本类型
        glu.sampleType = data[nStart];
        nStart++;
        // 测试时温度，BYTE Order
        glu.temp = ((data[nStart] << 8) & 0xFF00) | data[nStart + 1] & 0xFF;
        nStart += 2;
        // GLU校正参数中Code值
        glu.correctionCode = data[nStart];
        nStart++;
        // 测试项目
        glu.testItem = data[nStart];
        nStart++;
        // 测量单位
        glu.unit = data[nStart];
        mGLUDatas.add(glu);
        Log.e(TAG, "历史数据血糖值：" + glu.GLU);

        // With a count of 3, indexes 0, 1 and 2 arrive, and index 2 returns 1.
        if (mIndex == (mHistoryCount - 1)) { //完成
            return 1;
        }
        return 0;
    }

    /**
     * 校验和
     */
    public boolean getSum(Byte[] data) {
        // Sums from index 2 up to, but not including, the last byte.
        int nLen = data.length - 1;//去除校验和，计算校验和
        int temp = 0;
        for (int i = 2; i < nLen; i++) {
            temp += (data[i] & 0xff);
        }
        temp = temp & 0x7f;
        return temp == (data[data.length - 1] & 0x7f);
    }

    private boolean getSum(byte[] data, int nStart, int length) {
        int nTemp = nStart + 2;
        int nEnd = nStart + length - 1;
        byte crc = 0;
        for (int i = nTemp; i < nEnd; i++) {
            crc += (data[i] & 0xFF);
        }
        if (data[nEnd] == crc) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sums nStart+2 through nStart+length-2 into a byte, wrapping modulo 256, and compares the
     * result with byte nStart+length-1. For a 9-byte packet at 0, that is bytes 2–7 against byte
     * 8.
     */
    private boolean getSum(Vector<Byte> dataSet, int nStart, int length) {
        int nTemp = nStart + 2;
        int nEnd = nStart + length - 1;
        byte crc = 0;
        for (int i = nTemp; i < nEnd; i++) {
            crc += (dataSet.get(i) & 0xFF);
        }
        if (dataSet.get(nEnd) == crc) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same wrapping check over a boxed array, used at each 23-byte history offset; it also
     * logs the sum.
     */
    private boolean getSum(Byte[] data, int nStart, int length) {
        int nTemp = nStart + 2;
        int nEnd = nStart + length - 1;
        byte crc = 0;
        for (int i = nTemp; i < nEnd; i++) {
            crc += (data[i] & 0xFF);
        }
        Log.e(TAG, "sum:" + crc + "==" + (crc & 0xff) + "==" + (crc & 0x7f) + "==" + data[nEnd] + "===" + nTemp + "===" + nEnd);
        if (data[nEnd] == crc) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gets null together with the end-of-history status, or the collected records; state is false
     * when a checksum fails.
     */
    public abstract void onResult(ArrayList<SannuoAirGLUData> mGLUDatas, boolean state);

    public abstract void onError(int code);

    /**
     * Sends these bytes to the meter; arrangeMessage calls it to reply, retry or request the next
     * step.
     */
    public abstract void onSendCommand(byte[] data);

    public abstract void onTiming(boolean btime);

}
