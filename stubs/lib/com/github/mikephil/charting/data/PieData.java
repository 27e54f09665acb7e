// Stand-in for MPAndroidChart's PieData: a PieChart's slices and the size and colour of their value text (see README).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    private float valueTextSize = 12f;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    // In dp.
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
