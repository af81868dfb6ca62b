/*
 * Shows NewsItem entries as item_news rows, each with a title and an image loaded by Glide, and
 * reports a tapped row to the SetOnNewsItemClickListener given to the constructor. mContext is
 * taken from the parent in onCreateViewHolder and used later by onBindViewHolder for Glide, which
 * works because RecyclerView creates a holder before binding it.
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
import com.zalvira.listeners.SetOnNewsItemClickListener;
import com.zalvira.model.NewsItem;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    SetOnNewsItemClickListener itemClickListener;
    ArrayList<NewsItem> arrayListNews;
    Context mContext;

    public NewsAdapter(SetOnNewsItemClickListener itemClickListener, ArrayList<NewsItem> arrayListNews) {
        this.itemClickListener = itemClickListener;
        this.arrayListNews = arrayListNews;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
        ViewHolder mViewHolder = new ViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Spaces in the photo path are percent-encoded before loading; for example, "new pic.jpg"
        // becomes "new%20pic.jpg". getPhoto must not return null.
        Glide.with(mContext).load(arrayListNews.get(position).getPhoto().replace(" ", "%20")).into(holder.ivNewsImage);
        holder.tvNewsTitle.setText(arrayListNews.get(position).getTitle());
        // A new listener is set on every bind. It captures the bound position and looks the item
        // up in arrayListNews when the row is clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onNewsItemClicked(arrayListNews.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayListNews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.iv_item_news_image)
        ImageView ivNewsImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the two @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
