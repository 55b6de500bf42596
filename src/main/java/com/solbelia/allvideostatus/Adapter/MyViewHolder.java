package com.solbelia.allvideostatus.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelia.allvideostatus.R;

/**
 * Holds the subcategory label and the thumbnail image found once in an inflated video cell, so
 * rebinding fills these views without repeated findViewById lookups.
 */
class MyViewHolder extends RecyclerView.ViewHolder {

    final TextView subcategory;
    final ImageView videoThumbnail;


    MyViewHolder(View view) {
        super(view);

        subcategory = view.findViewById(R.id.tv_video_subcat);
        videoThumbnail = view.findViewById(R.id.iv_video);
    }
}
