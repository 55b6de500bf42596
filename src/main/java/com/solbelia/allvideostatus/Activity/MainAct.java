/*
 * Starts the app: onCreate lays out activity_main and fills its ViewPager with two pages, Movie
 * first and My Wallet second, each built by FragmentPagerItems from a string title and a Fragment
 * class.
 */
package com.solbelia.allvideostatus.Activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.solbelia.allvideostatus.Fragment.MovieFragment;
import com.solbelia.allvideostatus.Fragment.My_WalletF;
import com.solbelia.allvideostatus.R;
import com.solbelia.allvideostatus.V4.FragmentPagerItemAdapter;
import com.solbelia.allvideostatus.V4.FragmentPagerItems;

/**
 * The app's start: the Movie and My Wallet tabs in a ViewPager.
 */
public class MainAct extends FragmentActivity {

    /**
     * Static, so every MainAct shares it and code can read it without an instance. The offer test
     * resets it to 0 and expects it to be 1 after OK is tapped on the second row.
     */
    public static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.tab_movie, MovieFragment.class)
                        .add(R.string.tab_wallet, My_WalletF.class)
                        .create()));
    }
}
