/*
 * Robolectric tests of the constitution questionnaire driven through Phone. page finds the page
 * the ViewPager shows by its n/33 label, tap clicks an answer on it and settles, and result reads
 * the HTML the result screen loads into its WebView. Under NAME_ASCENDING the uppercase U in
 * anUnfinished sorts before the lowercase s in answering, so the unfinished test runs first,
 * before the other one stores a result.
 */
package com.example.dravevel.healthpassport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The constitution test from "更多": start screen, 33 questions one page each, the result the server works out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the unfinished questionnaire starts where the user has no result yet
public class ChineseMedicineTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** The page of question {@code n} ("n/33"), which must be the one the pager shows. */
    private static View page(Phone phone, int n) {
        ViewPager pager = phone.activity().findViewById(R.id.viewPager);
        // Only pages the pager has attached as children are searched, that is the current one and
        // its near neighbours.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The label is compared whole, so page 1 matches 1/33 and not 11/33.
            if ((n + "/33").contentEquals(((TextView) page.findViewById(R.id.tv_page)).getText())) {
                // The page found must also be the current one: question 5 is item 4, so a tap
                // never lands on a neighbouring page.
                assertEquals(n - 1, pager.getCurrentItem());
                return page;
            }
        }
        throw new AssertionError("no page " + n);
    }

    private static void tap(Phone phone, int question, int id) {
        page(phone, question).findViewById(id).performClick();
        // Settling after each click lets the next lookup see the page the click moved to.
        phone.settle();
    }

    /** The result page's text. */
    private static String result(Phone phone) {
        // Fails unless the result screen is the activity on top.
        assertEquals(ChineseMedicineResultActivity.class, phone.activity().getClass());
        // The data last given to loadDataWithBaseURL, the HTML the result screen rendered.
        return shadowOf((WebView) phone.activity().findViewById(R.id.web_protocol)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void answeringAllQuestionsShowsTheConstitutionAndKeepsIt() throws Exception {
        Phone phone = new Phone().launch().tap("ll_more").tap("ll_chinese_medicine");
        assertEquals(ChineseMedicineStartActivity.class, phone.activity().getClass());
        // Tapping the start text opens the questionnaire itself.
        phone.tap("开始测试");
        assertEquals(ChineseMedicine.class, phone.activity().getClass());
        // Page 1 must carry the first question, and its rb_4 the answer 经常(相当).
        assertTrue(((TextView) page(phone, 1).findViewById(R.id.tv_question)).getText().toString().startsWith("1.您精力充沛吗？"));
        assertEquals("经常(相当)", ((TextView) page(phone, 1).findViewById(R.id.rb_4)).getText().toString());
        // 经常 to the four 气虚 questions (2, 3, 4, 8), 没有 to the rest
        for (int n = 1; n <= 33; n++) tap(phone, n, n == 2 || n == 3 || n == 4 || n == 8 ? R.id.rb_4 : R.id.rb_1);
        // Finish sits on page 33, which the loop above has already answered.
        tap(phone, 33, R.id.tv_finish);
        String html = result(phone);
        // html is also the failure message, so a wrong result shows in full.
        assertTrue(html, html.contains("<b>气虚质</b>　是") && !html.contains("平和质") && !html.contains("阳虚质"));
        // the next visit shows the kept result
        assertEquals(html, result(phone.back().tap("ll_chinese_medicine")));
    }

    /**
     * Runs first by name, for a user with no stored result.
     */
    @Test
    public void anUnfinishedQuestionnaireAsksForTheRest() throws Exception {
        Phone phone = new Phone().launch().tap("ll_more").tap("ll_chinese_medicine").tap("开始测试");
        // Questions 1 to 32 get rb_2; question 33 is left unanswered.
        for (int n = 1; n <= 32; n++) tap(phone, n, R.id.rb_2);
        page(phone, 33).findViewById(R.id.tv_finish).performClick();
        phone.settle();
        // The questionnaire is still on top: no result screen opened.
        assertEquals(ChineseMedicine.class, phone.activity().getClass());
        // The prompt to complete the questions must be on screen.
        assertTrue(phone.screen().contains("请将试题填写完整"));
    }
}
