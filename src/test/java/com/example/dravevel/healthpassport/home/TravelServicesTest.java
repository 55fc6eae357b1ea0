/*
 * Takes each tile of the 健康+ services grid through to the screen where its task ends, launching
 * the app anew in every test. Tiles are opened by clicking the button inside the tile that holds
 * the title, since the title text itself is not the clickable part. Tests then type, tap and pick
 * through Phone, and check the printed screen, the adapters of lists that show more than fits, and
 * rows the server stored for uploads and SMS codes. Two tests hand the app a position through
 * system properties, which they clear again. The server is started once for the class, before the
 * first launch.
 */
package com.example.dravevel.healthpassport.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.adapter.ComplaintdetailAdapter;
import com.example.dravevel.healthpassport.home.ui.robot.RobotXqActivity;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;
import com.example.dravevel.healthpassport.view.PullToRefreshXRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The services grid of the travel tab (健康+): each service taken from its tile to the screen that ends the job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class TravelServicesTest {

    /**
     * Before any launch, so the app's server setting already points at the replacement.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Taps the "立即使用" button of the tile titled {@code title} on the travel tab. */
    private static Phone service(String title) throws Exception {
        // The title's parent is the tile; its service button is found inside it by resource id.
        Phone phone = new Phone().launch().tap("ll_health_plus");
        ((View) phone.find(title).getParent()).findViewById(R.id.item_service_ll).performClick();
        // performClick bypasses Phone.tap, so the screen it starts is only opened onto Phone's
        // stack once settle runs here.
        phone.settle();
        return phone;
    }

    @Test
    public void busSearchShowsTheChosenRoute() throws Exception {
        // The route entry is picked by the walking-distance text that its row shows.
        String screen = service("公交查询").type("et_location_me", "攀枝花火车站").type("et_location_else", "中国三线建设博物馆")
                .tap("tv_search").tap("步行850m").screen();
        assertShows(screen, "BusInquiryXqActivity", "33分钟", "3路", "15路", "炳草岗 → 三线建设博物馆");
    }

    @Test
    public void guideSearchListsTheGuide() throws Exception {
        // The picker opened from tv_sex_search is confirmed without choosing, keeping its
        // preselected value.
        String screen = service("导游助手").type("edt_search", "王建国").tap("tv_sex_search").tap("choose_date_sure").tap("btn_select").screen();
        assertShows(screen, "GuidequeryActivity", "王建国", "D-5104-000456", "攀枝花二滩旅游公司");
    }

    @Test
    public void complaintQueryByNumberShowsTheResult() throws Exception {
        // Searching by number needs only the code field; the result screen lists the matching
        // complaints with a total.
        String screen = service("我要投诉").tap("iv_complaint_inquire").type("edt_code", "TS20240301001").tap("btn_code_select").screen();
        assertShows(screen, "ComplaintQueryResultActivity", "TS20240301001", "已处理", "已责令景区退还差价并整改", "共1条");
    }

    /** A message with a photo (no GPS tags) picked in the app's album: the album's add cell, the photo after its camera cell, 选择. */
    @Test
    public void aMessageLeftIsListedAndOpens() throws Exception {
        Phone phone = service("在线留言").tap("message_add").type("et_online_message_name", "张晓明")
                .type("et_online_message_phone", "13812345678").type("et_online_message_title", "希望米易增加观光车")
                .type("et_online_message_content", "龙洞到田园花海之间步行较远。");
        ((ViewGroup) phone.find("gridView_on_line_picture")).getChildAt(0).performClick();
        phone.settle();
        // The choose button's label carries the count picked, so its exact text is matched.
        phone.tap("img_img@img_choose").tap("选择(1/2)").tap("on_line_message_save");
        assertShows(phone.screen(), "OnLineMessageListActivity", "希望米易增加观光车", "建议增加二滩景区公交班次");
        // The message's first credential must equal the URL the server recorded for the last
        // upload, so the photo was uploaded and its returned address sent with the message.
        assertEquals(Phone.lastRow("uploads").get("fileUrl"), Phone.lastRow("messages").getAsJsonArray("credentials").get(0));
        // A "#id \"text\"" string matches the screen's print of that one view, here the picture
        // count.
        assertShows(phone.tap("希望米易增加观光车").screen(), "MessageDetailActivity", "希望米易增加观光车", "龙洞到田园花海之间步行较远。",
                "#msg_detail_img_num \"1\"");
    }

    @Test
    public void aHandledComplaintShowsWhatWasSubmitted() throws Exception {
        String screen = service("我要投诉").tap("景区门票价格与公示不符").screen();
        // The sex is quoted so it only matches a whole text, not a character inside a longer one.
        assertShows(screen, "ComplaintdetailActivity", "张晓明", "\"男\"", "米易颛顼龙洞景区", "售票处收费比公示价格高 10 元", "TS20240301001", "已责令景区退还差价并整改");
    }

    /** A complaint filed with a photo picked in the app's album (a man's: the sex the form offers first) opens from the list unhandled. */
    @Test
    public void aComplaintFiledWithAPictureShowsItUnhandled() throws Exception {
        Phone phone = service("我要投诉").tap("iv_complaint_description").tap("tv_complaint_description")
                .type("edt_name", "王建国").type("txt_phone", "13982345678").type("edt_to_comlpaint", "二滩国家森林公园")
                .type("edt_title", "游船停航未退票").type("edt_content", "游船停航后售票处拒绝退票。");
        // btn_next submits the complaint with the picked photo.
        phone.tap("view_pic").tap("img_img@img_choose").tap("选择(1/2)").tap("btn_next");
        // A fresh launch reloads the list from the server, so the complaint must have been stored
        // there.
        Phone detail = service("我要投诉").tap("游船停航未退票");
        assertShows(detail.screen(), "ComplaintdetailActivity", "王建国", "\"男\"", "游船停航后售票处拒绝退票。", "未处理");
        // the detail's pictures: the photo uploaded
        ComplaintdetailAdapter pictures = (ComplaintdetailAdapter) ((RecyclerView) detail.find("recyclerView")).getAdapter();
        // Exactly one picture, the uploaded one, is expected in the detail adapter.
        assertEquals(Collections.singletonList(Phone.lastRow("uploads").get("fileUrl").getAsString()), pictures.getList());
    }

    @Test
    public void aTrainFoundListsItsStops() throws Exception {
        // Both stations are chosen from pickers by their visible names.
        Phone phone = service("火车查询").tap("edt_fromAdr").tap("攀枝花").tap("edt_toAdr").tap("成都东").tap("btn_submit");
        assertShows(phone.screen(), "TrainSelectTimeActivity", "攀枝花-成都东", "C3801", "03小时46分钟", "¥196.5", "二等座");
        // the stops from 攀枝花 to 成都东 (the test phone's screen shows the first)
        assertShows(phone.tap("C3801").screen(), "TrainDetailActivity", "#txt_from \"攀枝花\"", "#txt_Time2 \"08:12\"");
        // Only the first stop fits on screen, so the stop count is read from the list's adapter.
        assertEquals(5, ((RecyclerView) phone.find("recyclerView")).getAdapter().getItemCount());
    }

    @Test
    public void theNextDaysTrainsTakeThePlaceOfTheDayBefore() throws Exception {
        Phone phone = service("火车查询").tap("edt_fromAdr").tap("攀枝花").tap("edt_toAdr").tap("成都东").tap("btn_submit");
        // The pull-to-refresh view wraps the RecyclerView; getRefreshableView reaches the list
        // whose adapter is counted.
        int trains = ((PullToRefreshXRecyclerView) phone.find("recyclerView")).getRefreshableView().getAdapter().getItemCount();
        phone.tap("txt_next");
        // Equal counts show the next day's list replaced the previous one; appending would give
        // more than trains whenever the next day has any trains.
        assertEquals(trains, ((PullToRefreshXRecyclerView) phone.find("recyclerView")).getRefreshableView().getAdapter().getItemCount());
    }

    @Test
    public void nearbyBusListsTheStopsAroundTheLocation() throws Exception {
        // the location stand-in's position: 攀枝花火车站
        System.setProperty("amap.lat", "26.5801");
        System.setProperty("amap.lng", "101.7183");
        try {
            String screen = service("公交查询").tap("img_more").screen();
            // The expected lines include the two-space gap between stop name and distance exactly
            // as shown.
            assertShows(screen, "NearbyBusActivity", "火车站  87m", "3路;5路;13路", "密地桥北  430m", "站前路口  753m");
            // A stop far from the set position must not be listed.
            assertTrue(screen, !screen.contains("三线建设博物馆"));
        } finally {
            System.clearProperty("amap.lat");
            System.clearProperty("amap.lng");
        }
    }

    @Test
    public void aSubmittedComplaintIsFoundByPhone() throws Exception {
        // Files a complaint, then goes back to the complaint screen to query it.
        Phone phone = service("我要投诉").tap("iv_complaint_description").tap("tv_complaint_description")
                .type("edt_name", "张晓明").type("txt_phone", "13812345678").type("edt_to_comlpaint", "攀枝花某酒店")
                .type("edt_title", "入住时临时加价").type("edt_content", "前台要求每晚加收80元服务费。").tap("btn_next").back();
        // rbtn_phone switches the query to phone mode; btn_authen asks the server to send a code.
        phone.tap("iv_complaint_inquire").tap("rbtn_phone").type("edt_phone", "13812345678").tap("btn_authen");
        // sms() types the code the server last recorded in its SMS table.
        String screen = phone.sms("edt_authen_code").tap("btn_phone_select").screen();
        assertShows(screen, "ComplaintQueryResultActivity", "13812345678", "前台要求每晚加收80元服务费。", "未处理");
    }

    @Test
    public void robotAnswerDetailShowsTheAnswer() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("rl_index_robot").tap("三线建设博物馆要预约吗？").tap("item_robot_chat_ll_more");
        // The activity type is checked directly; its content lives in a WebView.
        assertTrue(phone.screen(), phone.activity() instanceof RobotXqActivity);
        // The answer is loaded as data with a base URL, which screen() does not print, so the
        // loaded data is read through the shadow.
        assertTrue(shadowOf((WebView) phone.find("robot_web")).getLastLoadDataWithBaseURL().data.contains("9:00-17:00"));
    }

    @Test
    public void anUnknownQuestionGetsTheRobotsFallbackReply() throws Exception {
        // Sending is done by the input's keyboard action, not a button.
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("rl_index_robot").type("et_robot_input", "攀枝花有滑雪场吗？").enter("et_robot_input");
        assertShows(phone.screen(), "RobotActivity", "攀枝花有滑雪场吗？", "这个问题小花还不会回答");
    }
}
