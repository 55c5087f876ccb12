/*
 * setData stores the list and invalidates. onDraw lays it out from the current size and paddings:
 * equal slots across the width, one per entry, with a text row kept at the top and at the bottom.
 */
package com.dradatia.ziti.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dradatia.ziti.bean.orderCountBean;

import java.util.ArrayList;

/**
 * A plain bar chart: one bar per entry, scaled to the largest count, with the count above each
 * bar and the name under it.
 */
public class BarChartView extends View {
    private ArrayList<orderCountBean> mData;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(Color.parseColor("#FF6600"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(ArrayList<orderCountBean> data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.isEmpty()) {
            return;
        }
        int max = 0;
        for (orderCountBean bean : mData) {
            max = Math.max(max, bean.getCount());
        }
        float textHeight = mTextPaint.getFontSpacing();
        float left = getPaddingLeft();
        float top = getPaddingTop() + textHeight;
        // The bottom text row holds the names.
        float bottom = getHeight() - getPaddingBottom() - textHeight;
        // For example, a width of 300px without padding and 3 entries gives slots of 100px, bars
        // 60px wide, and centres at 50, 150 and 250.
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) mData.size();
        float barWidth = slot * 0.6f;
        for (int i = 0; i < mData.size(); i++) {
            orderCountBean bean = mData.get(i);
            float centerX = left + slot * i + slot / 2;
            // With every count at 0 no bar is drawn, only the zero labels.
            float barTop = max > 0 ? bottom - (bottom - top) * bean.getCount() / max : bottom;
            // A count of 5 with max 10, top 20 and bottom 180 gives barTop 180 - 160 * 5 / 10 =
            // 100, so the bar fills half the span.
            canvas.drawRect(centerX - barWidth / 2, barTop, centerX + barWidth / 2, bottom, mBarPaint);
            // The baseline sits one descent above barTop, so the count text ends just above the
            // bar.
            canvas.drawText(String.valueOf(bean.getCount()), centerX, barTop - mTextPaint.descent(), mTextPaint);
            if (bean.getName() != null) {
                // ascent is negative, so this baseline puts the top of the name at the bars'
                // bottom edge.
                canvas.drawText(bean.getName(), centerX, bottom - mTextPaint.ascent(), mTextPaint);
            }
        }
    }
}
