/*
 * Builds packets and splits them again. packHeadinfo joins the header fields with commas, encodes
 * them as UTF-8 and puts their length in front; getHeadinfo and getBodyinfo read that length to
 * cut the packet back into header fields and body.
 */
package org.braletor.connector.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 消息包：4 字节头信息长度 + 头信息（"类型,发送方,接收方,附加"）+ 消息体。
 * 发到 socket 上时前面再加 4 字节包长度（{@link #intToByteArray}），处理器按长度拆出整包。
 */
public class PackAgeUtils {

    public static byte[] packHeadinfo(int type, String from, String to, String extra, byte[] body) {
        // A comma inside from, to or extra turns into an extra field when getHeadinfo splits the
        // header.
        byte[] head = (type + "," + from + "," + to + "," + extra).getBytes(StandardCharsets.UTF_8);
        return byteMerger(byteMerger(ByteUtils.intToByteArray(head.length), head), body);
    }

    /**
     * 头信息各字段：[0] 类型，[1] 发送方，[2] 接收方，[3] 附加
     */
    public static String[] getHeadinfo(byte[] packet) {
        // The -1 limit keeps trailing empty fields, so an empty extra still yields four entries.
        return new String(packet, 4, ByteUtils.byteArrayToInt(packet), StandardCharsets.UTF_8).split(",", -1);
    }

    public static byte[] getBodyinfo(byte[] packet) {
        // Example: a 10-byte header makes the body start at offset 14.
        return Arrays.copyOfRange(packet, 4 + ByteUtils.byteArrayToInt(packet), packet.length);
    }

    public static byte[] byteMerger(byte[] first, byte[] second) {
        // copyOf pads first with zeros up to the combined length, and arraycopy then fills that
        // tail with second.
        byte[] merged = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }

    /**
     * 包长度头，与 {@link ByteUtils#intToByteArray(int)} 相同；调用方都传 6 作第一个参数，它不影响结果
     */
    public static byte[] intToByteArray(int type, int value) {
        return ByteUtils.intToByteArray(value);
    }

    /**
     * Reads only the first four bytes of bytes; type is not used.
     */
    public static int byteArrayToInt(int type, byte[] bytes) {
        return ByteUtils.byteArrayToInt(bytes);
    }
}
