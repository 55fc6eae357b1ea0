/*
 * Robolectric tests of what the app keeps for the logged-in user: messages and their read state,
 * the unread badge, joined activities, collected articles, and the hospital search. Each test
 * launches a fresh Phone after the class setup has called Phone.server(). It drives the app
 * through taps, typing and back(). It then checks either the text dump from screen() or the views
 * of the top activity. The small helpers read one value off the current screen, so a test must
 * call them only while that screen is on top.
 */
package com.example.dravevel.healthpassport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // back() returns to the message list. The row is the parent of the title's text view, and
        // its read marker iv_is_read must be hidden once the message has been opened.
        View row = (View) phone.back().find("您的健康档案已更新").getParent();
        assertFalse(phone.screen(), row.findViewById(R.id.iv_is_read).isShown());
    }

    /** The unread count on the Me tab's messages row; no badge is none. */
    private static int badge(Phone phone) {
        TextView badge = phone.activity().findViewById(R.id.tv_message_hint);
        // A hidden badge counts as zero. A shown one is parsed as an integer, so badge text of 3
        // gives 3; text that is not a number would throw NumberFormatException.
        return badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    @Test
    public void readingAMessageLowersTheUnreadBadge() throws Exception {
        Phone phone = new Phone().launch().tap("ll_me");
        int unread = badge(phone);
        // The two back() calls leave the detail and then the list, so the badge is read again on
        // the same Me tab screen as before.
        phone.tap("ll_message").tap("二滩湖畔健步走活动报名开始").back().back();
        // This holds only if the opened message was unread at the start. For example, a badge of 3
        // must become 2.
        assertEquals(phone.screen(), unread - 1, badge(phone));
    }

    /** The titles a tab of 我参加的活动 lists. */
    private static List<String> titles(Fragment tab) {
        List<String> titles = new ArrayList<>();
        // Only the rows the RecyclerView has currently laid out are children, so a title further
        // down the list that is not laid out would be missing from the result.
        RecyclerView list = tab.getView().findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_arts_title)).getText().toString());
        return titles;
    }

    @Test
    public void aJoinedActivityIsAmongMyActivitiesAndTheEndedOneOnlyUnderAll() throws Exception {
        Phone phone = new Phone().launch().tap("健康活动").tap("二滩湖畔健步走活动").tap("tv_join").back().tap("ll_activities");
        // Fragments are taken in the order the fragment manager returns them. Index 0 must list
        // both the ended event and the newly joined one, while index 1 lists only the joined one.
        List<Fragment> tabs = ((FragmentActivity) phone.activity()).getSupportFragmentManager().getFragments();
        assertEquals(Arrays.asList("社区义诊进万家", "二滩湖畔健步走活动"), titles(tabs.get(0)));
        assertEquals(Arrays.asList("二滩湖畔健步走活动"), titles(tabs.get(1)));
    }

    @Test
    public void aCollectedArticleIsInMyCollection() throws Exception {
        String screen = new Phone().launch().tap("睡眠不好？试试这几个小方法").tap("tv_collect").back().tap("ll_my_collect").screen();
        assertShows(screen, "MyCollectListActivity", "睡眠不好？试试这几个小方法");
    }

    @Test
    public void anUncollectedArticleLeavesMyCollection() throws Exception {
        // After the delete, the collection is left and opened again, so the check runs on a newly
        // opened list screen rather than the one the delete was made on.
        String screen = new Phone().launch().tap("ll_my_collect").tap("iv_item_mine_collect_delete@春季养肝，多吃这几种蔬菜").back().tap("ll_my_collect").screen();
        assertShows(screen, "MyCollectListActivity");
        assertFalse(screen, screen.contains("春季养肝，多吃这几种蔬菜"));
    }

    @Test
    public void aHospitalSearchListsTheMatchingHospitals() throws Exception {
        String screen = new Phone().launch().tap("tv_search").type("et_search", "中心").tap("menu_search").screen();
        assertShows(screen, "SearchActivity", "攀枝花市中心医院", "0812-3332000");
        // A hospital whose name lacks the search term must not be listed alongside the match.
        assertFalse(screen, screen.contains("攀钢集团总医院"));
    }
}
