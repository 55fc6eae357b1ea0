/*
 * Robolectric tests through Phone against the local test server: the robot chat, a knowledge
 * article, the temperature history and the account agreement. The chat tests cover typed answers,
 * resending a failed message, a number resent after an option list, and tapped options while the
 * server holds its answers or while offline. offline points ServerAddress.base at a port where
 * nothing is expected to listen and puts the test server's address back afterwards.
 */
package com.example.dravevel.healthpassport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.os.Looper;
import android.webkit.WebView;

import com.example.dravevel.healthpassport.activity.personalcenter.SecuritySetting;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Health services: the health robot, the health knowledge categories, a measurement history and the account agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class HealthServicesTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void theRobotAnswersATypedQuestion() throws Exception {
        String screen = new Phone().launch().tap("iv_robot").type("et_text", "血糖").tap("tv_send_message").screen();
        // Both the echoed question and the robot's answer must be on screen.
        assertShows(screen, "SmartRobotActivity", "健康助手小智", "\"血糖\"", "血糖偏高要控制主食总量");
    }

    @Test
    public void aQuestionThatFailedToSendIsAnsweredWhenSentAgain() throws Exception {
        Phone phone = new Phone().launch().tap("iv_robot");
        // Typed and sent while offline, so the message is marked as failed.
        offline(() -> phone.type("et_text", "血糖").tap("tv_send_message"));
        // iv_send_fail resends the same text, now online, and the blood sugar answer arrives.
        assertShows(phone.tap("iv_send_fail").screen(), "SmartRobotActivity", "血糖偏高要控制主食总量");
    }

    @Test
    public void aNumberSentAgainAfterAListPicksThatNumberedOption() throws Exception {
        Phone phone = new Phone().launch().tap("iv_robot");
        // The digit 2 fails to send first; 慢病 is then answered with a numbered list, and resending
        // 2 must pick item 2 of that list.
        offline(() -> phone.type("et_text", "2").tap("tv_send_message"));
        // answered with a list: 1.高血压 2.血糖偏高
        phone.type("et_text", "慢病").tap("tv_send_message");
        assertShows(phone.tap("iv_send_fail").screen(), "SmartRobotActivity", "血糖偏高要控制主食总量");
    }

    @Test
    public void aTappedOptionShowsBeforeItsAnswerComes() throws Exception {
        Phone phone = new Phone().launch().tap("iv_robot");
        // The shared server holds its answers from here until release in the finally block.
        Phone.server().hold();
        try {
            phone.find("2.血糖偏高怎么控制？").performClick();
            // Only the main looper is idled here; settle waits until the server is released.
            shadowOf(Looper.getMainLooper()).idle();
            // Splitting with -1 gives occurrences plus one pieces: 3 pieces mean the option text
            // appears exactly twice.
            String screen = phone.screen();
            // once in the welcome's options, once as the user's message
            assertEquals(screen, 3, screen.split("\"2.血糖偏高怎么控制？\"", -1).length);
        } finally {
            // Released in finally so a failed assertion doesn't leave the shared server holding
            // answers for later tests.
            Phone.server().release();
            phone.settle();
        }
    }

    @Test
    public void anOptionTappedWhileOfflineIsShownAsNotSent() throws Exception {
        Phone phone = new Phone().launch().tap("iv_robot");
        offline(() -> phone.tap("2.血糖偏高怎么控制？"));
        // The failed-send marker view must be on screen.
        assertShows(phone.screen(), "SmartRobotActivity", "#iv_send_fail");
    }

    /** Runs {@code steps} with the phone offline: nothing answers at the server address meanwhile. */
    private static void offline(Runnable steps) {
        // Port 1 on the loopback address, where requests are expected to fail.
        ServerAddress.base = "http://127.0.0.1:1";
        try {
            steps.run();
        } finally {
            // Restored in finally to the test server's port, even when a step throws.
            ServerAddress.base = "http://127.0.0.1:" + Phone.server().port();
        }
    }

    @Test
    public void aKnowledgeCategoryOpensItsArticle() throws Exception {
        // Category, then the article title in its list.
        String screen = new Phone().launch().tap("ll_health_advisory").tap("四季养生").tap("春季养肝，多吃这几种蔬菜").screen();
        assertShows(screen, "ArtsDetailActivity", "春季养肝，多吃这几种蔬菜");
    }

    @Test
    public void theTemperatureHistoryListsTheReadings() throws Exception {
        String screen = new Phone().launch().tap("ll_health_community").tap("ll_medical_examination_message").tap("ll_body_temperature").screen();
        // The reading, its date and its time are checked as separate view texts.
        assertShows(screen, "TemperatureHistoryActivity", "\"37.6\"", "\"2024-02-27\"", "\"21:05\"");
    }

    @Test
    public void theAgreementReadAndAcceptedTicksTheBox() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me").tap("iv_setting").tap("ll_security").tap("tv_user_protocal");
        assertShows(phone.screen(), "ProtocolActivity", "账户注销协议");
        // The clause is checked in the HTML given to the WebView, not in the screen text.
        assertTrue(shadowOf((WebView) phone.find("web_protocol")).getLastLoadDataWithBaseURL().data.contains("15 个工作日"));
        phone.tap("tv_agree");
        // Accepting returns to SecuritySetting with iv_agree selected.
        assertTrue(phone.screen(), phone.activity() instanceof SecuritySetting && phone.find("iv_agree").isSelected());
    }
}
