/*
 * Lists FullAddScreen entries as rows with an app icon and name, and reports a tapped row's entry
 * to a listener. onCreateViewHolder inflates each row and keeps the parent's Context.
 * onBindViewHolder then uses that Context for Glide, so a holder must be created before any bind.
 */
package com.zalvira.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvira.R;
import com.zalvira.listeners.SetOnFullScreenAppClickListener;
import com.zalvira.model.FullAddScreen;

import java.util.ArrayList;

public class FullScreenAdsAdapter extends RecyclerView.Adapter<FullScreenAdsAdapter.ViewHolder> {

    SetOnFullScreenAppClickListener mClickListener;
    ArrayList<FullAddScreen> listFullScreen;
    private Context mContext;

    public FullScreenAdsAdapter(ArrayList<FullAddScreen> listFullScreen, SetOnFullScreenAppClickListener clickListener) {
        this.listFullScreen = listFullScreen;
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for Glide in onBindViewHolder, and null until the first holder exists.
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_app, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click handler below reports this entry even after the holder is rebound.
        final FullAddScreen fullAddScreen = listFullScreen.get(position);

        holder.tvAppName.setText(fullAddScreen.getApp_name());

        // No placeholder is set, so the icon area stays as the layout defines it until the image
        // arrives.
        Glide.with(mContext).load(fullAddScreen.getApp_icon()).into(holder.ivAppIcon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row is the tap target; the listener receives the full entry.
                mClickListener.onAppClick(fullAddScreen);

            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per list element, so the list must be non-null.
        return listFullScreen.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAppName)
        TextView tvAppName;
        @BindView(R.id.imageViewIcon)
        ImageView ivAppIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
