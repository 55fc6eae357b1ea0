package com.example.dravevel.healthpassport.device.sinoAnwen;

/**
 * 三诺血糖仪的命令包：0x53 0x4E、长度（其后的字节数）、两字节保留、命令字、数据、校验和
 * （从长度字节到数据末尾逐字节相加取低 8 位，与 PackManager 的校验一致）。
 */
public class Command {

    /** 读历史数据 */
    public static byte[] READ_HISTORY_DATAS() {
        return pack(0x05);
    }

    /** 删除历史数据 */
    public static byte[] CLEAR_HISTORY_DATA() {
        return pack(0x08);
    }

    /** 应答仪器同步上传，带回仪器的 SN 编号 */
    public static byte[] SYNC_UPLOAD(byte[] sn) {
        return pack(0x0E, sn);
    }

    /** 读当前测试值 */
    public static byte[] GET_TEST_VALUE() {
        return pack(0x04);
    }

    private static byte[] pack(int command, byte... data) {
        byte[] packet = new byte[7 + data.length];
        packet[0] = 0x53;
        packet[1] = 0x4E;
        packet[2] = (byte) (packet.length - 3);
        packet[5] = (byte) command;
        System.arraycopy(data, 0, packet, 6, data.length);
        byte sum = 0;
        for (int i = 2; i < packet.length - 1; i++) {
            sum += packet[i];
        }
        packet[packet.length - 1] = sum;
        return packet;
    }
}
