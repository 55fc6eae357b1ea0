package com.example.dravevel.healthpassport.activity.healthAdvisory;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A message left for the doctors from the Home tab (留言) is taken by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class LeaveMessageTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void aMessageIsLeftAndListedInTheHistory() throws Exception {
        String screen = new Phone().launch().tap("ll_more").tap("ll_historical_message").tap("tv_message")
                .type("et_content", "最近头晕，血压偏高，需要调整用药吗").tap("tv_commit").screen();
        assertShows(screen, "MessageHistoryActivity", "最近头晕，血压偏高，需要调整用药吗");
    }
}
