/*
 * Binds a list of Model items to row_item_grid cells. The binding is the same as the status list:
 * the capitalized title goes in the label and Glide loads the image URL. Only the inflated layout
 * differs. The grid arrangement itself comes from whatever layout manager the RecyclerView uses.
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
import com.solbelia.allvideostatus.Model.Model;
import com.solbelia.allvideostatus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This Adapter is used to bind the status (Category) data and display in to the Layout
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.MyViewHolder> {

    private Context context;
    private List<Model> moviesList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_category;
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            txt_category = view.findViewById(R.id.txt_category);
            imageView = view.findViewById(R.id.img_cate);
        }
    }


    public GridAdapter(Context context, ArrayList<Model> moviesList) {
        this.moviesList = moviesList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The grid cell layout must contain views with the ids txt_category and img_cate, or
        // findViewById in MyViewHolder returns null and binding fails.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_grid, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String title = moviesList.get(position).getVideo_title();

        // Capitalizes only the first letter, for example "funny" becomes "Funny". An empty title
        // throws StringIndexOutOfBoundsException, so titles must be non-empty.
        title = title.substring(0, 1).toUpperCase() + title.substring(1);
        holder.txt_category.setText(title);

        Glide.with(context).load(moviesList.get(position).getImage_url()).into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
