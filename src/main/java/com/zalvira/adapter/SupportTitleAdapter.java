/*
 * Shows each support problem entry of a SupportTitleItem as a row whose text is the entry's name.
 * Tapping a row passes that entry to the listener given to the constructor. Rows are inflated from
 * item_support_title. The row count reads the item's content list at every call, so that list must
 * not be null.
 */
package com.zalvira.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvira.R;
import com.zalvira.listeners.SetOnSupportProblemItemClickListener;
import com.zalvira.model.SupportTitleItem;

public class SupportTitleAdapter extends RecyclerView.Adapter<SupportTitleAdapter.ViewHolder> {

    SupportTitleItem mSupportTitleItem;
    SetOnSupportProblemItemClickListener clickListener;
    private Context mContext;

    public SupportTitleAdapter(SupportTitleItem supportTitleItem, SetOnSupportProblemItemClickListener mClickListener) {
        mSupportTitleItem = supportTitleItem;
        clickListener = mClickListener;
    }

    @NonNull
    @Override
    public SupportTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here because the constructor receives none.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_support_title, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final SupportTitleAdapter.ViewHolder holder, final int position) {
        // The entry is captured at bind time, so a click reports the entry this holder was last
        // bound to rather than looking the position up again.
        final SupportTitleItem.Content content = mSupportTitleItem.content.get(position);

        holder.tvSupportTitle.setText(content.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onSupportProblemItemClicked(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSupportTitleItem.content.size();
    }

    /**
     * tvSupportTitle is filled by ButterKnife.bind through the generated
     * SupportTitleAdapter$ViewHolder_ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_support_title)
        TextView tvSupportTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
