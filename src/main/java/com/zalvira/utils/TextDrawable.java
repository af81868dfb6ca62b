/*
 * Draws a filled oval in the given colour, then white centred text sized from the current bounds.
 * Instances come only through Builder.buildRound, because the constructor is private.
 */
package com.zalvira.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round badge: a solid circle in one colour with the text centred on it, 96 px across unless its view scales it.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        setIntrinsicWidth(96);
        setIntrinsicHeight(96);
        this.text = text;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // The size is recomputed on every draw: at the 96 px default height the text is 48 px.
        textPaint.setTextSize(bounds.height() / 2f);
        // ascent is negative and descent positive, so subtracting their half-sum moves the
        // baseline down. With ascent -36 and descent 10 it sits 13 px below the centre, which
        // centres the glyphs.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    public static class Builder {
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color);
        }
    }
}
