/*
 * Lists a user's review history from one ReviewHistoryItem, one item_review_history_app row per
 * entry of its content list, showing app name, creation date, status and logo, and passes a tapped
 * entry to the SetOnUserReviewHistoryItemClickListener. The adapter reads
 * mReviewHistoryItem.content for both the count and each row. mContext, set in onCreateViewHolder,
 * is the context Glide uses during binding.
 */
package com.zalvira.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvira.R;
import com.zalvira.listeners.SetOnUserReviewHistoryItemClickListener;
import com.zalvira.model.ReviewHistoryItem;

public class ReviewHistoryAdapter extends RecyclerView.Adapter<ReviewHistoryAdapter.ViewHolder> {
    Context mContext;
    ReviewHistoryItem mReviewHistoryItem;

    SetOnUserReviewHistoryItemClickListener mItemClickListener;

    public ReviewHistoryAdapter(ReviewHistoryItem mReviewHistoryItem, SetOnUserReviewHistoryItemClickListener mItemClickListener) {
        this.mReviewHistoryItem = mReviewHistoryItem;
        this.mItemClickListener = mItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // parent.getContext() is stored because the constructor receives no context, and binding
        // needs one for Glide.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_review_history_app, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReviewHistoryItem.Content content = mReviewHistoryItem.content.get(position);
        // app_name must be non-null for trim, while created_at and status are shown as received.
        holder.tvTitle.setText(content.app_name.trim());
        holder.tvDate.setText(content.created_at);
        holder.tvStatus.setText(content.status);
        // default_image is shown while the logo loads.
        Glide.with(mContext).load(content.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivImage);

        // The final content captured here is the entry passed to onReviewItemClicked when the row
        // is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onReviewItemClicked(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the content list's size, so the list must be non-null when
        // RecyclerView asks.
        return mReviewHistoryItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_review_history_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_review_history_item_date)
        TextView tvDate;
        @BindView(R.id.tv_review_history_item_status)
        TextView tvStatus;
        @BindView(R.id.iv_review_history_item_app)
        ImageView ivImage;
        @BindView(R.id.tv_review_history_app_amount)
        TextView tvReviewHistoryAmount;
        @BindView(R.id.ll_review_history_item_amount)
        LinearLayout llReviewHistoryAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills all six @BindView fields, and a missing id in the row layout
            // fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
