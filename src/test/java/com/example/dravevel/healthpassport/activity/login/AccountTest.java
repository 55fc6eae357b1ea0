/*
 * Robolectric tests of the account: registering, WeChat sign-in with phone binding, password reset
 * and change, the avatar upload, and the personal QR card. Most tests reach the login screen by
 * logging out through settings, then use logsIn. logsIn judges success only by MainActivity being
 * on top, so a failed try leaves the login screen open for the next try. The WeChat test hands the
 * app a sign-in answer through the WeChat open SDK's own send path. The QR test decodes the card's
 * bitmap with ZXing and types the text into the scan flow.
 */
package com.example.dravevel.healthpassport.activity.login;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.example.dravevel.healthpassport.MainActivity;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.InputStream;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The account itself: registering, WeChat sign-in, a forgotten or changed password, the avatar and the personal QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class AccountTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** The login screen, opened from the Me tab after logging out. */
    private static Phone loginScreen() throws Exception {
        // Logs out through settings and confirms with 确定; the Me tab's avatar then leads to the
        // login screen.
        return new Phone().launch().tap("ll_me").tap("iv_setting").tap("tv_login_out").tap("确定").tap("ll_me").tap("iv_head_portrait");
    }

    /** Logs in on the login screen; true when the app went on to its home screen. */
    private static boolean logsIn(Phone phone, String account, String password) {
        phone.type("tv_phone_number", account).type("et_password", password).tap("tv_login");
        // A refused login leaves the login screen on top, so the same Phone can be used to try
        // again.
        return phone.activity() instanceof MainActivity;
    }

    @Test
    public void aRegisteredAccountLogsIn() throws Exception {
        Phone phone = loginScreen().tap("tv_register").type("et_phone_number", "15808120315").tap("ll_agree").tap("tv_next")
                .type("et_password", "sx2024").type("et_password_comfirm", "sx2024").tap("tv_commit");
        String screen = phone.sms("verificationCode").screen();
        assertTrue(screen, screen.contains("158****0315，您已注册成功"));
        assertTrue(phone.screen(), logsIn(phone.tap("tv_go_login"), "15808120315", "sx2024"));
        assertShows(phone.tap("ll_me").screen(), "MainActivity", "158****0315");
    }

    @Test
    public void theBloodPressureTrendIsOfTheUserLoggedInNow() throws Exception {
        // The first trend URL carries uid=1 for the user already logged in. After logging in as
        // another account the same path must carry uid=2, so the page follows the current login,
        // not a value kept from before.
        assertShows(bloodPressureTrend(new Phone().launch().tap("ll_health_community")), "WebViewActivity", "mainsugar2?uid=1");
        Phone phone = loginScreen();
        assertTrue(phone.screen(), logsIn(phone, "13982345678", "123456"));
        assertShows(bloodPressureTrend(phone.tap("ll_health_community").tap("以后再说")), "WebViewActivity", "mainsugar2?uid=2");
    }

    private static String bloodPressureTrend(Phone phone) {
        return phone.tap("ll_medical_examination_message").tap("ll_blood_pressure").tap("menu_img").screen();
    }

    /** WeChat's app, the user having agreed there, hands the app's WXEntryActivity its answer with a sign-in code, as on a phone. */
    private static void weChatAnswers(Phone phone, String code) {
        // Builds a successful SendAuth response holding the given code and writes it into a Bundle
        // with toBundle.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = answer;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // The context reports WeChat's package name, so MMessageActV2.send delivers the bundle to
        // this app's package as if WeChat had sent it.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Settling lets the app handle the delivered answer before the test types into the binding
        // screen.
        phone.settle();
    }

    @Test
    public void aWeChatAccountWithoutAPhoneIsBoundToOneAndSignedIn() throws Exception {
        Phone phone = loginScreen();
        weChatAnswers(phone, "061Hk7Ga1qXzWJ0wT4Ja1lYq5F3Hk7Gn");
        // tv_send_sms asks for a code, but without the code entered, tapping tv_next must not
        // complete the binding.
        phone.type("et_phone_number", "15983460721").tap("tv_send_sms").tap("ll_agree").tap("tv_next");
        // without the code sent the binding is refused, and the screen stays
        assertShows(phone.screen(), "PhoneBinding");
        phone.sms("et_verification_number").tap("tv_next");
        assertShows(phone.tap("ll_me").screen(), "MainActivity", "159****0721");
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        Phone phone = loginScreen().tap("tv_forget_password").type("et_phone_number", "13908121635").tap("tv_next")
                .type("et_password", "pzh2024").type("et_password_comfirm", "pzh2024").tap("tv_commit");
        phone.sms("verificationCode");
        // The old password is tried first and must fail, leaving the login screen for the second
        // try. && stops at the first failing part, so a success with the old password skips the
        // second login.
        assertTrue(phone.screen(), !logsIn(phone, "13908121635", "pzh2023") && logsIn(phone, "13908121635", "pzh2024"));
    }

    @Test
    public void aChangedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        Phone phone = loginScreen();
        // This login must succeed for the following taps to reach the settings screen.
        logsIn(phone, "13568401127", "gy8812");
        phone.tap("ll_me").tap("iv_setting").tap("ll_security").tap("ll_change_pwd").type("et_old_password", "gy8812")
                .type("et_new_password", "gy9923").type("et_new_password_comfirm", "gy9923").tap("tv_commit");
        assertTrue(phone.screen(), !logsIn(phone, "13568401127", "gy8812") && logsIn(phone, "13568401127", "gy9923"));
    }

    @Test
    public void aPhotoFromTheGalleryBecomesMyAvatar() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me").tap("iv_head_portrait").tap("从相册选择").gallery();
        // kept with my profile, and served from where it was put
        String head = Phone.server().rows("users").get(0).getAsJsonObject().get("headimg").getAsString();
        // The stored avatar address must be an http upload path ending in digits and _head.png.
        assertTrue(head, head.matches("http://.*/upload/HealthPassPort/\\d+_head\\.png"));
        // Downloads the served file and compares it byte for byte with the photo the gallery
        // returned, read through the content resolver.
        try (InputStream in = new URL(head).openStream(); InputStream original = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(phone.photo)) {
            assertArrayEquals(original.readAllBytes(), in.readAllBytes());
        }
    }

    @Test
    public void myQrCardScannedOpensMyMobileExam() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me").tap("iv_QR_code");
        Dialog card = ShadowDialog.getLatestDialog();
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_QR_code)).getDrawable()).getBitmap();
        // Copies the bitmap's pixels row by row into an array of width × height, the form
        // RGBLuminanceSource takes for ZXing's QRCodeReader.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The card dialog is cancelled so the taps that follow reach the main screen.
        card.cancel();
        // the scanner's stand-in takes the text typed
        String screen = phone.tap("ll_home").tap("iv_menu").tap("tv_popup_scan").type("input", text).tap("确定").screen();
        assertShows(screen, "MotionDetectionActivity", "\"张晓明\"", "\"运动达人\"");
    }
}
