package com.example.dravevel.healthpassport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.view.View;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What is kept for the user (messages, joined activities, collection) and the search of medical places. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class MessagesTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void aMessageReadIsShownAndMarkedRead() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me").tap("ll_message").tap("您的健康档案已更新");
        assertShows(phone.screen(), "MessageDetailActivity", "您在攀枝花市中心医院的体检结果已同步到健康档案，请及时查看。");
        View row = (View) phone.back().find("您的健康档案已更新").getParent();
        assertFalse(phone.screen(), row.findViewById(R.id.iv_is_read).isShown());
    }

    /** The unread count on the Me tab's messages row; no badge is none. */
    private static int badge(Phone phone) {
        TextView badge = phone.activity().findViewById(R.id.tv_message_hint);
        return badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    @Test
    public void readingAMessageLowersTheUnreadBadge() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me");
        int unread = badge(phone);
        phone.tap("ll_message").tap("二滩湖畔健步走活动报名开始").back().back();
        assertEquals(phone.screen(), unread - 1, badge(phone));
    }

    @Test
    public void aJoinedActivityIsAmongMyActivities() throws Exception {
        String screen = new Phone().launch().tap("健康活动").tap("二滩湖畔健步走活动").tap("tv_join").back().tap("ll_activities").screen();
        assertShows(screen, "ActivitiesListActivity", "二滩湖畔健步走活动");
        assertFalse(screen, screen.contains("社区义诊进万家"));
    }

    @Test
    public void aCollectedArticleIsInMyCollection() throws Exception {
        String screen = new Phone().launch().tap("睡眠不好？试试这几个小方法").tap("tv_collect").back().tap("ll_my_collect").screen();
        assertShows(screen, "MyCollectListActivity", "睡眠不好？试试这几个小方法");
    }

    @Test
    public void aHospitalSearchListsTheMatchingHospitals() throws Exception {
        String screen = new Phone().launch().tap("tv_search").type("et_search", "中心").tap("menu_search").screen();
        assertShows(screen, "SearchActivity", "攀枝花市中心医院", "0812-3332000");
        assertFalse(screen, screen.contains("攀钢集团总医院"));
    }
}
