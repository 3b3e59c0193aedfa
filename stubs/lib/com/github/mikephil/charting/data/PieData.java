// Stand-in for com.github.PhilJay:MPAndroidChart (PieData), which is not served.
package com.github.mikephil.charting.data;

/**
 * What a pie chart shows: one data set.
 */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
