/*
 * Sets up a NestedViewPager with two blank pages in a themed context inside an Activity, then
 * feeds onInterceptTouchEvent a down event followed by three moves. The pager must decline a
 * mostly vertical drag and a short horizontal one, and take over only a long horizontal drag.
 * Declining leaves the gesture with the pager's children.
 */
package com.example.dravevel.healthpassport.wight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v7.view.ContextThemeWrapper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.dravevel.healthpassport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NestedViewPagerTest {

    /**
     * Down time, event time and meta state are all 0; only the action and position matter to these
     * checks.
     */
    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void leavesVerticalAndShortDragsToTheChild() {
        // The assertion below confirms that the wrapper really applies AppTheme, with colorPrimary
        // resolving to the color resource, before the pager is built from it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TypedValue primary = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(context.getResources().getColor(R.color.colorPrimary), primary.data);

        NestedViewPager pager = new NestedViewPager(context);
        // Two pages give the pager somewhere to swipe to; each page's view is also its key,
        // compared by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        // The pager gets a real 900 by 600 size inside an Activity window.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(pager, new ViewGroup.LayoutParams(900, 600));
        // Runs the pending main-looper work so layout finishes before any touch arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // The down at (100, 100) is the starting point; its return value is not checked.
        pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // 50 px right and 300 px down from the start: mostly vertical, so the pager does not
        // intercept.
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 150, 400)));
        // 250 px right and 10 px down: horizontal, but the pager still declines.
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 350, 110)));
        // 400 px right and 10 px down from the start: the pager now takes the gesture.
        assertTrue(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 500, 110)));
    }
}
