package com.zalvira.lucky_wheel_library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.zalvira.lucky_wheel_library.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The spin wheel: draws its slices clockwise from the top, each in its colour with its text, and
 * turns until the target slice is at the top, under the pointer the layout puts above it.
 */
public class LuckyWheelView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRange = new RectF();
    private List<LuckyItem> mLuckyItemList = new ArrayList<>();
    private int mRound = 1;
    private LuckyRoundItemSelectedListener mListener;

    public interface LuckyRoundItemSelectedListener {
        /**
         * The landed slice's position counted from 1.
         */
        void LuckyRoundItemSelected(int index);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> data) {
        mLuckyItemList = data;
        invalidate();
    }

    public void setRound(int round) {
        mRound = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Turns the set number of rounds and stops with the middle of slice index (counted from 0) at
     * the top, then tells the listener index + 1.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / mLuckyItemList.size();
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, getRotation() % 360,
                360f * mRound - (index + 0.5f) * sweep);
        animator.setDuration(mRound * 400L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mListener.LuckyRoundItemSelected(index + 1);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        mRange.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float sweep = 360f / mLuckyItemList.size();
        mPaint.setTextSize(size / 14);
        for (int i = 0; i < mLuckyItemList.size(); i++) {
            float start = -90 + i * sweep;
            mPaint.setColor(mLuckyItemList.get(i).color);
            canvas.drawArc(mRange, start, sweep, true, mPaint);
            double middle = Math.toRadians(start + sweep / 2);
            mPaint.setColor(Color.WHITE);
            canvas.drawText(mLuckyItemList.get(i).text, mRange.centerX() + (float) Math.cos(middle) * size * 0.35f,
                    mRange.centerY() + (float) Math.sin(middle) * size * 0.35f, mPaint);
        }
    }
}
