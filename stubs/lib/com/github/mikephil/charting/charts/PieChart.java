// Stand-in for com.github.PhilJay:MPAndroidChart (PieChart), which is not served.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pie chart view of the seller dashboard; layouts inflate it as a plain view.
 */
public class PieChart extends View {
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
