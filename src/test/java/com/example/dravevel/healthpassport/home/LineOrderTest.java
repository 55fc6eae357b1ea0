/*
 * Books the travel line 攀枝花阳光康养三日游. The first test picks the 10th of next month on the calendar
 * and checks the date, limit and total in the form. The second orders two adults and a child for
 * tomorrow, checks the stored order, then finds it among the Me tab's pending payments and in its
 * detail. lastOrders is public and static because ScenicTest uses it too.
 */
package com.example.dravevel.healthpassport.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.widget.ListView;
import android.widget.TextView;

import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderEditActivity;
import com.example.dravevel.healthpassport.home.view.PullToRefresh.PullDownView;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** A travel line booked from the travel tab (健康+): its order form takes the date picked on the calendar; the order is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class LineOrderTest {

    /**
     * Runs once, so both tests share the server and its order table.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void theDayPickedNextMonthIsInTheOrderForm() throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        // The day is set after the month is added, so the result is always the 10th of the
        // following month.
        day.set(Calendar.DAY_OF_MONTH, 10);
        // the 10th of next month, with next month's price under it
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_iv_line").tap("攀枝花阳光康养三日游")
                .tap("tv_line_pay").tap("ll_scenic_order_time").tap("10 ¥1080.00");
        // Picking a day closes the calendar and returns to the order form.
        assertTrue(phone.screen(), phone.activity() instanceof ScenicOrderEditActivity);
        // The form shows the picked day zero-padded, in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), ((TextView) phone.find("tv_scenic_order_time")).getText().toString());
        // The form shows a purchase limit of 8 for this line.
        assertEquals("限购8张", ((TextView) phone.find("tv_line_order_max_num")).getText().toString());
        // two adults at that day's price
        assertEquals("￥2160.00", ((TextView) phone.tap("iv_line_order_num_plus").find("tv_scenic_order_pay_money")).getText().toString());
    }

    /** Shows the last rows of the order list (the newest orders): a list lays out only the rows on the screen. */
    public static Phone lastOrders(Phone phone) {
        // The order list is a PullDownView wrapping a ListView, so the rows are reached through
        // getListView.
        ListView list = ((PullDownView) phone.find("enshrine_list")).getListView();
        // Selecting the last index scrolls the list to its end, where the newest orders stand.
        list.setSelection(list.getCount() - 1);
        // Lets the scroll lay out the rows before the screen is read.
        phone.settle();
        return phone;
    }

    @Test
    public void twoAdultsAndAChildAreOrderedForTomorrow() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        // Adding a day on the last day of a month rolls into the next month, which changes the
        // expected prices below.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // One tap on each plus button gives two adults and a child, so the form starts at one
        // adult and no child.
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_iv_line").tap("攀枝花阳光康养三日游")
                .tap("tv_line_pay").tap("iv_line_order_num_plus").tap("iv_line_order_num_plus_child")
                .type("et_item_name", "张晓明").type("et_item_phone", "13812345678");
        // Each visitor block is found by its heading; the second adult's heading carries a 2.
        for (String[] visitor : new String[][]{{"出行人信息(成人票)", "张晓明"}, {"出行人信息2(成人票)", "李春梅"}, {"出行人信息(儿童票)", "张小雨"}}) {
            phone.type("et_item_name@" + visitor[0], visitor[1]).type("et_item_phone@" + visitor[0], "13812345678");
        }
        // two adults at 980.00 and a child at 490.00, this month's prices (next month's 1080.00 and 540.00 when tomorrow is in it)
        String total = tomorrow.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH) ? "2450.00" : "2700.00";
        // Two adults and a child cost 2 × 980.00 + 490.00 = 2450.00 this month, or 2 × 1080.00 +
        // 540.00 = 2700.00 next month.
        assertShows(phone.tap("tv_scenic_order_pay").screen(), "ScenicOrderChooseActivity", "￥" + total, "成人票 x2张", "儿童票 x1张");
        JsonObject order = Phone.lastRow("orders");
        // The stored date of use is tomorrow in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), order.get("canUseDate").getAsString());
        assertEquals(total, order.get("totalAmount").getAsString());
        // The third passenger, index 2, is the child entered last.
        assertEquals("张小雨", order.getAsJsonArray("passengerInfos").get(2).getAsJsonObject().get("name").getAsString());
        // Four backs return to the home screen. The list shows the total with one decimal, so
        // 2450.00 is matched as ￥2450.0.
        assertShows(lastOrders(phone.back().back().back().back().tap("ll_me").tap("tv_pending_payment")).screen(), "OrderActivity",
                "订单编号：" + order.get("sn").getAsString(), "￥" + total.substring(0, total.length() - 1));
        // The order row is found by its number; the detail lists each passenger as name, then
        // phone.
        assertShows(phone.tap("item_order@订单编号：" + order.get("sn").getAsString()).screen(), "OrderDetailActivity", "李春梅，13812345678", "张小雨，13812345678");
    }
}
