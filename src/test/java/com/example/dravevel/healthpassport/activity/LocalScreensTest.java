/*
 * Robolectric tests that start the app from its launcher with the Phone helper, tap through to a
 * web page screen, and check which activity is on top and which URL its web view was last asked to
 * load. Phone.server() is called once in the class setup, before any test runs. Each test builds a
 * fresh Phone and walks the real navigation. Expected URLs are built from ServerAddress.base, so
 * they follow the configured server rather than a fixed host.
 */
package com.example.dravevel.healthpassport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.dravevel.healthpassport.home.ui.scenic.WebActivity;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens that finish a job without new server data, opened through their real callers from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class LocalScreensTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** The URL the top screen's web view was last told to load. */
    private static String loadedUrl(Phone phone) {
        // Searches the top activity's decor view for a web view. If none is showing, webView
        // returns null and shadowOf receives null. For that reason both tests assert the activity
        // class before calling this.
        return shadowOf(webView(phone.activity().getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        // The instanceof test comes before the cast, so a plain View skips the loop and yields
        // null. The search is depth-first and the first WebView in child order wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void homeStepDataOpensTheStepPageOnTheServerSetting() throws Exception {
        Phone phone = new Phone().launch().tap("ll_data3");
        assertEquals(WebViewActivity.class, phone.activity().getClass());
        assertEquals(ServerAddress.base + "/ky/mainfoot?uid=1", loadedUrl(phone));
    }

    @Test
    public void travelWeatherHelperShowsTheWeatherPage() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_plus").tap("item_service_ll");
        assertEquals(WebActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("#title_text \"天气助手\""));
        assertEquals(ServerAddress.base + "/h5/weather?region=510400", loadedUrl(phone));
    }
}
