/*
 * Letter index strip that draws each letter in an equal slice of its height and turns touches into
 * letters. onTouchEvent maps the finger's y to a slice, stores it in selected and redraws. onDraw
 * paints the selected letter in blue and the rest in gray. The callback fires only when the letter
 * under the finger changes, and lifting or cancelling clears the highlight.
 */
package com.cyravik.dongtudi.moudle.Test;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条: a vertical strip of the letters A-Z and "#". Touching or sliding over it reports
 * the letter under the finger through ISideBarSelectCallBack.
 */
public class SideBar extends View {
    /**
     * Order sets the slice of each letter: index 0 is the top slice, "#" the bottom one.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted; any other value is an index into LETTERS.
     */
    private int selected = -1;
    private ISideBarSelectCallBack callBack;

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example a 540 px tall view gives 540 / 27 = 20 px per letter.
        float itemHeight = (float) getHeight() / LETTERS.length;
        // Text takes 80% of the smaller of slice height and width: a 20 px slice in a 30 px wide
        // view gives min(16, 24) = 16 px.
        paint.setTextSize(Math.min(itemHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#3399ff") : Color.GRAY);
            // The baseline sits at the slice bottom raised by half the spare space: with a 20 px
            // slice and 16 px text, "A" goes at 20 - 2 = 18.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 1) - (itemHeight - paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a slice: y 95 in a 540 px view gives 95 / 540 * 27 = 4.75, cast to 4, which
        // is "E".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Clamped because a drag can go above or below the view, giving a y outside it and an
        // index past either end.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Comparing with selected keeps the callback from firing on every move within one
                // letter.
                if (index != selected) {
                    selected = index;
                    if (callBack != null) {
                        callBack.onSelectStr(index, LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
