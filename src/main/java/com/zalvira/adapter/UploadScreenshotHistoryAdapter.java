/*
 * Lists uploaded screenshot history entries from an UploadScreenshotHistoryItem. Each row shows
 * the trimmed app name, the creation date, the app logo loaded by Glide and the status, plus an
 * amount line when an amount is present. Tapping a row passes its entry to the listener given
 * first in the constructor. The context stored when holders are created is reused by Glide during
 * binding. The row count reads the content list at each call.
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
import com.zalvira.listeners.SetOnUploadScreenshotHistoryItemClickListener;
import com.zalvira.model.UploadScreenshotHistoryItem;

public class UploadScreenshotHistoryAdapter extends RecyclerView.Adapter<UploadScreenshotHistoryAdapter.ViewHolder> {

    UploadScreenshotHistoryItem mUploadScreenshotHistoryItem;
    SetOnUploadScreenshotHistoryItemClickListener mItemClickListener;
    private Context mContext;

    public UploadScreenshotHistoryAdapter(SetOnUploadScreenshotHistoryItemClickListener itemClickListener, UploadScreenshotHistoryItem uploadScreenshotHistoryItem) {
        mItemClickListener = itemClickListener;
        mUploadScreenshotHistoryItem = uploadScreenshotHistoryItem;
    }

    @NonNull
    @Override
    public UploadScreenshotHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for the Glide call in onBindViewHolder, since the constructor takes no context.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_upload_screenshot_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final UploadScreenshotHistoryAdapter.ViewHolder holder, int position) {
        // The entry is captured here, so the click listener reports the entry this holder was
        // bound to.
        final UploadScreenshotHistoryItem.Content content = mUploadScreenshotHistoryItem.content.get(position);

        // app_name must be non-null because trim is called on it. For example, "  Notes " is shown
        // as "Notes".
        holder.tvTitle.setText(content.app_name.trim());
        holder.tvDate.setText(content.created_at);

        // default_image is shown in the holder's ImageView until app_review_logo has loaded.
        Glide.with(mContext)
                .load(content.app_review_logo)
                .placeholder(R.drawable.default_image)
                .into(holder.ivImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onScreenshotHistoryItemClicked(content);
            }
        });
        // llAmount is visible only for a non-null, non-empty amount; a recycled holder hides it.
        if (content.amount != null && content.amount.length() > 0) {
            holder.tvAmount.setText("" + content.amount);
            holder.llAmount.setVisibility(View.VISIBLE);
        } else {
            holder.llAmount.setVisibility(View.GONE);
        }
        holder.tvStatus.setText(content.status);
    }

    @Override
    public int getItemCount() {
        return mUploadScreenshotHistoryItem.content.size();
    }

    /**
     * All six fields are filled by ButterKnife.bind through the generated
     * UploadScreenshotHistoryAdapter$ViewHolder_ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_screenshot_history_item_amount)
        LinearLayout llAmount;
        @BindView(R.id.tv_screenshot_history_item_amount)
        TextView tvAmount;
        @BindView(R.id.iv_screenshot_history_item_app)
        ImageView ivImage;
        @BindView(R.id.tv_screenshot_history_item_title)
        TextView tvTitle;
        @BindView(R.id.tv_screenshot_history_item_date)
        TextView tvDate;
        @BindView(R.id.tv_screenshot_history_item_status)
        TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
