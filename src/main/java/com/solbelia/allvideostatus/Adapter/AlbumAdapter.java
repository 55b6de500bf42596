/*
 * Shows a list of image file paths as rows of row_item_status. onCreateViewHolder inflates a row
 * and keeps its label and image views in MyViewHolder. onBindViewHolder reads the path at the
 * given position, turns it into a file Uri, lets Glide load it into the image view, and numbers
 * the row. getItemCount reads the same list object the constructor received.
 */
package com.solbelia.allvideostatus.Adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelia.allvideostatus.R;

import java.io.File;
import java.util.List;

/**
 * This Adapter is used to bind the status (ALBUM) data and display in to the Layout
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.MyViewHolder> {

    private Context context;
    private List<String> moviesList;
 public  class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_category;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            txt_category = view.findViewById(R.id.txt_category);
            imageView = view.findViewById(R.id.img_cate);
        }
    }


    public AlbumAdapter(Context context, List<String> moviesList) {
        this.moviesList = moviesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_status, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final String dataDescription = moviesList.get(position);

        // Each entry must be a local file path, because it is wrapped with Uri.fromFile before
        // Glide loads it.
        Glide.with(context).load(Uri.fromFile(new File(dataDescription))).into(holder.imageView);
        // The label is the one-based index, so position 0 shows "1". Concatenating with "" passes
        // a String, which stops setText(int) from treating the number as a resource id.
        holder.txt_category.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }


}
