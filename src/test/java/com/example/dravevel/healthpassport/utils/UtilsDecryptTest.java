/*
 * Builds ciphertext with the JDK's own AES cipher and the key from AESOperator, then checks that
 * Utils.decrypt and AESOperator.decrypt both return the original JSON. It also checks that what
 * AESEncryptUtil.Encrypt produces decrypts back to the password.
 */
package com.example.dravevel.healthpassport.utils;

import static org.junit.Assert.assertEquals;

import com.example.dravevel.healthpassport.domain.ProtocolBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server sends data/datas as AES/ECB/PKCS5 with the app key, Base64; the app reads them through
 * Utils.decrypt. The login password goes the other way, encrypted with the same key.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsDecryptTest {

    /**
     * Reference cipher with the same transformation and key bytes as the app, so a change to the
     * key or mode in either app class breaks these tests; ECB needs no IV.
     */
    private static byte[] aes(int mode, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(AESOperator.KM_.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(input);
    }

    @Test
    public void decryptsWhatTheServerSends() throws Exception {
        // The Chinese text exercises UTF-8 on both the encrypting and the decrypting side.
        String json = "{\"title\":\"关于\",\"info\":\"<p>康养护照</p>\"}";
        String data = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, json.getBytes(StandardCharsets.UTF_8)));

        String clear = Utils.decrypt(data);

        assertEquals(json, clear);
        // The decrypted text must still parse into ProtocolBean with its HTML intact.
        assertEquals("<p>康养护照</p>", new Gson().fromJson(clear, ProtocolBean.class).getInfo());
        assertEquals(json, AESOperator.decrypt(data, AESOperator.KM_));
    }

    @Test
    public void loginPasswordIsSentEncryptedWithTheSameKey() throws Exception {
        String sent = AESEncryptUtil.Encrypt("pa55word");

        // The sent text is Base64-decoded first, then decrypted with the reference cipher.
        assertEquals("pa55word", new String(aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
    }
}
