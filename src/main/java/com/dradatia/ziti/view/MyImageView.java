/*
 * setImages loads both drawables and transformPage sets the blend. onDraw paints them over what
 * ImageView itself draws, both stretched to the view's size.
 */
package com.dradatia.ziti.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A tab icon that blends its normal and selected images: offset 0 shows the selected one, 1 the
 * normal one.
 */
public class MyImageView extends ImageView {
    private Drawable mNormal;
    private Drawable mSelected;
    private float mOffset = 1;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(int normal, int selected) {
        // mutate gives each drawable its own state, so setAlpha here does not change other users
        // of the same resource.
        mNormal = getResources().getDrawable(normal).mutate();
        mSelected = getResources().getDrawable(selected).mutate();
        invalidate();
    }

    public void transformPage(float offset) {
        mOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawImage(canvas, mNormal, mOffset);
        drawImage(canvas, mSelected, 1 - mOffset);
    }

    private void drawImage(Canvas canvas, Drawable drawable, float alpha) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            // Offset 0.25 gives the normal image alpha 63 and the selected one 191.
            drawable.setAlpha((int) (alpha * 255));
            drawable.draw(canvas);
        }
    }
}
