/*
 * Drives the app from its launcher through the reading and taking-part screens of the 健康+ tab,
 * using the Phone helper against the server replacement. Each test starts a fresh Phone.launch()
 * and asserts twice: on what the reached screen prints, and, for anything sent, on the last row
 * the server stored. The server is started once for the class, before any activity opens, so every
 * screen's requests reach it. Taps name a view by its id name, by its visible text, or as ID@TEXT
 * to pick the id inside the row that shows TEXT.
 */
package com.example.dravevel.healthpassport.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;


import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the travel tab (健康+) offers to read and take part in: strategies, local voices, reviews, votes, recruitments, my orders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class TravelContentTest {

    /**
     * Must run before any launch, because Phone.server() points the app's server-address setting
     * at the replacement.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void aStrategyOpensWithItsContent() throws Exception {
        // The ID@TEXT form clicks the row container of the strategy with that title, not the title
        // text itself.
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_iv_travel").tap("item_scenic_two_ll@冬日暖阳：攀枝花过冬全攻略");
        assertShows(phone.screen(), "StrategyDetailsActivity", "阳光旅人", "第一天：三线建设博物馆", "泡温泉、吃盐边菜，晚上在温泉小镇散步。");
    }

    @Test
    public void aLocalVoiceLeadsToTheHotelItSpeaksOf() throws Exception {
        // a tap on the voice's text, as a finger lands on the row (so do the 康养圈 icons below)
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_iv_local").tap("酒店").tap("温泉水质好，冬天来泡最舒服。");
        // assertShows's second argument is the activity's simple name, which screen() prints on
        // its first line.
        assertShows(phone.screen(), "HotelDetailActivity", "红格温泉度假酒店", "温泉山景大床房");
    }

    @Test
    public void aReviewSentIsListed() throws Exception {
        // Opens a strategy's comments, writes one, picks the fourth star and commits.
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_two_iv_travel").tap("item_scenic_two_ll@二滩湖边两天一夜")
                .tap("strategy_details_comment_tv").tap("tv_comment_write")
                .type("et_comment", "照着走了一遍，欧方营地的清晨确实美。").tap("iv_star_four").tap("tv_commit");
        assertShows(phone.screen(), "CommentMoreActivity", "照着走了一遍，欧方营地的清晨确实美。");
        // The star tapped must reach the server as the string "4"; lastRow reads the comment row
        // written most recently.
        assertEquals("4", Phone.lastRow("comments").get("star").getAsString());
    }

    @Test
    public void aVoteCastIsCounted() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_health_community").tap("在线投票")
                .tap("ll_item_vote@攀枝花最美康养旅居村落评选");
        // The vote button is picked by the candidate's text in the same row.
        phone.tap("tv_item_vote_details_vote@仁和区迤沙拉村");
        assertShows(phone.screen(), "VoteDetailsActivity", "投票成功", "299票");
        // The stored cast must carry the id the server gives the candidate that was tapped.
        assertEquals("912", Phone.lastRow("votecasts").get("itemId").getAsString());
        // opened again, the count is the server's
        assertShows(phone.back().tap("ll_item_vote@攀枝花最美康养旅居村落评选").screen(), "VoteDetailsActivity", "299票");
    }

    @Test
    public void aRecruitmentSignUpIsKept() throws Exception {
        // The region field opens a picker; tapping a province and then choose_date_sure confirms
        // it before the form is sent.
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_health_community").tap("体验活动")
                .tap("ll_item_experience@红格温泉康养体验官招募").tap("tv_experience_details_sign").type("tv_experience_sign_name", "李春梅").type("tv_experience_sign_phone", "13982345678")
                .type("tv_experience_sign_address", "昆明市五华区人民中路 8 号").tap("tv_experience_sign_region").tap("云南省").tap("choose_date_sure")
                .tap("tv_experience_sign");
        // The sign-up count shown comes back from the server after the sign-up.
        assertShows(phone.screen(), "ExperienceDetailsActivity", "报名成功", "红格温泉康养体验官招募", "(已报名9人)");
        JsonObject sign = Phone.lastRow("experiencesigns");
        assertEquals("95", sign.get("recruitmentId").getAsString());
        assertEquals("李春梅", sign.get("name").getAsString());
        // The picked province reaches the server as a code, not as the name the picker shows.
        assertEquals("530000", sign.get("region").getAsString());
    }

    @Test
    public void recruitmentsAreSearchedByName() throws Exception {
        // enter() fires the field's keyboard action, which starts the search; no button is tapped.
        String screen = new Phone().launch().tap("ll_health_plus").tap("index_health_community").tap("体验活动")
                .type("edt_search", "枇杷").enter("edt_search").screen();
        assertShows(screen, "ExperienceActivity", "米易枇杷采摘体验团");
        // The screen is passed as the message, so a failure prints what was shown.
        assertTrue(screen, !screen.contains("红格温泉康养体验官招募"));
    }

    @Test
    public void anUnpaidOrderOpensItsDetail() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me").tap("tv_pending_payment");
        assertShows(phone.screen(), "OrderActivity", "订单编号：2024121810001", "待付款");
        phone.tap("item_order@订单编号：2024121810001");
        assertShows(phone.screen(), "OrderDetailActivity", "等待买家付款", "2024121810001", "温泉山景大床房（含双早）", "张晓明，13812345678");
        // The expected fields alone would not exclude a failure notice printed beside them, so its
        // absence is checked separately.
        assertTrue(phone.screen(), !phone.screen().contains("订单详情加载失败"));
    }

    @Test
    public void aPendingOrderCancelledIsListedCancelled() throws Exception {
        // title_order opens the order-type chooser, where the specialty orders are chosen.
        Phone phone = new Phone().launch().tap("ll_me").tap("tv_pending_payment").tap("title_order").tap("特产订单");
        // Cancelling asks for confirmation; 确定 is the dialog's button text.
        phone.tap("item_cancel_order@订单编号：2025010510003").tap("确定");
        assertTrue(phone.screen(), !phone.screen().contains("2025010510003"));
        // Once gone from the pending list, the order must reappear under the all-orders tab with
        // the cancelled state.
        assertShows(phone.tap("rbtn_order_all").screen(), "OrderActivity", "订单编号：2025010510003", "已取消");
    }
}
