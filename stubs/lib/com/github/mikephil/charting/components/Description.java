// Stand-in for MPAndroidChart's Description: the text a chart writes in its bottom right corner (see README).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Description {
    private boolean enabled = true;
    private String text = "";
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Lines are split at "\n".
    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
