/*
 * Robolectric tests of the scan flow and of the smart monitor screens. The scan tests type a
 * code's content into the scan screen. They then check which screen opens: unrecognized, device
 * binding, or another user's mobile exam. The monitor tests enter and sync readings, and verify
 * the records, the trend web pages, and that a meter's Bluetooth socket closes with its screen.
 * Pages are checked by fetching the web view's last URL again, so assertions see the HTML as the
 * server serves it.
 */
package com.example.dravevel.healthpassport.activity;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;
import com.google.gson.JsonElement;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scan menu (扫一扫) and what a scanned code opens; the blood pressure and step screens of the smart monitor and their pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class ScanAndMonitorTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Scans a code holding {@code content} from the toolbar menu (the scanner's stand-in takes the text typed). */
    private static Phone scan(String content) throws Exception {
        // Each scan starts from a fresh launch. It opens the popup's scan entry from the toolbar,
        // types the content into the field keyed input, and confirms with 确定.
        return new Phone().launch().tap("iv_menu").tap("tv_popup_scan").type("input", content).tap("确定");
    }

    @Test
    public void aCodeThatIsNotTheAppsIsNotRecognized() throws Exception {
        assertShows(scan("https://www.panzhihua.gov.cn/zwgk/index.shtml").screen(), "NotRecognizedActivity", "无法识别");
    }

    @Test
    public void aDeviceCodeScannedBindsTheDeviceToTheUser() throws Exception {
        // The t field carries the current time, so each run builds JSON such as
        // {"code":"KTBP0812240317","t":1700000000000} with a fresh timestamp.
        Phone phone = scan("{\"code\":\"KTBP0812240317\",\"t\":" + System.currentTimeMillis() + "}");
        assertShows(phone.screen(), "BindingSmartDevice", "\"KTBP0812240317\"");
        assertShows(phone.tap("tv_bind_smart_device").screen(), "MainActivity");
        String owner = null;
        // Walks every row of the server's devices table. The last row with this code sets owner,
        // and owner stays null if no row matches, which then fails the equality with "1".
        for (JsonElement device : Phone.server().rows("devices")) {
            if (device.getAsJsonObject().get("code").getAsString().equals("KTBP0812240317")) owner = device.getAsJsonObject().get("uid").getAsString();
        }
        assertEquals("the server keeps the device as the user's", "1", owner);
    }

    @Test
    public void aPersonsCodeOpensTheMobileExamForThatPerson() throws Exception {
        assertShows(scan("{\"intent\":\"detect\",\"uid\":2}").screen(), "MotionDetectionActivity", "\"李春梅\"", "\"早睡早起\"");
    }

    @Test
    public void theMobileExamWithoutASavedMeterOffersToAddOne() throws Exception {
        Phone phone = scan("{\"intent\":\"detect\",\"uid\":2}");
        // With no meter saved, each of the three sync buttons must offer 去添加 leading to
        // MySmartDeviceActivity. back() returns to the exam screen before the next button is
        // tried.
        for (String sync : new String[]{"tv_pressure_sync", "tv_oxygen_sync", "tv_sugar_sync"}) {
            assertShows(phone.tap(sync).tap("去添加").screen(), "MySmartDeviceActivity");
            phone.back();
        }
    }

    @Test
    public void aBloodPressureReadingEnteredIsAmongTheRecordsAndOnTheTrendPage() throws Exception {
        // Tapping tv_time and confirming with 确定 accepts the picker's default time. The two
        // readings are typed afterwards, with the time already set.
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_medical_examination_message").tap("ll_blood_pressure")
                .tap("tv_add").tap("tv_time").tap("确定").type("et_blood_max", "158").type("et_blood_min", "97");
        String time = ((TextView) phone.find("tv_time")).getText().toString();
        // The record list shows only the part of the time after the first space, so split(" ")[1]
        // takes the clock part of the full time text.
        assertShows(phone.tap("tv_save").screen(), "BloodPressureActivity", "\"158\"", "\"97\"", "\"" + time.split(" ")[1] + "\"");
        // menu_img opens the trend page, and its web view is taken as the first child of
        // framelayout.
        WebView trend = (WebView) ((ViewGroup) phone.tap("menu_img").activity().findViewById(R.id.framelayout)).getChildAt(0);
        // The served page must hold one table row with the full time text followed by the high
        // reading 158 and the low reading 97, in that order.
        assertTrue(page(trend), page(trend).contains("<td>" + time + "</td><td>158</td><td>97</td>"));
    }

    @Test
    public void aBloodPressureReadingWithoutATimeIsRefused() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_medical_examination_message").tap("ll_blood_pressure")
                .tap("tv_add").type("et_blood_max", "158").type("et_blood_min", "97");
        // If tv_time is never tapped, saving is refused: the screen stays on PressureAddActivity
        // and a toast asks for a time.
        assertShows(phone.tap("tv_save").screen(), "PressureAddActivity", "toast \"请选择时间\"");
    }

    @Test
    public void aBloodPressureMeterSyncedIsLetGoWhenItsScreenCloses() throws Exception {
        assertLetGoAfterSync("NIBP03-0A80", "8C:DE:52:41:0A:80", "ll_blood_pressure");
    }

    @Test
    public void anOximeterSyncedIsLetGoWhenItsScreenCloses() throws Exception {
        assertLetGoAfterSync("SpO208", "8C:DE:52:41:0A:7F", "ll_oxygen");
    }

    /** Pairs the meter, syncs it from its screen of the health file, and closes that screen. */
    private static void assertLetGoAfterSync(String name, String address, String screen) throws Exception {
        // Pairs the named meter from the device manager, returns home with two back() calls, opens
        // the health file screen given by screen, and starts its sync with menu_img2.
        Phone phone = new Phone().launch().tap("ll_device_manager").tap("tv_add_smart_device").device(name, address)
                .tap(name).back().back().tap("ll_health_community").tap("ll_medical_examination_message").tap(screen)
                .tap("menu_img2");
        // the meter's serial connection (Robolectric hands every device the same socket)
        BluetoothSocket meter = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // Polls every 50 ms for up to 5 seconds because the connection is made while the test runs
        // on. The loop stops as soon as the socket reports connected.
        for (long until = System.currentTimeMillis() + 5_000; !meter.isConnected() && System.currentTimeMillis() < until; ) Thread.sleep(50);
        assertTrue("the sync connected to the meter", meter.isConnected());
        // Closing the screen must disconnect this same socket object, which is what the last
        // assertion reads.
        phone.back();
        assertFalse("the meter is still connected after its screen closed", meter.isConnected());
    }

    @Test
    public void theStepTileOpensTheStepPageOnTheServerSetting() throws Exception {
        Phone phone = new Phone().launch().tap("ll_my_smart_device").tap("ll_pace_taking");
        // the page's web view (the app waits under a loading dialog until the page reports it has loaded)
        WebView page = phone.activity().findViewById(R.id.webview);
        assertEquals(phone.screen(), ServerAddress.base + "/ky/mainfoot?uid=1", shadowOf(page).getLastLoadedUrl());
        // the user's steps by day, not another user's
        assertTrue(page(page), page(page).contains("<td>2024-02-29</td><td>8120</td><td>325</td>"));
        // Checking that this number is absent guards against the page mixing in rows that do not
        // belong to uid 1.
        assertFalse(page(page), page(page).contains("4210"));
    }

    /** The page the web view loaded, as the server sends it. */
    private static String page(WebView view) throws Exception {
        // Fetches the last loaded URL again with URL.openStream instead of reading the web view,
        // and decodes the bytes as UTF-8. try-with-resources closes the stream even if reading
        // fails. Each call opens a new connection, so three calls fetch the page three times.
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
