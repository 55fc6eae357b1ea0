package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.dravevel.healthpassport.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "/appModule/LoginActivity", the path the points and lecture-hall modules open when a session has
 * expired, resolves through the app module's root to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppModuleRouteTest {

    @Before
    public void initRouter() {
        // destroy() in @After works only in debug mode; ARouter keeps its tables in static fields.
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void destroyRouter() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void loginPathOpensLoginActivity() {
        Application app = RuntimeEnvironment.getApplication();

        ARouter.getInstance().build("/appModule/LoginActivity").navigation(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
