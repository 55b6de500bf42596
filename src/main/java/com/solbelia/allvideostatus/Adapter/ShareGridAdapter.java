/*
 * Binds a list of image strings to grid cells. Each cell, inflated from row_item_grid, shows its
 * number and the image Glide loads into img_cate from the string at that position. The constructor
 * stores the list reference as given. Its size is the item count, and changes to it appear only
 * after the adapter is notified.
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
import com.solbelia.allvideostatus.R;

import java.util.List;

/**
 * This Adapter is used to bind the status (ALBUM) data and display in to the Layout
 */
public class ShareGridAdapter extends RecyclerView.Adapter<ShareGridAdapter.MyViewHolder> {

    /**
     * Each string is handed to Glide as is, so it must be a form Glide can load, such as a URL or
     * a path.
     */
    private Context context;
    private List<String> moviesList;
    /**
     * Holds the two views each cell binds. They are found once, when the cell is inflated, so
     * binding does not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_category;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            txt_category = view.findViewById(R.id.txt_category);
            imageView = view.findViewById(R.id.img_cate);
        }
    }


    public ShareGridAdapter(Context context, List<String> moviesList) {
        this.moviesList = moviesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while the RecyclerView still does the attaching.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_grid, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The label is the 1-based position, so the first cell shows "1". It is not derived from
        // the string.
        holder.txt_category.setText(""+(position+1));

        // Uses row_item_grid, whereas AlbumAdapter shows similar string lists in row_item_status
        // through Uri.fromFile.
        Glide.with(context).load(moviesList.get(position)).into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }


}
