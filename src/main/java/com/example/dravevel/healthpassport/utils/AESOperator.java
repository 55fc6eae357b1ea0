/*
 * Re-exports baselib's KM_ key and forwards decrypt, so app code needs only this utils class.
 */
package com.example.dravevel.healthpassport.utils;

/**
 * 服务端 data/datas 的解密，交给 baselib 的 {@link com.example.tomasyb.baselib.util.AESOperator}（同一把密钥）。
 */
public final class AESOperator {

    public static final String KM_ = com.example.tomasyb.baselib.util.AESOperator.KM_;

    private AESOperator() {
    }

    public static String decrypt(String cipherText, String key) {
        return com.example.tomasyb.baselib.util.AESOperator.decrypt(cipherText, key);
    }
}
