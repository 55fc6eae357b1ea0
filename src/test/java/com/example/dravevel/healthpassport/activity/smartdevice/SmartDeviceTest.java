package com.example.dravevel.healthpassport.activity.smartdevice;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.TextView;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Smart devices and their measurements: a device added is listed, a reading entered is among the records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class SmartDeviceTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void anOximeterFoundByTheScanAndPairedIsListed() throws Exception {
        Phone phone = new Phone().launch().tap("ll_device_manager").tap("tv_add_smart_device");
        // the oximeter, switched on beside the phone, is seen by the scan
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice oximeter = adapter.getRemoteDevice("8C:DE:52:41:0A:7F");
        shadowOf(oximeter).setName("SpO208");
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(oximeter, -58, new byte[0]);
        phone.settle();
        String screen = phone.tap("SpO208").back().screen();
        assertShows(screen, "MySmartDeviceActivity", "康泰血氧仪", "已配对");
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
