/*
 * Books a hotel room through the travel tab's hotel list and checks the nights, total and stored
 * order. It also checks two view-level rules: the sort dialog keeps the last sort chosen, and
 * dragging one RangeSeekBar never reaches another bar's callback. The stay is placed in next
 * month, computed from the clock, so the calendar offers those days on any run. tapDay finds a
 * month by its title and clicks inside that month's rows only. Expected dates are built from the
 * same Calendar.
 */
package com.example.dravevel.healthpassport.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderChooseActivity;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;
import com.example.dravevel.healthpassport.view.rangbar.RangeSeekBar;
import com.example.dravevel.healthpassport.view.rangbar.ThumbView;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** A hotel room booked from the travel tab (健康+): the stay picked on the order calendar is ordered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class HotelOrderTest {

    /**
     * Runs once, so every test here shares the server's stored orders.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Taps day {@code day} of {@code month} on the order calendar (each month: its title, then rows of days). */
    private static void tapDay(Phone phone, Calendar month, int day) {
        // MONTH is zero-based, hence the +1; for a Calendar in March the title ends in 3月, with no
        // leading zero.
        View title = phone.find(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        // The title and its week rows share one parent, so the rows are the siblings after the
        // title.
        ViewGroup page = (ViewGroup) title.getParent();
        // The scan stops at the first child after the title that is not a row, so a day with the
        // same number in the following month is never clicked.
        for (int i = page.indexOfChild(title) + 1; i < page.getChildCount() && page.getChildAt(i) instanceof ViewGroup; i++) {
            ViewGroup row = (ViewGroup) page.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                // equals matches the whole cell text, so day 1 does not also hit 10, 11 or 12;
                // every cell is cast to TextView.
                if (((TextView) row.getChildAt(j)).getText().toString().equals(String.valueOf(day))) row.getChildAt(j).performClick();
            }
        }
        // Lets the click's work finish before the next lookup reads the screen.
        phone.settle();
    }

    @Test
    public void theStayPickedOnTheCalendarIsOrdered() throws Exception {
        Calendar next = Calendar.getInstance();
        // Adding a month to the 31st clamps the day, but only year and month are used below.
        next.add(Calendar.MONTH, 1);
        // Zero-padded yyyy-MM, unlike the calendar title, because the server stores dates in that
        // form.
        String month = new SimpleDateFormat("yyyy-MM").format(next.getTime());
        // A search with no criteria lists the hotels.
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_iv_hotel").tap("hotel_list_search");
        assertShows(phone.screen(), "HotelListActivity", "5条评论", "2个相关产品");
        // The id@text form picks the ll_item_hotel row that shows this hotel's name.
        phone.tap("ll_item_hotel@红格温泉度假酒店");
        phone.tap("tv_hotel_order@温泉山景大床房（含双早）").tap("tv_order").tap("ll_hotel_order_time");
        // check in on the 10th of next month, check out on the 12th
        tapDay(phone, next, 10);
        // Checking out on the 12th after checking in on the 10th gives 12 − 10 = 2 nights.
        tapDay(phone, next, 12);
        assertEquals("共2晚", ((TextView) phone.find("tv_hotel_order_time_num")).getText().toString());
        // two nights of one room at 568.00
        assertEquals("￥1136.00", ((TextView) phone.find("tv_scenic_order_pay_money")).getText().toString());
        // The contact name and phone are filled before the order is placed.
        phone.type("et_item_name", "张晓明").type("et_item_phone", "13812345678").tap("tv_scenic_order_pay");
        // A placed order moves on to the payment-choice screen.
        assertTrue(phone.screen(), phone.activity() instanceof ScenicOrderChooseActivity);
        // The newest row of the server's orders table is the one just placed.
        JsonObject order = Phone.lastRow("orders");
        // 2201 is the product id stored for the room tapped above.
        assertEquals("2201", order.get("productId").getAsString());
        // For a next month of March, startDate is the year, then -03-10.
        assertEquals(month + "-10", order.get("startDate").getAsString());
        assertEquals(month + "-12", order.get("endDate").getAsString());
        assertEquals("张晓明", order.get("contactName").getAsString());
        // The total is stored without the currency sign, with two decimals.
        assertEquals("1136.00", order.get("totalAmount").getAsString());
        assertEquals("温泉山景大床房（含双早）", order.get("productName").getAsString());
        // Nothing has been paid yet, so the order is stored unpaid.
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void aScoreSortPickedAfterAPriceSortIsTheOneInForce() throws Exception {
        // The sort dialog is opened three times: price is chosen, then score, then it is opened
        // again so its radio buttons can be read.
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_iv_hotel").tap("hotel_list_search")
                .tap("hotel_choose_reorder").tap("价格从低到高").tap("hotel_choose_reorder").tap("评分从高到低").tap("hotel_choose_reorder");
        // Only the later choice, score, may be checked.
        assertTrue(((RadioButton) phone.find("评分从高到低")).isChecked());
    }

    @Test
    public void aPriceBarDraggedReportsOnlyToItsOwnCallback() {
        // the price dialog's bar has a callback; the hotel list's own bar, dragged, must not reach it
        RangeSeekBar dialogBar = new RangeSeekBar(RuntimeEnvironment.getApplication());
        // Two independent bars are built; only dialogBar gets a callback.
        RangeSeekBar listBar = new RangeSeekBar(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda count calls while the variable stays effectively
        // final.
        int[] reported = {0};
        dialogBar.setCallBack((value, index) -> reported[0]++);
        // The width is fixed at 1080 and the height left unspecified, so the bar picks its own
        // height; measure and layout give the thumb a position to touch.
        listBar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        listBar.layout(0, 0, 1080, listBar.getMeasuredHeight());
        // The bar's first child is its thumb.
        ThumbView thumb = (ThumbView) listBar.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // Down at the thumb's centre and then a move 200 px to the right make a drag.
        thumb.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, thumb.getCenterX(), 10, 0));
        thumb.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, thumb.getCenterX() + 200, 10, 0));
        // The bar is also drawn onto an offscreen bitmap, so a report made while it redraws after
        // the drag would be counted too.
        listBar.draw(new Canvas(Bitmap.createBitmap(1080, listBar.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        // Zero means the dialog bar's callback never ran.
        assertEquals(0, reported[0]);
    }
}
