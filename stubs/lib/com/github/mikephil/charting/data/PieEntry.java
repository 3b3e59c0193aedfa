// Stand-in for com.github.PhilJay:MPAndroidChart (PieEntry), which is not served.
package com.github.mikephil.charting.data;

/**
 * One slice of a pie chart: its value and label.
 */
public class PieEntry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
