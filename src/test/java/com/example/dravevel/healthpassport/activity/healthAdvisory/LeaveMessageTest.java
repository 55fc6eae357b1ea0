/*
 * Robolectric tests of the message history reached from the Home tab's 更多 entry. One leaves a new
 * message and expects it listed. The other opens an existing consultation, checks its reply text,
 * and reads the server's consults table to confirm the consultation's state changed.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import static org.junit.Assert.assertEquals;
import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A message left for the doctors from the Home tab (留言) is taken by the server; a doctor's reply to one is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class LeaveMessageTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void aMessageIsLeftAndListedInTheHistory() throws Exception {
        // After tv_commit, the app must be back on MessageHistoryActivity, with the new text in
        // its list.
        String screen = new Phone().launch().tap("ll_more").tap("ll_historical_message").tap("tv_message")
                .type("et_content", "最近头晕，血压偏高，需要调整用药吗").tap("tv_commit").screen();
        assertShows(screen, "MessageHistoryActivity", "最近头晕，血压偏高，需要调整用药吗");
    }

    @Test
    public void aConsultationShowsTheDoctorsReplyAndIsMarkedRead() throws Exception {
        String screen = new Phone().launch().tap("ll_more").tap("ll_historical_message").tap("最近早上起床头晕，血压在145/95左右，需要调整降压药吗？").screen();
        assertShows(screen, "MessageHistoryDetailActivity", "2024-03-11 19:20:00", "王志华医生", "晨起血压偏高，建议把氨氯地平改在睡前服用，连续记录一周血压后来门诊复查。");
        // Reads the first row of the consults table and expects state 1, so the opened
        // consultation must be that first row.
        assertEquals(1, Phone.server().rows("consults").get(0).getAsJsonObject().get("state").getAsInt());
    }
}
