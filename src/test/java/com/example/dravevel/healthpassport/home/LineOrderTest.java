package com.example.dravevel.healthpassport.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderEditActivity;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** A travel line booked from the travel tab (健康+): its order form takes the date picked on the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class LineOrderTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void theDayPickedNextMonthIsInTheOrderForm() throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        // the 10th of next month, with next month's price under it
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_iv_line").tap("攀枝花阳光康养三日游")
                .tap("tv_line_pay").tap("ll_scenic_order_time").tap("10\n¥1080.00");
        assertTrue(phone.screen(), phone.activity() instanceof ScenicOrderEditActivity);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), ((TextView) phone.find("tv_scenic_order_time")).getText().toString());
        assertEquals("限购8张", ((TextView) phone.find("tv_line_order_max_num")).getText().toString());
    }
}
