/*
 * Lists the apps of one ReviewItem, one item_review_app row per entry of its content list, showing
 * title, Glide-loaded logo and point value, and hands a tapped entry to the
 * SetOnReviewAppItemClickListener. Both the row count and the row data come from
 * mReviewItem.content, so that list must be non-null.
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
import com.zalvira.listeners.SetOnReviewAppItemClickListener;
import com.zalvira.model.ReviewItem;

public class ReviewAppAdapter extends RecyclerView.Adapter<ReviewAppAdapter.ViewHolder> {

    SetOnReviewAppItemClickListener mSetOnReviewAppItemClickListener;
    ReviewItem mReviewItem;
    private Context mContext;

    public ReviewAppAdapter(ReviewItem mReviewItem, SetOnReviewAppItemClickListener mSetOnReviewAppItemClickListener) {
        this.mReviewItem = mReviewItem;
        this.mSetOnReviewAppItemClickListener = mSetOnReviewAppItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is captured here for Glide in onBindViewHolder, because the constructor
        // receives none and RecyclerView creates a holder before binding it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_review_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReviewItem.Content content = mReviewItem.content.get(position);
        // trim drops surrounding whitespace from the name, so app_review_name must be non-null.
        holder.tvAppTitle.setText(content.app_review_name.trim());
        // default_image is shown while the logo loads.
        Glide.with(mContext).load(content.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivAppIcon);
        // Concatenating with "" turns point into text, so setText receives a string; for example,
        // 25 is shown as "25".
        holder.txtAmount.setText("" + content.point);

        // content is final, so the click listener hands back the exact entry bound to this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSetOnReviewAppItemClickListener.onReviewAppItemClick(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReviewItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_app_title)
        TextView tvAppTitle;
        @BindView(R.id.iv_list_item_app)
        ImageView ivAppIcon;
        @BindView(R.id.ll_review_item_install)
        LinearLayout llInstall;
        @BindView(R.id.txtInstall)
        TextView txtInstall;
        @BindView(R.id.txtAmount)
        TextView txtAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills all five @BindView fields, and a missing id in the row layout
            // fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
