/*
 * Lists a BonusTaskItem's content entries as rows with logo, title, reward text and an install
 * button. onCreateViewHolder inflates the row and keeps the parent's Context, which
 * onBindViewHolder needs for Glide. The reward label joins each entry's message with the income
 * type read from the shared MyApplication preferences. A row tap and a button tap reach two
 * different listener methods.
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
import com.zalvira.listeners.SetOnMoreMoneyClickListener;
import com.zalvira.model.BonusTaskItem;
import com.zalvira.utils.MyApplication;

public class MoreMoneyAppAdapter extends RecyclerView.Adapter<MoreMoneyAppAdapter.ViewHolder> {

    BonusTaskItem mBonusTaskItem;
    SetOnMoreMoneyClickListener clickListener;

    private Context mContext;

    public MoreMoneyAppAdapter(BonusTaskItem bonusTaskItem, SetOnMoreMoneyClickListener clickListener) {
        mBonusTaskItem = bonusTaskItem;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Used by Glide when binding, and null until a holder is first created.
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_money, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final BonusTaskItem.Content content = mBonusTaskItem.content.get(position);

        // The name and message are trimmed, so neither may be null.
        holder.tvAppTitle.setText(content.app_review_name.trim());

        Glide.with(mContext).load(content.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivAppIcon);
        // A message of " 20 " becomes "20", followed by a space and whatever getIncome_type
        // returns at bind time.
        holder.tvAppCredits.setText(content.app_review_message.trim() + " " + MyApplication.preferences.getIncome_type());

        // A tap on the row goes to onMoreMoneyItemClicked, while the install button below goes to
        // onInstallAppItemClicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMoreMoneyItemClicked(content);
            }
        });

        holder.ibMoreMoneyInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onInstallAppItemClicked(content);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the content list, so that list must be non-null.
        return mBonusTaskItem.content.size();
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
