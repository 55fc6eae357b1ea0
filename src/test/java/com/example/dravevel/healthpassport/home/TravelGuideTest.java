/*
 * Checks the guide icons of the 健康+ tab, each test launching the app anew and following one icon
 * to the screen it leads to. Assertions read the printed screen and, where a screen is opened with
 * data, the extras of the intent that opened it. Nearby lists are checked for order and distance
 * limit by swiping through the list.
 */
package com.example.dravevel.healthpassport.home;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The travel tab's (健康+) guide icons: scenic spots, guide maps, panoramas, nearby with a route, the 康养圈 events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class TravelGuideTest {

    /**
     * Started before any launch, so the app's first requests already reach the server replacement.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /**
     * Each call builds a new Phone, so every test starts from the launcher with an empty screen
     * stack.
     */
    private static Phone travel(String icon) throws Exception {
        return new Phone().launch().tap("ll_health_plus").tap(icon);
    }

    @Test
    public void aScenicSpotOfTheChosenTypeShowsItsTraffic() throws Exception {
        Phone phone = travel("index_two_iv_ticket").tap("scenic_choose_type").tap("人文古迹");
        // After filtering by type, a spot of another type must be gone from the list.
        assertTrue(phone.screen(), !phone.screen().contains("二滩国家森林公园"));
        // The travel-guide entry is picked by its visible text on the spot's screen.
        String screen = phone.tap("item_scenic_two_ll@迤沙拉村").tap("交通指南").screen();
        assertShows(screen, "TipsActivity", "交通信息", "仁和客运站乘往平地镇班车");
    }

    @Test
    public void aGuideMapOpensOnItsGuide() throws Exception {
        Phone phone = travel("index_two_scenery").tap("米易颛顼龙洞导览图");
        assertShows(phone.screen(), "MapInformationActivity", "攀枝花导览");
        // The map screen receives the guide's id as a String extra named "ID".
        assertEquals("2", phone.activity().getIntent().getStringExtra("ID"));
    }

    @Test
    public void aPanoramaOpensItsPage() throws Exception {
        Phone phone = travel("index_two_virtua").tap("三线建设博物馆全景");
        assertShows(phone.screen(), "WebActivity", "三线建设博物馆全景");
    }

    @Test
    public void aFestivalShowsItsDetails() throws Exception {
        Phone phone = travel("index_health_community").tap("index_item_gd_ll").tap("ll_index_activity@米易傈僳族约德节");
        assertShows(phone.screen(), "ActivityDetailsActivity", "米易傈僳族约德节", "2025-01-24");
    }

    @Test
    public void nearbyHotelsLeadTheWayToTheChosenOne() throws Exception {
        // the stored position is far from the site: the screen offers to switch to it
        Phone phone = travel("ll_nearplay").tap("确定").tap("item_tv_hotel");
        // the first hotel's map window shows its address
        assertShows(phone.screen(), "FoundNearNewActivity", "攀枝花宾馆", "4.7分  四星级", "距当地0.1Km", "攀枝花市东区炳草岗大街");
        // tv_go is taken from the row of the named hotel.
        assertShows(phone.tap("tv_go@攀枝花宾馆").screen(), "zRouteActivity", "攀枝花宾馆");
        // The route screen gets the hotel's position as one comma-joined string.
        assertEquals("26.583,101.719", phone.activity().getIntent().getStringExtra("endPoints"));
    }

    @Test
    public void nearbyShopsAreListedNearestFirst() throws Exception {
        // within 10 km of the site's centre: the street (0.4 km) before the supermarket (3.8 km), not the market at 米易
        Phone phone = travel("ll_nearplay").tap("确定").tap("item_tv_shopping");
        assertShows(phone.screen(), "FoundNearNewActivity", "#gonggao_tv_title \"炳草岗商业步行街\"", "距当地0.4Km");
        // Each swipe scrolls the list by one item's height, so the second shop comes into view.
        assertShows(phone.swipe("rv").screen(), "FoundNearNewActivity", "#gonggao_tv_title \"攀枝花芒果特产超市\"", "距当地3.8Km");
        // A further swipe still brings up no shop beyond the distance limit.
        assertTrue(!phone.swipe("rv").screen().contains("米易农贸市场"));
    }
}
