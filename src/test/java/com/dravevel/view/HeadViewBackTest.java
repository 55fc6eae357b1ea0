/*
 * Robolectric test that runs OrderBackCompleteActivity through setup, finds the title bar's back
 * child by its text, clicks it and checks that the activity is finishing. childWithText looks only
 * at the HeadView's direct children and fails the test when none matches.
 */
package com.dravevel.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.ui.mine.order.OrderBackCompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The title bar's back closes the screen it sits on, here the refund-complete screen, which leaves
 * back to the HeadView.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadViewBackTest {

    @Test
    public void backInTitleBarFinishesTheScreen() {
        // setup() takes the activity through create, start and resume, so its layout is in place
        // before the lookup.
        OrderBackCompleteActivity activity = Robolectric.buildActivity(OrderBackCompleteActivity.class).setup().get();
        HeadView headView = activity.findViewById(R.id.headView);
        // Rules out an activity already finishing, which would make the last assertion pass
        // without the click doing anything.
        assertFalse(activity.isFinishing());

        childWithText(headView, "返回").performClick();

        assertTrue(activity.isFinishing());
    }

    private static View childWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // contentEquals compares with any CharSequence, including styled text a TextView may
            // return.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        // A missing label fails the test with this message rather than with a NullPointerException
        // on click.
        throw new AssertionError("no \"" + text + "\" in the title bar");
    }
}
