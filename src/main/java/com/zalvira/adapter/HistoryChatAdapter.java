/*
 * Shows a SupportItem's content list as rows of question, optional answer, date and status text,
 * and passes a tapped row's entry to a listener. onCreateViewHolder inflates the row layout.
 * onBindViewHolder fills it from the entry at that position. The row count comes from the same
 * content list.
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
import com.zalvira.listeners.SetOnHistoryItemClickListener;
import com.zalvira.model.SupportItem;

public class HistoryChatAdapter extends RecyclerView.Adapter<HistoryChatAdapter.ViewHolder> {

    SetOnHistoryItemClickListener itemClickListener;
    SupportItem mSupportItem;
    private Context mContext;

    public HistoryChatAdapter(SupportItem supportItem, SetOnHistoryItemClickListener clickListener) {
        mSupportItem = supportItem;
        itemClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_chat_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryChatAdapter.ViewHolder holder, int i) {

        final SupportItem.Content content = mSupportItem.content.get(i);

        // An empty answer hides its view, so a query without an answer shows no "A." line. A null
        // answer would throw here.
        if (content.answer.equalsIgnoreCase("")) {
            holder.tvAnswer.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled holder may come from a row
            // whose answer was hidden.
            holder.tvAnswer.setVisibility(View.VISIBLE);
            // An answer "Done" is shown as "A. Done".
            holder.tvAnswer.setText("A. " + content.answer);
        }
        holder.tvDate.setText(content.question_date);
        holder.tvQuestion.setText("Q. " + content.question);
        // A status of "Open" reads "Your Query is Open".
        holder.tvStatus.setText("Your Query is " + content.status);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the bound entry, captured as final when the row was bound.
                itemClickListener.onItemClickListener(content);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the content list, which must be non-null.
        return mSupportItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_history_item_status)
        TextView tvStatus;
        @BindView(R.id.tv_history_item_answer)
        TextView tvAnswer;
        @BindView(R.id.tv_history_item_date)
        TextView tvDate;
        @BindView(R.id.tv_history_item_question)
        TextView tvQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
