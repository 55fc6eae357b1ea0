/*
 * Robolectric tests that launch the app as a user who logged in before (SavedUserApplication), tap
 * through the bottom tabs with Phone and check the screen text for values the local test server
 * returns. The server is started once for the class, each test builds its own Phone, and
 * assertShows puts the whole screen text in its failure message.
 */
package com.example.dravevel.healthpassport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import java.net.URI;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app from its launcher with a user who logged in before: each tab shows what the server holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class TabsTest {

    @BeforeClass
    public static void server() {
        // Started once before any test; requests from every test in the class go to it.
        Phone.server();
    }

    private static void assertShows(String screen, String... texts) {
        // Each text is checked on its own, so the failure names the first one missing.
        for (String text : texts) assertTrue(text + " not on\n" + screen, screen.contains(text));
    }

    @Test
    public void homeTabShowsTheDashboardAndArticles() throws Exception {
        assertShows(new Phone().launch().screen(), "6532", "专家谈养生", "中老年人如何科学控制血压");
    }

    /**
     * Opens the region picker from tv_area, picks the province and then the city and confirms; the
     * city name is checked as quoted text together with the weather reading.
     */
    @Test
    public void theWeatherFollowsAChosenRegion() throws Exception {
        // 丽江市 has no weather of its own: it has 云南省's
        assertShows(new Phone().launch().tap("tv_area").tap("云南省").tap("丽江市").tap("choose_date_sure").screen(), "\"丽江市\"", "20℃丨");
    }

    @Test
    public void healthFileTabShowsTheRecord() throws Exception {
        assertShows(new Phone().launch().tap("ll_health_community").screen(), "HP5104020001");
    }

    @Test
    public void travelTabShowsScenicSpots() throws Exception {
        assertShows(new Phone().launch().tap("ll_health_plus").screen(), "二滩国家森林公园");
    }

    @Test
    public void meTabShowsTheUser() throws Exception {
        assertShows(new Phone().launch().tap("ll_me").screen(), "张晓明");
    }

    @Test
    public void everyRequestGoesToTheServerSetting() throws Exception {
        // Cleared first so only URIs from this test's taps are checked.
        Phone.addressed.clear();
        new Phone().launch().tap("ll_health_community").tap("ll_health_plus").tap("ll_me");
        // Without at least one recorded request the loop below would pass having checked nothing.
        assertFalse(Phone.addressed.isEmpty());
        for (URI uri : Phone.addressed) assertEquals(uri.toString(), "127.0.0.1", uri.getHost());
    }
}
