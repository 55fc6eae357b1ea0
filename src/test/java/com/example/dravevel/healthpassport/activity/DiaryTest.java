/*
 * Robolectric tests of diary reminders through Phone. One adds a daily reminder and checks its
 * line in the list. The other moves the default time zone so local time is nine in the morning,
 * adds a noon reminder, fires its alarm, and opens the notification back into the diary.
 */
package com.example.dravevel.healthpassport.activity;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

/** The health diary (Me tab → 康养日志): a reminder added there is listed with its period, and rings at its time. */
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

    @Test
    public void aReminderForLaterTodayRingsAndItsNotificationOpensTheDiary() throws Exception {
        // Saved so the finally block restores the JVM-wide default for later tests. Example: at
        // 14:xx UTC the offset is 9 - 14 = -5, giving GMT-5, where it is 09:xx.
        TimeZone zone = TimeZone.getDefault();
        // the phone's zone is one where it is now nine in the morning: noon is later today
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 9 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            Phone phone = new Phone().launch().tap("ll_me").tap("ll_diary").tap("tv_add_diary").type("tv_remind_name", "午饭前服药");
            // The first wheel is swiped eight times, once for each hour from 4 to 11, before 12 is
            // tapped.
            for (int hour = 4; hour < 12; hour++) phone.swipe("wheelview_1");
            // After alarm() the screen must be DiaryActivity and hold a notification line with the
            // reminder name and 12:00.
            assertShows(phone.tap("12").tap("ll_remind_time").tap("每天").tap("保存").alarm().screen(), "DiaryActivity",
                    "notification \"午饭前服药\" \"12:00\"");
            // Going back twice and opening the notification must land on DiaryActivity listing the
            // reminder as daily.
            assertShows(phone.back().back().notification().screen(), "DiaryActivity", "\"午饭前服药     每天\"");
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
