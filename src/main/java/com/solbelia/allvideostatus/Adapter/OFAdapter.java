/*
 * Lists offers, each shown with its icon and app name in an offerf2 row. Tapping a row's price
 * view opens a dialog with the icon and a fixed description. Its OK button adds 10 points through
 * BaseApplication, sets MainAct.pos to 1, opens the offer link in a viewer and closes the dialog.
 * The click handlers read the list by the position they captured when the row was bound.
 */
package com.solbelia.allvideostatus.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelia.allvideostatus.Activity.MainAct;
import com.solbelia.allvideostatus.Model.HomeModel;
import com.solbelia.allvideostatus.R;
import com.solbelia.allvideostatus.Utils.BaseApplication;

import java.util.List;

/**
 * This class is user to bind the  app data in the list
 */

public class OFAdapter extends RecyclerView.Adapter<OFAdapter.ViewHolder> {
    private List<HomeModel> list;
    private Context mCtx;
    /**
     * The description view of whichever dialog was opened most recently. It is reassigned each
     * time a dialog is built, so it never refers to more than one dialog.
     */
    TextView txtDesc;


    /**
     * Instantiates a new OF adapter.
     *
     * @param list the list
     * @param mCtx the context
     */
    public OFAdapter(List<HomeModel> list, Context mCtx) {
        this.list = list;
        this.mCtx = mCtx;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offerf2, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeModel model = list.get(position);
        Glide.with(mCtx).load(list.get(position).getIcon()).into(holder.img_ad);
        holder.txt_ad.setText(model.getApp_Name());
        // A new listener replaces the old one on every bind. Because of this, a recycled row
        // always opens the dialog for its current item.
        holder.txt_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on every tap, so nothing carries over from an earlier
                // dialog except the txtDesc field.
                final Dialog dialog = new Dialog(mCtx);
                dialog.setContentView(R.layout.custom);
                TextView text = dialog.findViewById(R.id.text);
                text.setText("Best Offer For You");
                ImageView image = dialog.findViewById(R.id.image);
                // The position is captured as final at bind time, and both the icon and the later
                // link are read from that index.
                Glide.with(mCtx).load(list.get(position).getIcon()).into(image);
                txtDesc = dialog.findViewById(R.id.txt_desc);
                String textDesc = mCtx.getResources().getString(R.string.description_dialog);
                txtDesc.setText(textDesc);

                Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each press of OK adds 10 to the stored points. Pressing it again on a
                        // new dialog for the same offer adds another 10.
                        BaseApplication.setPoint(BaseApplication.getPoint() + 10);
                        MainAct.pos = 1;

                        // ACTION_VIEW hands the parsed link to whichever app handles that Uri. If
                        // none can, startActivity throws before the dialog is dismissed.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(list.get(position).getLink()));
                        mCtx.startActivity(intent);
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_ad, txt_price;
        public ImageView img_ad;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_ad = itemView.findViewById(R.id.txt_ad);
            txt_price = itemView.findViewById(R.id.txt_price);
            img_ad = itemView.findViewById(R.id.img_ad);
        }
    }
}
