/*
 * Robolectric tests of the family screens through Phone against the local test server: adding a
 * relative through the form and finding them in the list, and opening an existing relative's
 * health file from the list.
 */
package com.example.dravevel.healthpassport.activity;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My family (我的亲友): a relative added is listed; a relative's health file opens from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class FamilyTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void anAddedRelativeIsListed() throws Exception {
        // The relation picker is confirmed without a choice, and the agreement is ticked before
        // tv_add.
        Phone phone = new Phone().launch().tap("ll_my_family").tap("关心我的人").tap("ll_add_family")
                .type("tv_name", "张建国").type("tv_phone_number", "13908121234").tap("tv_relation_family").tap("choose_date_sure")
                .tap("ll_agree").tap("tv_add");
        // The phone number must show masked, 13908121234 as 139****1234, with 父亲 as the relation
        // and the relative already listed still there.
        assertShows(phone.screen(), "MyFamilyActivity", "张建国", "139****1234", "父亲", "李春梅");
    }

    @Test
    public void aRelativesHealthFileOpensFromTheList() throws Exception {
        String screen = new Phone().launch().tap("ll_me").tap("ll_health_family").tap("李春梅").screen();
        // The title and file number must be the relative's, not the logged-in user's HP5104020001.
        assertShows(screen, "HealthFileActivity", "李春梅的健康档案", "HP5104020002");
    }
}
