/*
 * Encrypts a plain string with baselib's AESOperator and the shared KM_ key, for the login
 * password field.
 */
package com.example.dravevel.healthpassport.utils;

import com.example.tomasyb.baselib.util.AESOperator;

/**
 * 登录密码加密后再发给服务端，与 data/datas 用同一把密钥。
 */
public final class AESEncryptUtil {

    private AESEncryptUtil() {
    }

    public static String Encrypt(String plain) {
        return AESOperator.encrypt(plain, AESOperator.KM_);
    }
}
