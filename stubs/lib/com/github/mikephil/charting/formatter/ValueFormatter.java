// Stand-in for MPAndroidChart's ValueFormatter: turns an axis position into its label text (see README).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public class ValueFormatter {
    // By default the number itself, without ".0" when it is whole.
    public String getAxisLabel(float value, AxisBase axis) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15f) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
