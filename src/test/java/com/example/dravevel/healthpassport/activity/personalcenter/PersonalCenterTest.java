/*
 * Drives the Me tab through Robolectric with the Phone helper, which taps views by id or by shown
 * text, types into fields and renders the current screen as text. Each test ends with assertions
 * on that text, on the running activity or on the newest row the server stored. The application
 * starts with a saved user, so every test begins logged in. Only the verification test logs out
 * and back in as another account, which gives the unverified case next to the verified one.
 */
package com.example.dravevel.healthpassport.activity.personalcenter;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertTrue;

import com.example.dravevel.healthpassport.activity.AboutActivity;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the user finishes from the Me tab: feedback sent from About, tags chosen or written in the tag row, real-name verification and its status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class PersonalCenterTest {

    /**
     * BeforeClass runs once before the first test, so every test in this class talks to the same
     * server.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void feedbackIsSent() throws Exception {
        // Each call returns the same Phone, so the route through settings and About to the
        // feedback form is one chain; 闪退 is tapped by its shown text rather than by an id.
        Phone phone = new Phone().launch().tap("ll_me").tap("iv_setting").tap("ll_about").tap("ll_feed_back")
                .tap("闪退").type("et_content", "打开体检档案时闪退").tap("tv_commit");
        // The screen is read once and passed as the assertion message, so a failure prints exactly
        // what was checked.
        String screen = phone.screen();
        // Both must hold: the app is back on AboutActivity and the thank-you toast appeared.
        assertTrue(screen, phone.activity() instanceof AboutActivity && screen.contains("toast \"感谢您的反馈\""));
    }

    @Test
    public void aChosenTagShowsOnTheMeTab() throws Exception {
        String screen = new Phone().launch().tap("ll_me").tap("tv_add").tap("控糖").tap("保存").screen();
        // The quotes make each check match a whole shown text; 运动达人 must be absent after this
        // save.
        assertTrue(screen, screen.contains("\"控糖\"") && !screen.contains("\"运动达人\""));
    }

    @Test
    public void aCustomTagShowsOnTheMeTab() throws Exception {
        // The written tag is only added to the choices, so it still has to be tapped to select it
        // before 保存.
        String screen = new Phone().launch().tap("ll_me").tap("tv_add").tap("+ 自定义").type("et_content", "太极拳爱好者").tap("tv_commit")
                .tap("太极拳爱好者").tap("保存").screen();
        assertTrue(screen, screen.contains("\"太极拳爱好者\""));
    }

    @Test
    public void anUnverifiedUserSendsTheIdCardForReview() throws Exception {
        // Logs out through the confirm dialog, then logs in with another account so the
        // verification form is reached as an unverified user.
        Phone phone = new Phone().launch().tap("ll_me").tap("iv_setting").tap("tv_login_out").tap("确定")
                .tap("ll_me").tap("iv_head_portrait").type("tv_phone_number", "13982345678").type("et_password", "123456").tap("tv_login")
                .tap("ll_me").tap("iv_setting").tap("ll_security").tap("ll_verified").tap("tv_verified_now")
                .type("et_name", "李春梅").type("et_idcard", "510403197203050027");
        // Both sides of the ID card are picked through 从相册选择, and gallery() hands a picture back
        // to the app each time.
        phone.tap("iv_front").tap("从相册选择").gallery().tap("iv_back").tap("从相册选择").gallery();
        String screen = phone.tap("tv_commit").screen();
        // After a submission the app returns to SecuritySetting and shows the review toast.
        assertTrue(screen, phone.activity() instanceof SecuritySetting && screen.contains("toast \"提交成功，请等待审核\""));
        // lastRow gives the newest row of the server's realinfos table; its imgs field holds both
        // uploaded photo URLs in one string.
        String photos = Phone.lastRow("realinfos").get("imgs").getAsString();
        // The pattern requires exactly two .jpg URLs under /upload/HealthPassPort/, each starting
        // with the gallery picture's file name, joined by a single comma.
        assertTrue(photos, photos.matches("http://.*/upload/HealthPassPort/IMG_20261217_0815.*\\.jpg,http://.*/upload/HealthPassPort/IMG_20261217_0815.*\\.jpg"));
        // the security screen opened again reads the status anew: under review
        screen = phone.back().tap("ll_security").tap("ll_verified").screen();
        // Because of the pending submission, the status entry now stays on SecuritySetting with a
        // waiting toast instead of opening a status screen.
        assertShows(screen, "SecuritySetting", "toast \"审核中，请耐心等待。\"");
    }

    @Test
    public void aVerifiedUsersStatusShowsTheStoredNameAndCertificate() throws Exception {
        // The saved user is already verified, so the same route as above opens the status screen.
        String screen = new Phone().launch().tap("ll_me").tap("iv_setting").tap("ll_security").tap("ll_verified").screen();
        // The stored time is shown as is. The name keeps only its last character, and the
        // 18-character ID number keeps only its first and last digits (1 + 16 stars + 1).
        assertShows(screen, "RealNameActivity", "\"2023-05-09 15:30:00\"", "\"**明\"", "\"5****************2\"");
    }
}
