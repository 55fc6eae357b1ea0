package com.example.dravevel.healthpassport.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.dravevel.healthpassport.home.LineOrderTest.lastOrders;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicDetailActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicOrderChooseActivity;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

/** Scenic spots of the travel tab (健康+): live cameras and a spot's audio guide, taken to the player; tickets ordered and paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class ScenicTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Asserts the player screen {@code screen} plays {@code source}. */
    private static void assertPlays(Phone phone, String screen, String source) {
        assertTrue(phone.screen(), phone.screen().startsWith("== " + screen));
        ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) phone.find("framelayout")).getChildAt(0));
        assertEquals(source, video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    /** A finger pulls the screen down from its top and lets go: {@code id}, a pull-to-refresh view, loads anew. */
    private static void pullDown(Phone phone, String id) {
        View v = phone.find(id);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 800; y += 50) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        phone.settle();
    }

    /** How many times {@code text} stands on the screen. */
    private static int times(String screen, String text) {
        return screen.split(text, -1).length - 1;
    }

    @Test
    public void aCameraOnTheMapPlaysItsVideo() throws Exception {
        // the header's map button (its text is blank), then a tap on the middle of the map, where the last camera listed is
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_guide_tour");
        // each camera's row shows the weather there and its temperature
        assertShows(phone.screen(), "SceneryListActivity", "#txt_weather \"晴\"", "#txt_du \"26\"");
        phone.tap("    ").tap("mapView");
        assertPlays(phone, "VideoPlayActivity", "/live/miyi-longdong.m3u8");
    }

    @Test
    public void aSpotPlaysItsAudioGuide() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus");
        phone.tap("item_scenic_two_ll@二滩国家森林公园").tap("ll_item@二滩大坝观景台").tap("ctv_audio_tour");
        assertPlays(phone, "AudioActivity", "/audio/ertan-dam.mp3");
        assertTrue(phone.screen(), phone.screen().contains("\"二滩大坝观景台\""));
    }

    @Test
    public void theDayPickedOnTheCalendarPricesTheTickets() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("item_scenic_two_ll@二滩国家森林公园").tap("tv_ticket_order@成人票")
                .tap("ll_scenic_order_time");
        // this month's days at 60.00, next month's at 50.00: the 10th of next month, two tickets
        assertShows(phone.screen(), "CalendarActivity", "1 ¥60.00", "1 ¥50.00");
        // that day allows 1 to 4 tickets: the picker offers those, once
        ListView counts = (ListView) phone.tap("10 ¥50.00").tap("ll_scenic_order_num").find("1").getParent();
        StringBuilder offered = new StringBuilder();
        for (int i = 0; i < counts.getCount(); i++) offered.append(counts.getItemAtPosition(i)).append(' ');
        assertEquals("1 2 3 4 ", offered.toString());
        phone.tap("2").tap("choose_date_sure");
        assertEquals("￥100.00", ((TextView) phone.find("tv_scenic_order_pay_money")).getText().toString());
        // another day: the count goes back to that day's least and the total is asked again
        phone.tap("ll_scenic_order_time").tap("12 ¥50.00");
        assertEquals("￥50.00", ((TextView) phone.find("tv_scenic_order_pay_money")).getText().toString());
    }

    @Test
    public void aContactAddedIsChosenForTheOrder() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("item_scenic_two_ll@二滩国家森林公园").tap("tv_ticket_order@成人票")
                .tap("iv_item_name").tap("tv_choose_contact_add").type("et_add_contact_name", "王建华");
        // without a phone nothing is saved and the form stays open
        assertShows(phone.tap("tv_add_contact_save").screen(), "AddContactActivity", "请输入您的联系电话");
        phone.type("et_add_contact_phone", "13908121635").tap("tv_add_contact_save");
        assertShows(phone.screen(), "ChooseContactActivity", "王建华", "13908121635");
        phone.tap("ll_item_contact");
        assertEquals("13908121635", ((TextView) phone.find("et_item_phone")).getText().toString());
    }

    @Test
    public void twoTicketsOrderedAndNotPaidAreListedUnpaid() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("item_scenic_two_ll@二滩国家森林公园").tap("tv_ticket_order@成人票")
                .tap("ll_scenic_order_num").tap("2").tap("choose_date_sure");
        assertEquals("￥120.00", ((TextView) phone.find("tv_scenic_order_pay_money")).getText().toString());
        phone.type("et_item_name", "张晓明").type("et_item_phone", "13812345678")
                .type("et_item_name@游玩人信息", "张晓明").type("et_item_phone@游玩人信息", "13812345678")
                .type("et_item_name@游玩人信息2", "李春梅").type("et_item_phone@游玩人信息2", "13982345678");
        assertShows(phone.tap("tv_scenic_order_pay").screen(), "ScenicOrderChooseActivity", "￥120.00", "￥60.00 x 2张", "张晓明", "李春梅");
        // the Alipay stand-in answers as a user who cancelled
        assertShows(phone.tap("ll_choose_order_pay").screen(), "OrderResultActivity", "订单支付失败", "支付宝支付", "￥120.00");
        assertShows(lastOrders(phone.tap("tv_order_result_order_list")).screen(), "OrderActivity", "二滩国家森林公园 成人票", "待付款", "￥120.0");
        // an order that does not load (one the server doesn't know) is not paid as the order shown before
        phone.activity().startActivity(new Intent(phone.activity(), ScenicOrderChooseActivity.class).putExtra("orderId", "0"));
        phone.settle();
        assertShows(phone.tap("ll_choose_order_pay").screen(), "ScenicOrderChooseActivity");
    }

    @Test
    public void aSpotRefreshedListsEachCommentAndLocalVoiceOnce() throws Exception {
        // the spot has five comments: the first page of four is shown
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("item_scenic_two_ll@二滩国家森林公园");
        pullDown(phone, "swipe_refresh");
        String screen = phone.screen();
        assertEquals(screen, 1, times(screen, "湖水很清，坐船看大坝很壮观。"));
        screen = phone.tap("ll_comment_tab2").screen();
        assertEquals(screen, 1, times(screen, "坐船游二滩湖，秋天的红叶特别好看。"));
    }

    @Test
    public void anEntranceTappedBeforeTheSpotLoadsDoesNothing() throws Exception {
        // the screen is drawn, its entrances showing, while the server has not answered yet
        Phone.server().hold();
        try {
            Activity screen = Robolectric.buildActivity(ScenicDetailActivity.class,
                    new Intent().putExtra("id", "11").putExtra("resourcecode", "SC0011")).setup().get();
            GridView entrances = screen.findViewById(R.id.gv_scenic_icon);
            entrances.performItemClick(entrances.getChildAt(0), 0, 0);
            assertNull(shadowOf(screen).getNextStartedActivity());
        } finally {
            Phone.server().release();
        }
    }
}
