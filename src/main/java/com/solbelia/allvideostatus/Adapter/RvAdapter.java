/*
 * Shows home entries with an amount, a user name and a user image in rv_home_item rows, and ties
 * an interstitial ad to image taps. Every call to onCreateViewHolder builds and starts loading a
 * new InterstitialAd, which replaces the one held in the field. Tapping any row's image calls
 * showInterstitialAd on the shared field. The ad appears only when the current instance has
 * finished loading.
 */
package com.solbelia.allvideostatus.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelia.allvideostatus.Model.HomeModel;
import com.solbelia.allvideostatus.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

/**
 * This adapter is used for show the Home List
 */

public class RvAdapter extends RecyclerView.Adapter<RvAdapter.MyViewHolder> {

    private Context mContext;
    private List<HomeModel> albumList;
    /**
     * Shared by all rows. It always refers to the ad created by the most recent onCreateViewHolder
     * call, not to one ad per row.
     */
    private InterstitialAd mInterstitialAd;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtrupees, txtname;
        public ImageView imgperson, overflow;

        public MyViewHolder(View view) {
            super(view);
            txtrupees = view.findViewById(R.id.txtrupees);
            txtname = view.findViewById(R.id.txtname);
            imgperson = view.findViewById(R.id.imgperson);

        }
    }


    public RvAdapter(Context mContext, List<HomeModel> albumList) {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_home_item, parent, false);
        //ADS
        mInterstitialAd = new InterstitialAd(mContext);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(mContext.getResources().getString(R.string.InterstitialAD));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        HomeModel iModel = albumList.get(position);


        // getMoney is passed straight to setText. If it returns a String it is shown as text; an
        // int would be looked up as a resource id.
        holder.txtrupees.setText(iModel.getMoney());
        holder.txtname.setText(iModel.getUsername());
        System.out.println("imgpage=" + iModel.getThumbnail());
        Glide.with(mContext).load(iModel.getUserimage()).into(holder.imgperson);

        // A new listener is set on each bind. Every row triggers the same shared ad, whatever its
        // position.
        holder.imgperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showInterstitialAd();


            }
        });

    }

    public void showInterstitialAd(){

        // If loading has not finished or has failed, the tap does nothing visible and no retry is
        // requested.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        // Prepare the Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {

            // All five callbacks are empty. Nothing reloads the ad after it closes or fails, so a
            // later tap shows an ad only if a new onCreateViewHolder has started a fresh load.
            @Override
            public void onAdLoaded() {

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {

            }
        });

    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }


}
