/*
 * Fills the forms of the resident file's medical history and reads the lists back. Each test opens
 * the Health-file tab, then 基本信息, then one list: diseases, trauma, allergies or family history. It
 * then saves a form and checks the screen it returns to. Where a shown value depends on today's
 * date, it is read from the form before saving, so the test holds on any day.
 */
package com.example.dravevel.healthpassport.activity.profile;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The medical-history lists of the resident file (Health-file tab → 基本信息): what is added there is listed there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class MedicalHistoryTest {

    /**
     * Runs once, so all four tests share one server.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void anEmptyDiseaseFormIsNotSaved() throws Exception {
        // Reaches the disease add form and types nothing into it.
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_base_message").tap("ll_case").tap("tv_add_case");
        // Saving the empty form keeps AddDiseaseActivity open and toasts a request to pick a
        // disease name.
        assertShows(phone.tap("保存").screen(), "AddDiseaseActivity", "toast \"请选择病名\"");
    }

    @Test
    public void anAddedTraumaIsListed() throws Exception {
        // The time picker is opened and confirmed with its default date.
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_base_message").tap("ll_trauma").tap("tv_add_case")
                .type("et_disease_name", "左腕骨折").type("et_info", "摔伤后石膏固定")
                .tap("tv_confirmation_time").tap("确定");
        // The shown date depends on the day the test runs, so it is read here and the list is
        // later matched against this exact string.
        String time = ((TextView) phone.find("tv_confirmation_time")).getText().toString();
        String screen = phone.tap("保存").screen();
        // Quoting the date makes it match a whole text view in the trauma list.
        assertShows(screen, "TraumaActivity", "左腕骨折", "\"" + time + "\"");
    }

    @Test
    public void anAddedAllergenIsKeptInTheAllergyHistory() throws Exception {
        // The allergen is written in a dialog (et_content, tv_commit) and then saved with 保存.
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_base_message").tap("tv_allergies_history")
                .tap("ll_add").type("et_content", "芒果").tap("tv_commit").tap("保存");
        // Saving returns to the profile screen instead of staying on the allergy list.
        assertTrue(phone.screen(), phone.activity() instanceof ProfileActivity);
        // The reopened list holds both the existing 青霉素 and the new 芒果, so an addition keeps
        // earlier allergens.
        assertShows(phone.tap("tv_allergies_history").screen(), "AllergyHistoryActivity", "青霉素", "芒果");
    }

    @Test
    public void anAddedFamilyHistoryIsListedWithTheRelative() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_community").tap("ll_base_message").tap("tv_family_history").tap("添加")
                .type("et_disease_name", "糖尿病").type("et_info", "六十岁确诊，口服降糖药").tap("tv_confirmation_time");
        // The relative is picked by its shown text; the list must show the disease and 父亲 each as
        // a whole text.
        String screen = phone.tap("父亲").tap("保存").screen();
        assertShows(screen, "FamilyHistoryActivity", "\"糖尿病\"", "\"父亲\"");
    }
}
