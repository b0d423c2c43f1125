/*
 * Draws three pieces in one row each frame: the reached bar, the percentage text and the unreached
 * bar, with every position derived in onDraw from progress and the text width. setProgress clamps
 * the value and invalidates, and onMeasure sizes the height to the larger of the text and the bar
 * plus padding.
 */
package com.cyravik.dongtudi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.cyravik.dongtudi.R;

/**
 * 下载进度条: a thin bar with the percentage written where the reached part ends, for example
 * "25%" a quarter of the way along. Progress runs from 0 to 100.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private int progress;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int theme = ContextCompat.getColor(context, R.color.widget_theme);
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint.setColor(theme);
        unreachedPaint.setColor(ContextCompat.getColor(context, R.color.widget_line));
        textPaint.setColor(theme);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamps the value: -5 becomes 0 and 130 becomes 100.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text height is descent minus ascent (ascent is negative); the larger of that and the bar
        // height, plus padding, is what resolveSize may override.
        int wanted = (int) (Math.max(textPaint.descent() - textPaint.ascent(), barHeight) + 0.5f)
                + getPaddingTop() + getPaddingBottom();
        // Width takes the spec's size as given, so the bar fills whatever the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The reached part covers only the width left after the text and its two gaps, so the text
        // fits even at 100: with 300 px free, 30 px of text and 6 px gaps, 25% ends (300 − 30 −
        // 12) × 0.25 = 64.5 px from the left.
        float reachedEnd = left + (right - left - textWidth - 2 * textOffset) * progress / MAX;
        // At 0 no reached bar is drawn and the text starts one gap after the left padding.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // The baseline is set so the text's vertical middle sits on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At 100 the unreached start lands exactly on right, so no unreached bar is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }
}
