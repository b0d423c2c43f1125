/*
 * Paints a view's background as a rounded rectangle filled with one colour, using a Paint that
 * also carries a shadow layer, so each fill also casts the shadow. setShadowDrawable builds the
 * drawable, switches the view to a software layer and installs it as the background. Builder
 * collects the same parameters with defaults and returns a drawable that is not attached to any
 * view. Whenever the bounds change, onBoundsChange recomputes the inset rectangle that draw fills,
 * so draw depends on bounds having been set first.
 */
package com.cyravik.dongtudi.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * 阴影背景: a rounded rectangle in the background colour with a soft shadow around it. The shape
 * is inset by the shadow width (shifted against the offset) so the shadow stays inside the bounds.
 * Shadow layers draw only in software, so the view needs a software layer.
 */
public class ShadowDrawable extends Drawable {

    /**
     * One paint serves both the fill and its shadow, so setAlpha and setColorFilter act on this
     * single paint.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shapeRadius;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    /**
     * Stays all zeros until the first bounds arrive, so a draw before that fills a zero-size
     * shape.
     */
    private final RectF rect = new RectF();

    private ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        paint.setColor(bgColor);
        // The shadow radius and offsets become float arguments, and every shape this paint fills
        // is drawn with the shadow.
        paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    public static void setShadowDrawable(View view, int bgColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        // Replaces whatever layer type the view had before; the null argument means no extra layer
        // paint is applied.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Shrinks each side by the shadow radius and shifts against the offset, so the blurred
        // shadow lands inside the bounds. Example: bounds 0,0,200,100 with radius 10 and offset
        // 0,4 give 10,6,190,86; the shadow moves 4 down to 10..90 and blurs out to 0..100.
        rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, shapeRadius, shapeRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners and the blurred shadow leave pixels only partly
        // covered.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * Builder has no setter for this field, so drawables from builder() always fill white.
         */
        private int bgColor = Color.WHITE;
        private int shapeRadius;
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius;
        private int offsetX;
        private int offsetY;

        public Builder setShapeRadius(int shapeRadius) {
            this.shapeRadius = shapeRadius;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /**
         * Returns a new drawable on each call. Unlike setShadowDrawable, it does not change the
         * view's layer type.
         */
        public ShadowDrawable builder() {
            return new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        }
    }
}
