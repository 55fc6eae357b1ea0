/*
 * Opens 景区客流量 from the travel tab and checks the listed spots, then the list narrowed by a
 * partial-name search and by a comfort filter.
 */
package com.example.dravevel.healthpassport.home;

import static org.junit.Assert.assertFalse;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 景区客流量 from the travel tab: the spots' flow listed, then narrowed by a name search or a comfort level. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class PassengerFlowTest {

    /**
     * Runs once, so both tests share one server.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void theFlowListIsNarrowedByName() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("index_passenger_flow");
        // Each row shows a spot's name, grade, comfort word and its two figures as the server
        // sends them.
        assertShows(phone.screen(), "PassengerFlowActivity", "二滩国家森林公园", "4A", "舒适", "1260/6000", "85/300");
        // The search runs on enter, and the part-name 红格 is enough to match 红格温泉度假区.
        String screen = phone.type("line_list_search", "红格").enter("line_list_search").screen();
        assertShows(screen, "PassengerFlowActivity", "红格温泉度假区", "拥挤", "2380/3000", "260/320");
        // The name search drops spots whose names do not match.
        assertFalse(screen, screen.contains("二滩国家森林公园"));
    }

    @Test
    public void theFlowListIsNarrowedByComfort() throws Exception {
        // The comfort filter is opened from filter_line_theme and its choice is tapped by its
        // shown text.
        String screen = new Phone().launch().tap("ll_health_plus").tap("index_passenger_flow").tap("filter_line_theme").tap("非常拥挤").screen();
        // no spot is 非常拥挤 (comfort 5); 米易颛顼龙洞 is 舒适 (comfort 1)
        assertFalse(screen, screen.contains("米易颛顼龙洞"));
    }
}
