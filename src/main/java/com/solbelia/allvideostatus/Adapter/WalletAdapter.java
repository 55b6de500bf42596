/*
 * Shows wallet reward options in my_wallet rows, one row per WalletModel. onCreateViewHolder
 * inflates a row and keeps its three text views and its image view. onBindViewHolder copies the
 * model's image resource, point text, rupee text and get text into those views. No click handling
 * is attached, so the rows only display data.
 */
package com.solbelia.allvideostatus.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelia.allvideostatus.Model.WalletModel;
import com.solbelia.allvideostatus.R;

import java.util.List;

/**
 * This class is used for My Wallet class the Adapter
 */

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {


    /**
     * Read by index on every bind and sized for getItemCount. Replacing the items requires the
     * caller to notify the adapter.
     */
    private List<WalletModel> list;
    private Context mCtx;

    /**
     * Instantiates a new Wallet adapter.
     *
     * @param list the list
     * @param mCtx the context
     */
    public WalletAdapter(List<WalletModel> list, Context mCtx) {
        this.list = list;
        this.mCtx = mCtx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_wallet, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WalletModel model = list.get(position);
        System.out.println("Image" + model.getImage());
        // The value is passed to setImageResource, so getImage must return a drawable resource id,
        // not a URL or a file path.
        holder.img_ad.setImageResource(model.getImage());
        // These three values go to setText. If any of them is an int rather than text, it is
        // treated as a string resource id.
        holder.txt_point.setText(model.getAdpoint());
        holder.txt_rs.setText(model.getAdrupee());
        holder.txt_get.setText(model.getAdget());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The my_wallet layout must contain txt_point, txt_rs, txt_get and img_ad. A missing id leaves
     * that field null and makes binding fail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_point, txt_rs, txt_get;
        public ImageView img_ad;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_point = itemView.findViewById(R.id.txt_point);
            txt_rs = itemView.findViewById(R.id.txt_rs);
            txt_get = itemView.findViewById(R.id.txt_get);
            img_ad = itemView.findViewById(R.id.img_ad);
        }
    }
}
