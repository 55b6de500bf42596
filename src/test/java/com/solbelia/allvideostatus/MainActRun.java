/*
 * Renders MainAct's two tabs to PNG files. It first waits until the Movie list has rows and every
 * row's thumbnail holds a drawable. Then, for each tab, it switches the pager without animation,
 * runs the looper, draws the window's decor view into a bitmap and writes that bitmap as a PNG.
 */
package com.solbelia.allvideostatus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.solbelia.allvideostatus.Activity.MainAct;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host: runs MainAct and saves what each tab shows as
 * target/MainAct-0.png (Movie) and target/MainAct-1.png (My Wallet). The README's start command
 * runs it with the video server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActRun {

    @Test
    public void run() throws IOException {
        MainAct activity = Robolectric.setupActivity(MainAct.class);
        final RecyclerView movies = activity.findViewById(R.id.recyer_view);
        // Polls until the list has at least one row and no row's img_cate is still empty, so the
        // images loaded over the network appear in the picture.
        TestViews.waitFor(() -> {
            for (int i = 0; i < movies.getChildCount(); i++) {
                if (((ImageView) movies.getChildAt(i).findViewById(R.id.img_cate)).getDrawable() == null) {
                    return false;
                }
            }
            return movies.getChildCount() > 0;
        });
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int tab = 0; tab < 2; tab++) {
            // Smooth scrolling is off, so the page is in place after one idle rather than
            // mid-animation.
            pager.setCurrentItem(tab, false);
            TestViews.idle();
            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/MainAct-" + tab + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
