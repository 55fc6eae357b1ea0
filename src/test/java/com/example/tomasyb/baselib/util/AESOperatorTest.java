/*
 * Checks that data the server encrypts can be decoded by the app. First it pins that encrypting
 * the sample JSON with AESOperator.KM_ gives the fixed server ciphertext. Then it passes that
 * ciphertext, as the datas field of a success response, through a DecodeCallBack and reads the
 * list that onSuccess captures.
 */
package com.example.tomasyb.baselib.util;

import static org.junit.Assert.assertEquals;

import com.example.dravevel.healthpassport.convert.DecodeCallBack;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

/** data/datas 的加密协议：AES-128/ECB/PKCS5Padding，密钥 KM_，标准 Base64。 */
@RunWith(RobolectricTestRunner.class)
public class AESOperatorTest {

    private static final String PLAIN = "[{\"id\":1,\"name\":\"康养\"}]";
    /** openssl enc -aes-128-ecb -K hex(KM_) | base64 的结果，服务端照此加密 */
    private static final String CIPHER = "/eogTKj3L1SgllBOML3rLy81953m1oZTcVHkVqJjbl8=";

    private BaseResponse<Object> received;

    @Test
    public void serverCipherIsDecryptedByTheApp() {
        // Ties the fixed ciphertext to the key, so a changed key or cipher mode fails here before
        // decoding is tried.
        assertEquals(CIPHER, AESOperator.encrypt(PLAIN, AESOperator.KM_));

        new DecodeCallBack<Object>(Object.class) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                received = response;
            }
        }.onResponse(null, Response.success("{\"code\":0,\"datas\":\"" + CIPHER + "\"}"));

        // The callback is typed Object.class, so the decoded datas arrives as a generic List of
        // Maps, and the casts walk into its first element.
        Map<?, ?> first = (Map<?, ?>) ((List<?>) received.getDatas()).get(0);
        assertEquals("康养", first.get("name"));
    }
}
