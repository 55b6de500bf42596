package com.solbelia.allvideostatus.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbelia.allvideostatus.Model.videoListGetSet;
import com.solbelia.allvideostatus.R;
import com.solbelia.allvideostatus.Utils.OnLoadListeners;
import com.solbelia.allvideostatus.Utils.onVideoListClickFile;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * This Adapter is used to bind the status (Video Status) data and display in to the Layout
 */

public class CustomVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mixed list: videoListGetSet entries are video rows, and any other object counts as an ad
     * entry.
     */
    private final List data;
    private final Context context;
    private final LinearLayoutManager linearLayoutManager;
    private final onVideoListClickFile onVideoListClick;
    private static final int AD_VIEW_TYPE = 1;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private OnLoadListeners onLoadMoreListener;
    /**
     * Static, so every instance of this adapter shares one flag. Each constructor resets it, and
     * setLoaded changes it for all of them.
     */
    private static boolean isLoading;

    /**
     * Instantiates a new Custom video list adapter.
     *
     * @param data             List of video items.
     * @param context          the context
     * @param onVideoListClick the on video item click
     * @param recyclerView     view to add scroll listeners
     */
    public CustomVideoListAdapter(List data, Context context, onVideoListClickFile onVideoListClick, RecyclerView recyclerView) {
        this.data = data;
        this.context =  context;
        this.onVideoListClick = onVideoListClick;
        isLoading = false;

        linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (linearLayoutManager != null) {

                    // The end of the list counts as reached when the first visible position plus
                    // the visible count covers the total. For example, with 20 items, first
                    // visible 15 and 5 on screen, 20 <= 20 requests more.
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    Log.e("Check", isLoading + "  Total Item Count " + totalItemCount +
                            "lastVisibleItem " + firstVisibleItemPosition +
                            "visible threshold " + visibleItemCount);

                    // isLoading is set even when no listener is attached, so no further request
                    // happens until setLoaded(false) is called.
                    if ( !isLoading && totalItemCount <= (firstVisibleItemPosition + visibleItemCount)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                }
            }

        });
    }


    /**
     * Sets on load more listener.
     *
     * @param onLoadMoreListener the on load more listener
     */
    public void setOnLoadMoreListener(OnLoadListeners onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    /**
     * Create and return the view holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type is inflated from cell_data_item, including ad entries.
        final View menuItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_data_item, parent, false);
        final MyViewHolder holder = new MyViewHolder(menuItemView);
        menuItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not when the holder is created, because a
                // recycled holder moves to other rows.
                onVideoListClick.onItemClick(menuItemView, holder.getLayoutPosition());
            }
        });
        return holder;
    }


    /**
     * Sets loading status. While true, no further load is requested on scroll.
     *
     * @param loaded the loading state.
     */
    public static void setLoaded(Boolean loaded) {
        isLoading = loaded;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        // Ad entries get no binding here, so their rows keep whatever cell_data_item shows by
        // default.
        if (getItemViewType(index) != AD_VIEW_TYPE) {
            if (viewHolder instanceof MyViewHolder) {
                final MyViewHolder holder = (MyViewHolder) viewHolder;
                String categoryText = ((videoListGetSet) data.get(index)).getVideo_category() + " : " +
                        ((videoListGetSet) data.get(index)).getVideo_subcategory();

                holder.subcategory.setText(categoryText);

                Picasso.get().load("http://thumbnails.example/vids/images/thumbnail/" + ((videoListGetSet) data.get(index)).getVideoImage()).into(holder.videoThumbnail);
                }
            }

    }


    /**
     * Get item view type [AD_VIEW_TYPE, MENU_ITEM_VIEW_TYPE].
     *
     * @param position the position of view.
     * @return the int view type.
     */
    @Override
    public int getItemViewType(int position) {
        // Any non-videoListGetSet object, including null, maps to AD_VIEW_TYPE.
        return data.get(position) instanceof videoListGetSet ? MENU_ITEM_VIEW_TYPE : AD_VIEW_TYPE;
    }


    /**
     * Get item count return data size.
     *
     * @return the int.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

}
