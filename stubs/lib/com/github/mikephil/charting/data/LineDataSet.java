// Stand-in for MPAndroidChart's LineDataSet: one line's points, colour, width and fill (see README).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private int color = Color.BLUE;
    private float lineWidth = 1f;
    private boolean drawFilled;
    private int fillColor = Color.BLUE;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    // In dp.
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    // Fills the area under the line, lightly, in the fill colour.
    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    // The plain line here draws no point circles.
    public void setDrawCircles(boolean enabled) {
    }

    // The plain line here writes no values at its points.
    public void setDrawValues(boolean enabled) {
    }
}
