/*
 * Drives start-up under Robolectric. Each test sets up MainAct and waits on the main looper until
 * the Movie list fetched from the video server is shown. It then checks the rows, the offline
 * path, refreshing, playing a tapped video, and the Wallet tab with its options menu. texts and
 * text read bound strings out of rows and are shared with AdaptersTest.
 */
package com.solbelia.allvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.VideoView;

import com.solbelia.allvideostatus.Activity.MainAct;
import com.solbelia.allvideostatus.Activity.SongsVideoPlayerActivity;
import com.solbelia.allvideostatus.Fragment.MovieFragment;
import com.solbelia.allvideostatus.Fragment.My_WalletF;
import com.solbelia.allvideostatus.Utils.BaseApplication;
import com.solbelia.allvideostatus.V4.FragmentPagerItemAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/**
 * MainAct as the app starts it, with the video server stand-in (stubs/VideoServer.java) running.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActTest {

    @Test
    public void startShowsBothTabs() {
        MainAct activity = Robolectric.setupActivity(MainAct.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        FragmentPagerItemAdapter adapter = (FragmentPagerItemAdapter) pager.getAdapter();

        // Order matters: position 0 must hold the Movie fragment and position 1 the My Wallet one.
        assertTrue(adapter.getPage(0) instanceof MovieFragment);
        assertTrue(adapter.getPage(1) instanceof My_WalletF);
        List<String> shown = new ArrayList<>();
        // The tab strip is expected to be the pager's first child. Its TextViews hold the titles,
        // perhaps among other labels, so the check uses containsAll rather than equality.
        PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            shown.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Movie", "My Wallet")));
    }

    @Test
    public void movieTabListsTheServersMovieVideosCapitalised() {
        RecyclerView list = movieList(Robolectric.setupActivity(MainAct.class));

        // Three rows in the server's order, each title with a capital first letter.
        assertEquals(Arrays.asList("Love scene in the rain", "Action climax", "Comedy dialogue"), texts(list, R.id.txt_category));
    }

    @Test
    public void movieTabOfflineToastsAndListsNothing() {
        // A null active network makes the device offline before MainAct exists.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainAct activity = Robolectric.setupActivity(MainAct.class);
        // Lets a toast posted to the looper appear. The list is expected to get no adapter at all.
        TestViews.idle();

        assertEquals("Required Internet Connection..", ShadowToast.getTextOfLatestToast());
        RecyclerView list = activity.findViewById(R.id.recyer_view);
        assertNull(list.getAdapter());
    }

    @Test
    public void swipeRefreshFetchesTheListAgain() throws Exception {
        MainAct activity = Robolectric.setupActivity(MainAct.class);
        final RecyclerView list = movieList(activity);
        final RecyclerView.Adapter first = list.getAdapter();

        final int[] notified = {0};
        first.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notified[0]++;
            }
        });

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener field to call onRefresh directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The old adapter must be notified exactly once, synchronously, as the refresh starts.
        assertEquals(1, notified[0]);
        // The fetch's own work ends before the main thread shows its list.
        CountDownLatch fetched = new CountDownLatch(1);
        // AsyncTask.SERIAL_EXECUTOR runs tasks one at a time in order, so the latch opens only
        // after background work queued earlier has ended, with no guessed delay.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        assertTrue(fetched.await(10, TimeUnit.SECONDS));
        // At that point the old adapter is expected to be empty, while the new list still waits on
        // the main looper.
        assertEquals(0, first.getItemCount());
        // The refreshed list is shown only when a new adapter instance has three rows.
        TestViews.waitFor(() -> list.getAdapter() != first && list.getChildCount() == 3);

        assertNotSame(first, list.getAdapter());
        assertEquals("Action climax", texts(list, R.id.txt_category).get(1));
    }

    @Test
    public void tappingARowEarnsFivePointsAndPlaysIt() {
        MainAct activity = Robolectric.setupActivity(MainAct.class);
        // Read after setup, so points from start-up or earlier tests don't matter; the tap must
        // add exactly 5.
        int points = BaseApplication.getPoint();

        movieList(activity).getChildAt(1).performClick();

        assertEquals(points + 5, BaseApplication.getPoint());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SongsVideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://videostatus.example/videos/action_climax.mp4", started.getStringExtra("video_url"));
        assertEquals("Action climax", started.getStringExtra("video_title"));

        // The captured intent is replayed into a fresh player, so its extras are checked end to
        // end: URI, started state and window title.
        SongsVideoPlayerActivity player = Robolectric.buildActivity(SongsVideoPlayerActivity.class, started).setup().get();
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://videostatus.example/videos/action_climax.mp4", shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals("Action climax", player.getTitle().toString());
    }

    @Test
    public void walletTabListsRedeemRowsAndSettings() {
        MainAct activity = Robolectric.setupActivity(MainAct.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        TestViews.idle();
        RecyclerView list = activity.findViewById(R.id.list_videos);
        // Only visible rows are bound, so the list scrolls to position 7 before reading it and
        // back to 0 for the first row. The eight rows run from 500 points for 100 rupees to 50000
        // points for 10000.
        list.scrollToPosition(7);
        TestViews.idle();

        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("My Wallet", activity.getTitle().toString());
        View last = list.findViewHolderForAdapterPosition(7).itemView;
        assertEquals(Arrays.asList("50000-Points", "10000/- Rupee", "GET"),
                Arrays.asList(text(last, R.id.txt_point), text(last, R.id.txt_rs), text(last, R.id.txt_get)));
        list.scrollToPosition(0);
        TestViews.idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Arrays.asList("500-Points", "100/- Rupee", "GET"),
                Arrays.asList(text(first, R.id.txt_point), text(first, R.id.txt_rs), text(first, R.id.txt_get)));

        MenuItem settings = shadowOf(activity).getOptionsMenu().findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        // onMenuItemSelected with the options panel id takes the same path as a menu tap. It must
        // report the item handled and toast "Setting".
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, settings));
        assertEquals("Setting", ShadowToast.getTextOfLatestToast());
    }

    /** The Movie tab's list once the stand-in's answer is shown. */
    private static RecyclerView movieList(MainAct activity) {
        final RecyclerView list = activity.findViewById(R.id.recyer_view);
        // Waits for an adapter and at least two laid-out rows, so callers can use child 1.
        TestViews.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 1);
        return list;
    }

    /**
     * Reads only the row views attached now, top to bottom, so it sees the visible rows rather
     * than every adapter item.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the row has no such view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
