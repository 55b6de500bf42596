/*
 * Shows a list of strings as rows of row_item_status. Each row's label is set to the string at its
 * position. MyViewHolder also finds the image view, but binding never loads anything into it, so
 * the image shows whatever the layout defines.
 */
package com.solbelia.allvideostatus.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelia.allvideostatus.R;

import java.util.List;

/**
 * This Adapter is used to bind the status (ALBUM) data and display in to the Layout
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    private Context context;
    private List<String> moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_category;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            txt_category = view.findViewById(R.id.txt_category);
            imageView = view.findViewById(R.id.img_cate);
        }
    }


    public GalleryAdapter(Context context, List<String> moviesList) {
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
        String title = moviesList.get(position);

        // The string is shown exactly as stored, without capitalizing or numbering it, unlike the
        // other status adapters.
        holder.txt_category.setText(title);


    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }


}
