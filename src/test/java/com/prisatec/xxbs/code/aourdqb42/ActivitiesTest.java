/*
 * Robolectric tests that each of the two activities builds through setup, shows a single plain
 * FrameLayout as its content, and is still the same activity class after a new ACTION_VIEW intent
 * arrives.
 */
package com.prisatec.xxbs.code.aourdqb42;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    private static void opensItsLayoutAndTakesNewIntents(Class<? extends Activity> type) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        // android.R.id.content is the frame that setContentView fills, so its one child is the
        // layout's root view.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // assertSame on the class means the root must be a plain FrameLayout, not a subclass of
        // it.
        assertSame(FrameLayout.class, content.getChildAt(0).getClass());

        // The extra's value is arbitrary; only delivery of a new intent to the running activity is
        // exercised.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).putExtra("from", "test"));
        assertEquals(type, controller.get().getClass());
    }

    @Test
    public void gfuiub1OpensAndTakesNewIntents() {
        opensItsLayoutAndTakesNewIntents(Gfuiub1Activity.class);
    }

    @Test
    public void jklukd3OpensAndTakesNewIntents() {
        opensItsLayoutAndTakesNewIntents(Jklukd3Activity.class);
    }
}
