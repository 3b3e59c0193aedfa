// Stand-in for com.github.PhilJay:MPAndroidChart (PieChart), which is not served.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * The pie chart view of the seller dashboard, a plain view: it draws the slices of the data it is
 * given, each label with its value beside them, and the centre text.
 */
public class PieChart extends View {
    /**
     * Slices are coloured from this fixed palette, repeating every five slices, where the library
     * takes the colours set on the data set.
     */
    private static final int[] COLORS = {0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private CharSequence centerText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / 2f, getHeight());
        RectF oval = new RectF(0, (getHeight() - size) / 2, size, (getHeight() + size) / 2);
        if (data != null) {
            PieDataSet set = data.getDataSet();
            float total = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                total += set.getEntryForIndex(i).getValue();
            }
            float start = -90;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = total == 0 ? 0 : 360 * set.getEntryForIndex(i).getValue() / total;
                paint.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(oval, start, sweep, true, paint);
                // Each label and value is written as one line of text beside the pie instead of on
                // the slices and in a legend, as the library draws them.
                canvas.drawText(set.getEntryForIndex(i).getLabel() + ": " + set.getEntryForIndex(i).getValue(),
                        size + 8, (i + 1) * paint.getTextSize() * 1.5f, paint);
                start += sweep;
            }
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(oval.centerX(), oval.centerY(), size / 4, paint);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(centerText.toString(), oval.centerX(), oval.centerY(), paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
