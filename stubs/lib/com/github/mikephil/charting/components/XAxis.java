// Stand-in for MPAndroidChart's XAxis: a LineChart's bottom axis, its label spacing, rotation and line colour (see README).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    private float granularity;
    private float labelRotationAngle;
    private int axisLineColor = Color.GRAY;

    // The least step between two labels; 0 lets the width alone decide.
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    // Degrees; -90 writes the labels downwards from the axis.
    public void setLabelRotationAngle(float angle) {
        this.labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    // The axis is always drawn at the bottom, the one position there is here.
    public void setPosition(XAxisPosition position) {
    }
}
