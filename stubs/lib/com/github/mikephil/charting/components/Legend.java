// Stand-in for MPAndroidChart's Legend: whether a chart writes its row of colour keys, and in which text colour (see README).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {
    public enum LegendHorizontalAlignment {
        CENTER
    }

    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    // The row is always centred, the one alignment there is here.
    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }
}
