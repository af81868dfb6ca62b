/*
 * Feeds a RecyclerView with one row per entry of an AppInstallItem's content list, showing each
 * entry's logo, name and credit amount. onCreateViewHolder inflates the row and keeps the parent's
 * Context, which onBindViewHolder then hands to Glide, so binding depends on a holder having been
 * created first. Taps on the whole row and on its install button both reach the same listener
 * call, with the bound entry.
 */
package com.zalvira.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvira.R;
import com.zalvira.listeners.SetOnAppInstallClickListener;
import com.zalvira.model.AppInstallItem;

public class AppInstallationAdapter extends RecyclerView.Adapter<AppInstallationAdapter.ViewHolder> {
    private Context mContext;
    AppInstallItem mAppInstallItem;
    SetOnAppInstallClickListener mSetOnAppInstallClickListener;

    public AppInstallationAdapter(AppInstallItem appInstallItem, SetOnAppInstallClickListener setOnAppInstallClickListener) {
        mAppInstallItem = appInstallItem;
        mSetOnAppInstallClickListener = setOnAppInstallClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the Glide call in onBindViewHolder, and stays null until the first holder is
        // created.
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_app_install, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // Captured as final so both click handlers below report this exact entry.
        final AppInstallItem.Content content = mAppInstallItem.content.get(position);

        // Both name and amount are trimmed, so neither may be null for any entry.
        holder.tvAppTitle.setText(content.name.trim());

        // The placeholder shows while the logo loads.
        Glide.with(mContext).load(content.logo).placeholder(R.drawable.default_image).into(holder.ivAppIcon);
        // An amount of " 50 " is shown as "50 Credits".
        holder.tvAppCredits.setText(content.amount.trim() + " Credits");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetOnAppInstallClickListener.onAppInstalledClick(content);
            }
        });

        // Same call as the row tap, so tapping the button or the row does the same thing.
        holder.ibMoreMoneyInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSetOnAppInstallClickListener.onAppInstalledClick(content);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the content list, which must therefore be non-null when the list
        // is laid out.
        return mAppInstallItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_more_money_app_icon)
        ImageView ivAppIcon;
        @BindView(R.id.tv_more_money_app_credits)
        TextView tvAppCredits;
        @BindView(R.id.tv_more_money_app_title)
        TextView tvAppTitle;
        @BindView(R.id.ib_more_money_install)
        Button ibMoreMoneyInstall;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
