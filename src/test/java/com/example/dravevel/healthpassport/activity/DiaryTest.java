package com.example.dravevel.healthpassport.activity;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The health diary (Me tab → 康养日志): a reminder added there is listed with its period. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class DiaryTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void anAddedReminderIsListed() throws Exception {
        String screen = new Phone().launch().tap("ll_me").tap("ll_diary").tap("tv_add_diary").type("tv_remind_name", "午饭后散步")
                .tap("ll_remind_time").tap("每天").tap("保存").screen();
        assertShows(screen, "DiaryActivity", "\"午饭后散步     每天\"");
    }
}
