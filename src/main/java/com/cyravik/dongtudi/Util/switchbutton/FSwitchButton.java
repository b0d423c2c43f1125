/*
 * Draws a two-state switch as a rounded track with a white circular thumb, and holds the thumb's
 * place as a progress value from 0 to 1. A click calls setChecked with animation and notification
 * on. setChecked moves progress toward 0 or 1, either through a 200 ms ValueAnimator or at once,
 * and each change redraws through invalidate and onDraw. The checked flag changes at once, not
 * when the animation ends, so isChecked already returns the new state while the thumb is still
 * moving.
 */
package com.cyravik.dongtudi.Util.switchbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮: a rounded track with a round thumb. A click toggles it and tells the callback.
 */
public class FSwitchButton extends View implements SwitchButton {

    private static final int COLOR_CHECKED = Color.parseColor("#22AC9F");
    private static final int COLOR_NORMAL = Color.parseColor("#E5E5E5");

    private boolean mIsChecked;
    //滑块位置: 0 is off (left), 1 is on (right)
    private float mProgress;
    /**
     * Only one animation runs at a time: setChecked cancels the previous animator before it starts
     * another.
     */
    private ValueAnimator mAnimator;
    private OnCheckedChangeCallback mCallback;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public FSwitchButton(Context context) {
        this(context, null);
    }

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the flag, not from the thumb's place, so a tap during an animation
                // reverses toward the other end.
                setChecked(!mIsChecked, true, true);
            }
        });
    }

    @Override
    public boolean isChecked() {
        return mIsChecked;
    }

    @Override
    public boolean setChecked(boolean checked, boolean anim, boolean notifyCallback) {
        if (mAnimator != null) {
            // Cancelling first stops an older animator from writing mProgress after this call has
            // set a new target.
            mAnimator.cancel();
        }
        float target = checked ? 1 : 0;
        if (anim) {
            // Starts from the current progress rather than from 0 or 1, so a reversal mid-move
            // continues smoothly from where the thumb is.
            mAnimator = ValueAnimator.ofFloat(mProgress, target);
            mAnimator.setDuration(200);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mProgress = target;
            invalidate();
        }
        // The visual update above runs even when the state is unchanged, so a repeated call still
        // moves the thumb to its end. Only the flag update and the callback are skipped, and false
        // is returned.
        if (mIsChecked == checked) {
            return false;
        }
        mIsChecked = checked;
        if (notifyCallback && mCallback != null) {
            // The callback runs synchronously inside setChecked, before any animation has
            // finished.
            mCallback.onCheckedChanged(checked, this);
        }
        return true;
    }

    @Override
    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 by 30 density-independent pixels. resolveSize honours an exact size from the
        // parent, or a smaller at-most limit.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the inner height, so the ends of the track are semicircles and the thumb fits
        // inside them.
        float radius = height / 2;
        //背景
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        // The track colour switches at the halfway point of the move rather than fading between
        // the two colours.
        mPaint.setColor(mProgress > 0.5f ? COLOR_CHECKED : COLOR_NORMAL);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        //滑块
        float thumbRadius = radius * 0.85f;
        // The thumb centre travels from radius to width minus radius. For example, with a 100 px
        // wide, 60 px high inner box and progress 0.5: cx = left + 30 + 40 × 0.5 = left + 50.
        float cx = getPaddingLeft() + radius + (width - 2 * radius) * mProgress;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, getPaddingTop() + radius, thumbRadius, mPaint);
    }
}
