// Stand-in for MPAndroidChart's chart base: the data, description and legend that PieChart and LineChart keep, and how both write the last two (see README).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public abstract class Chart<D extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private D data;
    private Description description = new Description();
    private final Legend legend = new Legend();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public D getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Writes the legend as one centred row at the top: a square in each colour followed by its
     * label. Returns the height the row takes, 0 when there is none.
     */
    protected float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled() || labels.isEmpty()) {
            return 0;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(dp(11));
        float box = dp(8);
        float gap = dp(4);
        float space = dp(12);
        float width = -space;
        for (String label : labels) {
            width += box + gap + paint.measureText(label) + space;
        }
        float x = (getWidth() - width) / 2;
        float baseline = dp(4) - paint.ascent();
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(x, baseline - box, x + box, baseline, paint);
            x += box + gap;
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x, baseline, paint);
            x += paint.measureText(labels.get(i)) + space;
        }
        return baseline + paint.descent() + dp(4);
    }

    /**
     * Writes the description's lines right-aligned in the bottom right corner. Returns the height
     * they take, 0 when there are none.
     */
    protected float drawDescription(Canvas canvas) {
        String text = description.getText();
        if (!description.isEnabled() || text == null || text.isEmpty()) {
            return 0;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(dp(10));
        paint.setColor(description.getTextColor());
        String[] lines = text.split("\n");
        float lineHeight = paint.descent() - paint.ascent();
        float baseline = getHeight() - dp(4) - paint.descent() - (lines.length - 1) * lineHeight;
        for (String line : lines) {
            canvas.drawText(line, getWidth() - dp(4), baseline, paint);
            baseline += lineHeight;
        }
        paint.setTextAlign(Paint.Align.LEFT);
        return lines.length * lineHeight + dp(8);
    }
}
