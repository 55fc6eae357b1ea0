/*
 * Navigates by ARouter path with two extras, takes the Intent that Robolectric recorded instead of
 * launching it, and starts the screen with that Intent to check the injected fields.
 */
package com.example.tomasyb.baselib.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.activity.IntegralRuleDetailActivity;

/** A module screen opened by its ARouter path gets its @Autowired extras from ToolbarsBaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarsBaseActivityTest {

    @Test
    public void injectsTheRouteExtras() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the started Intent on the Application rather than opening the
        // screen.
        ARouter.getInstance().build("/integral/IntegralRuleDetailActivity").withString("code", "sign").withInt("id", 3).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();

        // setup() drives the lifecycle through onCreate, so the fields are filled by the time
        // get() returns.
        IntegralRuleDetailActivity screen = Robolectric.buildActivity(IntegralRuleDetailActivity.class, started).setup().get();

        assertEquals("sign", screen.code);
        assertEquals(3, screen.id);
    }
}
