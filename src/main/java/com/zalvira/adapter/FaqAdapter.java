package com.zalvira.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvira.R;
import com.zalvira.model.FAQItem;

import java.util.ArrayList;

/**
 * Shows a list of FAQ entries as an accordion in which at most one answer is open at a time. The
 * shared selectedItem field holds the open row's position. onBindViewHolder reads it to choose the
 * answer's visibility, the icon and the question's bottom margin. A tap on a row's expand button
 * writes selectedItem and rebinds every row, so the previously open row closes.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    ArrayList<FAQItem.Content> content;
    /**
     * -1 matches no position, so every answer starts collapsed.
     */
    int selectedItem = -1;
    private Context mContext;

    public FaqAdapter(ArrayList<FAQItem.Content> content) {
        this.content = content;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_faq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Set on every bind because recycled holders keep the state of whichever row they showed
        // before.
        holder.llFaqAnswer.setVisibility(selectedItem == position ? View.VISIBLE : View.GONE);

        holder.tvAnswer.setText(content.get(position).answer);

        holder.tvQuestion.setText(content.get(position).title);
        // Both question views get the same title.
        holder.tvQuestion1.setText(content.get(position).title);


        // Lets a long answer scroll inside its own TextView.
        holder.tvAnswer.setMovementMethod(new ScrollingMovementMethod());

        // A fresh LayoutParams is built each bind so a recycled row never keeps the other state's
        // margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (selectedItem != position) {
            // Collapsed rows get a bottom margin of 20 pixels. The open row gets 0, presumably so
            // the answer sits right under its question.
            params.bottomMargin = 20;
            holder.ibExpandCollapse.setImageResource(R.drawable.ic_faq_expand);
        } else {
            params.bottomMargin = 0;
            holder.ibExpandCollapse.setImageResource(R.drawable.ic_faq_collapse);
        }
        holder.llQuestion.setLayoutParams(params);


        holder.ibExpandCollapse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only ever set to a position, so tapping the open row's button leaves it open.
                selectedItem = position;
                // Rebinds all rows, not just two, because the old open row has to collapse as
                // well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_faq_question)
        TextView tvQuestion;

        @BindView(R.id.tv_faq_question1)
        TextView tvQuestion1;
        @BindView(R.id.ib_faq_expand_collapse)
        ImageButton ibExpandCollapse;
        @BindView(R.id.tv_faq_answer)
        TextView tvAnswer;
        @BindView(R.id.ll_faq_answer)
        LinearLayout llFaqAnswer;
        @BindView(R.id.ll_faq_question)
        LinearLayout llQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
