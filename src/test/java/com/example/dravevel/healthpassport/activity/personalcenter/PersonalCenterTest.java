package com.example.dravevel.healthpassport.activity.personalcenter;

import static org.junit.Assert.assertTrue;

import com.example.dravevel.healthpassport.activity.AboutActivity;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the user finishes from the Me tab: feedback sent from About, tags chosen from the tag row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class PersonalCenterTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void feedbackIsSent() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me").tap("iv_setting").tap("ll_about").tap("ll_feed_back")
                .tap("闪退").type("et_content", "打开体检档案时闪退").tap("tv_commit");
        String screen = phone.screen();
        assertTrue(screen, phone.activity() instanceof AboutActivity && screen.contains("toast \"感谢您的反馈\""));
    }

    @Test
    public void aChosenTagShowsOnTheMeTab() throws Exception {
        String screen = new Phone().launch().tap("ll_me").tap("tv_add").tap("控糖").tap("保存").screen();
        assertTrue(screen, screen.contains("\"控糖\"") && !screen.contains("\"运动达人\""));
    }
}
