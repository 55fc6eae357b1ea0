package com.example.dravevel.healthpassport.contec;

import android.content.Context;

/**
 * 康泰 08A 血压计的蓝牙连接：与血氧仪同样的 SPP 连接，数据交给 CallBack 里的 MtBuf2
 */
public class BluetoothChatService2 extends BluetoothChatService {

    public BluetoothChatService2(Context context, CallBack callBack) {
        super(context, callBack);
    }
}
