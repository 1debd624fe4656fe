/*
 * A test that asserts nothing. It builds both activities under Robolectric and prints each one's
 * title and its whole view tree, starting at the decor view, to standard output for a person to
 * read.
 */
package com.prisatec.xxbs.code.aourdqb42;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric: opens each activity and prints its title and view tree. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        show(Robolectric.buildActivity(Gfuiub1Activity.class).setup().get());
        show(Robolectric.buildActivity(Jklukd3Activity.class).setup().get());
    }

    private static void show(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + ": title \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // getResourceEntryName throws Resources.NotFoundException for an id that no resource
        // defines, such as one made by View.generateViewId.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks the tree depth-first, adding two spaces of indent per level.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
