package com.example.tomasyb.baselib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 服务端响应里 data/datas 的加密：AES/ECB/PKCS5Padding，密钥为 16 字节的 {@link #KM_}（UTF-8），
 * 密文以标准 Base64（不换行）传输。
 */
public final class AESOperator {

    /** 与服务端约定的密钥 */
    public static final String KM_ = "HpKy2019Passport";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESOperator() {
    }

    public static String encrypt(String plain, String key) {
        byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** 密文或密钥不对时抛 IllegalArgumentException */
    public static String decrypt(String cipherText, String key) {
        byte[] bytes = cipher(Cipher.DECRYPT_MODE, key, Base64.decode(cipherText, Base64.DEFAULT));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] cipher(int mode, String key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
