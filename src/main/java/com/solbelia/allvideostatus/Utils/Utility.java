/*
 * Static helpers and shared mutable fields: text for sharing the app, a bounded random integer,
 * loading an interstitial ad and a network check, plus request codes and holders for a picked
 * image, a sticker and a video path.
 */
package com.solbelia.allvideostatus.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.solbelia.allvideostatus.Model.Model;
import com.solbelia.allvideostatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Utility {

    public static InterstitialAd mInterstitialAd;
    public static ArrayList<Model> arrayList_Tmp = new ArrayList<>();
    public static ArrayList<String> arrayList = new ArrayList<>();

    public static final int PICK_IMAGE_REQUEST = 100;
    public static Uri gallery_uri;
    public static Bitmap gallery_bitmap;
    public static final String play_store = "Google Play Store";
    public static final String share_url = "https://play.google.com/store/apps/details?id=com.solbelia.allvideostatus.collectionvideo";
    public static final int REQ_CODE_TEXT = 444;
    public static final String text_path = "text_path";
    public static final int DEFAULT_INTENT = 108;
    public static final int REQ_CODE_STICKER = 555;
    public static Bitmap sticker = null;

    public static String str_video;
    public static String str_file_path;
    public static int READ_WRITE_PERMISSION = 121;

    public static String getShareAppText(Context context) {
        // Builds, for example, "Download the cool <app name> from the following link:" followed by
        // a newline and the store link.
        return "Download the " + getRandomShareText() + " " + context.getString(R.string.app_name) +
                " from the following link: \n" + share_url;
    }

    public static String getRandomShareText() {
        try {
            String[] shareTxt = new String[]{"beautiful", "cool", "awesome", "best"};
            // The index range 0 to length-1 covers every word, so each of the four can be picked.
            return shareTxt[random(0, shareTxt.length - 1)];
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while choosing a word falls back to this fixed text.
            return "A beautiful";
        }
    }

    public static int random(int min, int max) {
        // Scales a value in [0,1) to [min, max+1) and rounds it to the nearest integer. With min 0
        // and max 3 the scaled value lies in [0,4), so rounding can give 4.
        int round = Math.round((float) (min + Math.random() * (max - min + 1)));
        // clamp to the upper bound
        if (round >= max) {
            return max;
        }
        return round;
    }

    private static void requestNewInterstitial() {

        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public static boolean isOnline(Context context) {

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // With no active network getActiveNetworkInfo gives null, so the method returns false
        // instead of throwing.
        return netInfo != null && netInfo.isConnectedOrConnecting();

    }

}
