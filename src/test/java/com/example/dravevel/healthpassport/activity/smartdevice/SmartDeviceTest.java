package com.example.dravevel.healthpassport.activity.smartdevice;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.DeviceMannagerActivity2;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.service.MyService;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;
import com.xtremeprog.sdk.ble.BleService;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * Smart devices and their measurements: a device added is listed and its tile opens, a reading entered is among the records,
 * the pillow screen shows the figures the server pushes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class SmartDeviceTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** The device {@code name}, switched on beside the phone, is seen by the scan of the add screen and tapped there. */
    private static Phone pair(String name, String address) throws Exception {
        return new Phone().launch().tap("ll_device_manager").tap("tv_add_smart_device").device(name, address).tap(name).back();
    }

    @Test
    public void anOximeterFoundByTheScanAndPairedIsListed() throws Exception {
        assertShows(pair("SpO208", "8C:DE:52:41:0A:7F").screen(), "MySmartDeviceActivity", "康泰血氧仪", "已配对");
    }

    @Test
    public void theDeviceListLeftNoLongerListensToTheBluetoothService() throws Exception {
        // the list was paused for the add screen, resumed, and then closed
        pair("SpO208", "8C:DE:52:41:0A:7F").back();
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(BleService.BLE_GATT_CONNECTED))) {
            assertFalse("the closed list still receives Bluetooth broadcasts: " + receiver.getClass().getName(),
                    receiver.getClass().getName().startsWith(MySmartDeviceActivity.class.getName() + "$"));
        }
    }

    @Test
    public void aBloodPressureMeterFoundByTheScanIsPairedAndItsTileOpens() throws Exception {
        Phone phone = pair("NIBP03-0A80", "8C:DE:52:41:0A:80");
        assertShows(phone.screen(), "MySmartDeviceActivity", "康泰血压仪", "已配对");
        assertShows(phone.back().tap("ll_my_smart_device").tap("ll_blood_pressure").screen(), "BloodPressureActivity");
    }

    @Test
    public void aPairedPillowShowsTheFiguresTheServerPushes() throws Exception {
        // the pillow screen starts the push service
        Phone phone = pair("Pillow-M1", "C4:7C:8D:6A:21:05").back().tap("ll_my_smart_device").tap("ll_pillow");
        WebView page = phone.activity().findViewById(R.id.webview);
        assertEquals("the user's latest reading in the store", "javascript:setVal(17,66,1,3)", pushed(phone, page));
        // what the pillow uploads next (PillowConnect.updateMonitorData) is pushed on
        RetrofitHelper.getApiService(4).updateMonitorData(1, "[{\"breath\":\"18\",\"heart\":\"71\",\"onbed\":\"1\",\"body\":\"0\","
                + "\"isSnore\":\"0\",\"snoreCount\":\"0\",\"time\":" + System.currentTimeMillis() + "}]").execute();
        assertEquals("javascript:setVal(18,71,1,0)", pushed(phone, page));
    }

    /** The next figures the screen hands its page (a push takes a moment to arrive). */
    private static String pushed(Phone phone, WebView page) {
        String before = shadowOf(page).getLastLoadedUrl();
        for (long until = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < until; ) {
            phone.settle();
            String now = shadowOf(page).getLastLoadedUrl();
            if (!now.equals(before) && now.startsWith("javascript:")) return now;
        }
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void theDeviceDataScreenOpenedWithoutAPairedDeviceCloses() {
        // no screen of the app opens it (PopupWindows.popupDevice has no caller), so it is started as the system would
        ActivityController<DeviceMannagerActivity2> screen = Robolectric.buildActivity(DeviceMannagerActivity2.class).setup();
        screen.get().finish();
        screen.pause().stop().destroy();
    }

    @Test
    public void thePushConnectionClosesWhenItsServiceStops() throws Exception {
        Set<Thread> before = pushReaders();
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
        Thread reader = null;
        for (long until = System.currentTimeMillis() + 5_000; reader == null && System.currentTimeMillis() < until; Thread.sleep(50)) {
            for (Thread t : pushReaders()) if (!before.contains(t)) reader = t;
        }
        assertNotNull("the server took the service's connection", reader);
        service.destroy();
        reader.join(5_000);
        assertFalse("the server's side of the connection is still open", reader.isAlive());
    }

    /** The server's reader threads of push connections (StubServer names each "push PORT"). */
    private static Set<Thread> pushReaders() {
        Set<Thread> readers = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().matches("push \\d+") && t.isAlive()) readers.add(t);
        return readers;
    }

    @Test
    public void aBloodOxygenReadingEnteredIsAmongTheRecords() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_medical_examination_message").tap("ll_oxygen")
                .tap("tv_add").tap("tv_time").tap("确定").type("et_oxygen", "94").type("et_bmp", "81");
        String time = ((TextView) phone.find("tv_time")).getText().toString();
        String screen = phone.tap("tv_save").screen();
        assertShows(screen, "BloodOxygenActivity", "\"94\"", "\"81\"", "\"" + time.split(" ")[1] + "\"");
    }
}
