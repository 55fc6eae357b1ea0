/*
 * Robolectric tests of the health-file tab through Phone against the local test server: profile
 * choices that must survive leaving and reopening, the medical payment multi-choice, a visit
 * record's detail, deleting a urine routine row, and entering a blood sugar reading.
 */
package com.example.dravevel.healthpassport.activity;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The health-file tab (健康档案): the resident file, the visit records, the urine routine history and the blood sugar records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class HealthFileTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void theBloodTypeAndDisabilityChosenAreKeptAfterReopening() throws Exception {
        // back() leaves the profile, so the next tap opens it again and shows the values as saved.
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_base_message").tap("ll_ABO").tap("B型").tap("choose_date_sure")
                .tap("ll_disability").tap("肢体残疾").tap("choose_date_sure").back();
        // The #id prefix ties each text to one view, so B型 has to be in tv_ABO and 肢体残疾 in
        // tv_disability.
        assertShows(phone.tap("ll_base_message").screen(), "ProfileActivity", "#tv_ABO \"B型\"", "#tv_disability \"肢体残疾\"");
    }

    @Test
    public void theMedicalPaymentChoiceTappedAgainIsTheOneTakenOff() throws Exception {
        // the user pays by 城镇职工基本医疗保险: 商业医疗保险 added, then 城镇职工基本医疗保险 taken off
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_base_message").tap("ll_pay_way")
                .tap("ll_choice@商业医疗保险").tap("ll_choice@城镇职工基本医疗保险").tap("tv_confirm");
        // Trimmed, the field must read only 商业医疗保险: the second tap removed the insurance that was
        // already chosen.
        assertEquals("商业医疗保险", ((TextView) phone.find("tv_pay_way")).getText().toString().trim());
    }

    @Test
    public void aVisitRecordShowsTheDoctorsDiagnosis() throws Exception {
        // Opens the record by tapping the doctor's name in the list.
        String screen = new Phone().launch().tap("ll_health_community").tap("ll_record").tap("王志华").screen();
        assertShows(screen, "RecordDetailActivity", "攀枝花市中心医院", "原发性高血压（2级）", "氨氯地平5mg每日一次，低盐饮食，每日监测血压");
    }

    @Test
    public void theUrineRoutineHistoryListsItsRowsAndDeletesOne() throws Exception {
        // The urine routine history is opened from the examination page.
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_medical_examination_message").tap("ll_urine_routine");
        assertShows(phone.screen(), "UrineRoutineHistoryActivity", "#tv_time \"2024-02-20 09:00:00\"", "#tv_sg \"1.020\"");
        // The second tap confirms the delete dialog.
        String screen = phone.tap("删除").tap("确定").screen();
        // The deleted row's timestamp must be gone from the whole screen.
        assertFalse(screen, screen.contains("2024-02-20 09:00:00"));
    }

    @Test
    public void aBloodSugarReadingEnteredIsAmongTheRecords() throws Exception {
        // The time picker is confirmed as it opens, so the reading's time is whatever the picker
        // starts with.
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_medical_examination_message").tap("ll_blood_sugar")
                .tap("tv_add").tap("tv_time").tap("确定").type("et_sugar", "7.8");
        // Read back after picking, since the test can't know that starting time in advance.
        String time = ((TextView) phone.find("tv_time")).getText().toString();
        // Example: a tv_time of 2024-03-01 08:30 means the list must show "08:30", the part after
        // the first space.
        assertShows(phone.tap("tv_save").screen(), "BloodSugarActivity", "\"7.8\"", "\"" + time.split(" ")[1] + "\"");
    }
}
