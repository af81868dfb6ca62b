/*
 * Shows an array of video items in a RecyclerView, one row per item, and reports taps through a
 * listener given at construction. onCreateViewHolder inflates a row and remembers the parent's
 * context. onBindViewHolder then uses that context to load each thumbnail with Glide from a
 * YouTube image path built from the item's code, and sets the title. Taps on the row, its play
 * button or its thumbnail all go through setOnItemClick to the same listener call.
 */
package com.zalvira.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvira.R;
import com.zalvira.listeners.SetOnVideoItemClickListener;
import com.zalvira.model.VideoItem;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    VideoItem[] arrVideoItem;
    SetOnVideoItemClickListener setOnVideoItemClickListener;
    private Context mContext;


    public VideoAdapter(VideoItem[] arrVideoItem, SetOnVideoItemClickListener setOnVideoItemClickListener) {
        this.arrVideoItem = arrVideoItem;
        this.setOnVideoItemClickListener = setOnVideoItemClickListener;
    }

    @NonNull
    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored so onBindViewHolder can hand it to Glide; the adapter has no context until a
        // holder has been created.
        mContext = parent.getContext();
        // attachToRoot is false so the row comes back unattached; RecyclerView adds it itself,
        // while the parent still supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.ViewHolder holder, final int position) {

        // The image path is the YouTube thumbnail host with the item's code followed by /0.jpg, so
        // an item whose code is abc loads the image under vi/abc/0.jpg.
        Glide.with(mContext).load("https://img.youtube.com/vi/" + arrVideoItem[position].getCode() + "/0.jpg").into(holder.ivVideoThumbnail);

        // Each of the three listeners captures the bind-time position, so a tap reports whatever
        // item sits at that index of arrVideoItem when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(position);
            }
        });

        holder.ibPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClick(position);
            }
        });

        holder.tvTitle.setText(arrVideoItem[position].getName());

        holder.ivVideoThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnItemClick(position);
            }
        });
    }


    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException, and a null listener gives
     * a NullPointerException.
     */
    public void setOnItemClick(int position) {
        setOnVideoItemClickListener.onVideoItemClicked(arrVideoItem[position]);

    }

    @Override
    public int getItemCount() {
        // An empty array shows no rows; a null array throws here.
        return arrVideoItem.length;
    }

    /**
     * ButterKnife fills the three annotated fields from the item view inside the constructor, so
     * they are set before any bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_video_list_item)
        ImageView ivVideoThumbnail;
        @BindView(R.id.ib_video_list_play)
        ImageButton ibPlayVideo;
        @BindView(R.id.tv_video_item_title)
        TextView tvTitle;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
