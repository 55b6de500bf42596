/*
 * Helpers that let tests drive the app's main thread by hand. idle runs everything queued on the
 * main looper, and waitFor repeats that until a condition holds or ten seconds pass. show attaches
 * an adapter to a RecyclerView and sets that list as an activity's content.
 */
package com.solbelia.allvideostatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Runs the main looper as the app would, and shows an adapter in a RecyclerView of an activity. */
final class TestViews {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    static void waitFor(BooleanSupplier condition) {
        // The condition is checked after each idle and a 20 ms sleep, which gives background
        // threads time to post their results. The deadline fails the test with "timed out" instead
        // of letting it hang.
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    static Activity activity() {
        return Robolectric.setupActivity(Activity.class);
    }

    static RecyclerView show(Activity activity, RecyclerView list, RecyclerView.Adapter adapter) {
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(activity));
        }
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
        return list;
    }
}
