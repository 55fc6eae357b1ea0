/*
 * Robolectric tests of the health articles. One searches the health knowledge by keyword and opens
 * a result; the other sends a comment on an article and finds it after reopening. Both start from
 * a fresh launch after the class setup has called Phone.server(), and check the screen() text dump
 * and the top activity.
 */
package com.example.dravevel.healthpassport.activity.healthAdvisory;

import static com.example.dravevel.healthpassport.testsupport.Phone.assertShows;
import static org.junit.Assert.assertTrue;

import com.example.dravevel.healthpassport.activity.activities.ArtsDetailActivity;
import com.example.dravevel.healthpassport.testsupport.Phone;
import com.example.dravevel.healthpassport.testsupport.SavedUserApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Health articles: searching the health knowledge finds and opens an article; a comment sent is among the article's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SavedUserApplication.class)
public class HealthAdvisoryTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void searchingFindsAndOpensTheArticle() throws Exception {
        Phone phone = new Phone().launch().tap("ll_health_advisory").tap("menu_img").type("et_content", "血压").tap("tv_commit");
        String found = phone.screen();
        // The search must include the matching article and exclude one whose title lacks 血压, so an
        // unfiltered list would fail.
        assertTrue(found, found.contains("中老年人如何科学控制血压") && !found.contains("睡眠不好"));
        String screen = phone.tap("中老年人如何科学控制血压").screen();
        assertShows(screen, "ArtsDetailActivity", "中老年人如何科学控制血压");
    }

    @Test
    public void aCommentSentIsAmongTheArticlesComments() throws Exception {
        String article = "睡眠不好？试试这几个小方法";
        Phone phone = new Phone().launch().tap(article).tap("tv_comment").type("et_content", "午睡别超过半小时，晚上更容易入睡。").tap("tv_commit");
        // Sending returns to the article detail. The article is then left and reopened, so the
        // comment must appear on a newly opened detail screen, not only on the one it was typed
        // on.
        assertTrue(phone.screen(), phone.activity() instanceof ArtsDetailActivity);
        String screen = phone.back().tap(article).screen();
        assertShows(screen, "ArtsDetailActivity", "午睡别超过半小时，晚上更容易入睡。");
    }
}
