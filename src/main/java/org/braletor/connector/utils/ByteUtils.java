/*
 * Converts an int to four big-endian bytes and back.
 */
package org.braletor.connector.utils;

/**
 * 包长度头：4 字节，大端序
 */
public class ByteUtils {

    public static byte[] intToByteArray(int value) {
        // Example: 258 becomes {0, 0, 1, 2}.
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * 读 bytes 的前 4 个字节
     */
    public static int byteArrayToInt(byte[] bytes) {
        // Masking with 0xff stops sign extension, so a byte 0x80 adds 128, not -128; the array
        // needs at least 4 bytes.
        return (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | bytes[3] & 0xff;
    }
}
