/*
 * Checks each list adapter under Robolectric. Every test shows an adapter in a RecyclerView set as
 * a plain Activity's content, then reads the bound TextViews by id or clicks row views. It then
 * inspects the points, intents, dialogs and listener calls that result. Points and MainAct.pos are
 * static, so the offer test reads a baseline first and asserts only the change.
 */
package com.solbelia.allvideostatus;

import static com.solbelia.allvideostatus.MainActTest.text;
import static com.solbelia.allvideostatus.MainActTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solbelia.allvideostatus.Activity.MainAct;
import com.solbelia.allvideostatus.Adapter.AlbumAdapter;
import com.solbelia.allvideostatus.Adapter.CustomVideoListAdapter;
import com.solbelia.allvideostatus.Adapter.GalleryAdapter;
import com.solbelia.allvideostatus.Adapter.GridAdapter;
import com.solbelia.allvideostatus.Adapter.OFAdapter;
import com.solbelia.allvideostatus.Adapter.RvAdapter;
import com.solbelia.allvideostatus.Adapter.ShareGridAdapter;
import com.solbelia.allvideostatus.Model.HomeModel;
import com.solbelia.allvideostatus.Model.Model;
import com.solbelia.allvideostatus.Model.videoListGetSet;
import com.solbelia.allvideostatus.Utils.BaseApplication;
import com.solbelia.allvideostatus.Utils.OnLoadListeners;
import com.solbelia.allvideostatus.Utils.Utility;
import com.solbelia.allvideostatus.Utils.onVideoListClickFile;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's list adapters, each in a RecyclerView of an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Image URLs passed as row data. The assertions check text and never the pictures.
     */
    private static final String RED = "http://thumbnails.example/img/movie_red.png";
    private static final String BLUE = "http://thumbnails.example/img/movie_blue.png";

    /**
     * A field initialiser, so the new instance JUnit makes for each test method gives that test a
     * fresh Activity.
     */
    private final Activity activity = TestViews.activity();

    /**
     * Uses a new RecyclerView, which TestViews.show gives a vertical LinearLayoutManager because
     * none is set.
     */
    private RecyclerView show(RecyclerView.Adapter adapter) {
        return TestViews.show(activity, new RecyclerView(activity), adapter);
    }

    @Test
    public void offerDialogEarnsTenPointsAndOpensTheLink() {
        // Reset first because pos is static, and the offer's OK is expected to change it.
        MainAct.pos = 0;
        // Read before the tap, so the check holds whatever earlier tests added.
        int points = BaseApplication.getPoint();
        RecyclerView list = show(new OFAdapter(Arrays.asList(
                new HomeModel(R.drawable.paytm_log, "Video Editor", RED, "http://offers.example/editor"),
                new HomeModel(R.drawable.paytm_log, "Photo Frames", BLUE, "http://offers.example/frames")), activity));
        assertEquals(Arrays.asList("Video Editor", "Photo Frames"), texts(list, R.id.txt_ad));

        // Tapping the price view of the second row, not the row itself, opens the offer dialog.
        // The second row's link is the one the started intent must carry.
        list.getChildAt(1).findViewById(R.id.txt_price).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Best Offer For You", text(dialog.getWindow().getDecorView(), R.id.text));
        assertEquals(activity.getString(R.string.description_dialog), text(dialog.getWindow().getDecorView(), R.id.txt_desc));
        // OK is expected to add 10 points, set MainAct.pos to the tapped position 1, open the
        // row's link with ACTION_VIEW and dismiss the dialog.
        dialog.findViewById(R.id.dialogButtonOK).performClick();

        assertEquals(points + 10, BaseApplication.getPoint());
        assertEquals(1, MainAct.pos);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://offers.example/frames", opened.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeRowsShowMoneyAndNameAndTheAdTapShowsNothing() {
        RecyclerView list = show(new RvAdapter(activity, Arrays.asList(
                new HomeModel("Asha", RED, "Rs. 100"), new HomeModel("Ravi", BLUE, "Rs. 250"))));
        assertEquals(Arrays.asList("Rs. 100", "Rs. 250"), texts(list, R.id.txtrupees));
        assertEquals(Arrays.asList("Asha", "Ravi"), texts(list, R.id.txtname));

        list.getChildAt(0).findViewById(R.id.imgperson).performClick();
        // Runs any posted work, so a delayed reaction to the tap would show up before the three
        // checks that nothing happened.
        TestViews.idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void videoStatusRowsBindEntriesAndLeaveTheAdRow() {
        // Registers Picasso's content provider under the authority built from the app's package,
        // so Picasso has a Context when these rows load their images.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solbelia.allvideostatus.com.squareup.picasso");
        final List<Integer> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The third entry is a plain string rather than a videoListGetSet, and its row is expected
        // to show an empty subcategory text.
        TestViews.show(activity, list, new CustomVideoListAdapter(Arrays.asList(new videoListGetSet("Love", "Romantic", "status_orange.png"),
                new videoListGetSet("Sad", "Breakup", "status_purple.png"), "ad"), activity,
                new onVideoListClickFile() {
                    @Override
                    public void onItemClick(View view, int position) {
                        clicked.add(position);
                    }
                }, list));

        assertEquals(Arrays.asList("Love : Romantic", "Sad : Breakup", ""), texts(list, R.id.tv_video_subcat));
        // Clicking the second row must reach the listener exactly once, with position 1.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void videoStatusEndAsksForMoreOnceUntilSetLoadedFalse() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solbelia.allvideostatus.com.squareup.picasso");
        List<Object> entries = new ArrayList<>();
        // Twenty entries; the test expects no load request before any scroll.
        for (int i = 0; i < 20; i++) {
            entries.add(new videoListGetSet("Love", "Song " + i, "status_orange.png"));
        }
        final int[] loads = {0};
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CustomVideoListAdapter adapter = new CustomVideoListAdapter(entries, activity, null, list);
        adapter.setOnLoadMoreListener(new OnLoadListeners() {
            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        TestViews.show(activity, list, adapter);
        assertEquals(0, loads[0]);

        // Jumps to the last row, then nudges up and down by 10 pixels. The scroll callbacks are
        // what trigger loading, and exactly one load is expected.
        list.scrollToPosition(19);
        TestViews.idle();
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        assertEquals(1, loads[0]);

        // setLoaded is static, so it resets the flag for every CustomVideoListAdapter. After it, a
        // single further scroll is expected to ask again.
        CustomVideoListAdapter.setLoaded(false);
        list.scrollBy(0, -10);
        assertEquals(2, loads[0]);
    }

    @Test
    public void gridRowsCapitaliseTitles() {
        // One title starts lower case and one upper case. Only the first letter is expected to be
        // capitalised, so "Sad status" stays as it is.
        Model love = new Model();
        love.setVideo_title("love status");
        love.setImage_url(RED);
        Model sad = new Model();
        sad.setVideo_title("Sad status");
        sad.setImage_url(BLUE);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        TestViews.show(activity, list, new GridAdapter(activity, new ArrayList<>(Arrays.asList(love, sad))));

        assertEquals(Arrays.asList("Love status", "Sad status"), texts(list, R.id.txt_category));
    }

    @Test
    public void albumRowsNumberTheFiles() {
        // The labels come from position, not from the file names, so two files give "1" and "2".
        RecyclerView list = show(new AlbumAdapter(activity,
                Arrays.asList("stubs/www/img/movie_red.png", "stubs/www/img/movie_blue.png")));

        assertEquals(Arrays.asList("1", "2"), texts(list, R.id.txt_category));
    }

    @Test
    public void galleryRowsShowTheStrings() {
        RecyclerView list = show(new GalleryAdapter(activity, Arrays.asList("Morning", "Night")));

        assertEquals(Arrays.asList("Morning", "Night"), texts(list, R.id.txt_category));
    }

    @Test
    public void shareGridRowsNumberTheImages() {
        RecyclerView list = show(new ShareGridAdapter(activity, Arrays.asList(RED, BLUE)));

        assertEquals(Arrays.asList("1", "2"), texts(list, R.id.txt_category));
    }

    @Test
    public void shareTextNamesTheAppAndItsLink() {
        String text = Utility.getShareAppText(activity);

        // The adjective is picked at random, so the pattern allows any of the four. The store link
        // must match exactly, with its dots and question mark escaped.
        assertTrue(text, text.matches("Download the (beautiful|cool|awesome|best) "
                + activity.getString(R.string.app_name) + " from the following link: \n"
                + "https://play\\.google\\.com/store/apps/details\\?id=com\\.solbelia\\.allvideostatus\\.collectionvideo"));
    }

    @Test
    public void randomStaysWithinItsBoundsAndReachesEach() {
        Set<Integer> seen = new HashSet<>();
        // With a thousand draws over four values, missing any one has a chance of at most 4 ×
        // 0.75^1000. The final set check therefore also shows that both bounds are inclusive.
        for (int i = 0; i < 1000; i++) {
            int value = Utility.random(0, 3);
            assertTrue(String.valueOf(value), value >= 0 && value <= 3);
            seen.add(value);
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3)), seen);
    }
}
