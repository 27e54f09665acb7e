// Stand-in for MPAndroidChart's PieChart: keeps its data and draws it plainly, slices in their colours with their values or percentages (see README).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Draws the first data set of its PieData as slices clockwise from the top, each sized by its
 * share of the sum of all values, in the space left between what drawLegend takes at the top and
 * drawDescription takes at the bottom. When there is no data, no room or a total of zero, nothing
 * but those two is drawn. Each setter stores its value and calls invalidate(). Only the hole, hole
 * colour, percent and entry-label settings change the drawing.
 */
public class PieChart extends Chart<PieData> {
    private final ValueFormatter numberFormatter = new ValueFormatter();
    private final RectF oval = new RectF();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Slices are written as their share of the total, "12.5 %", instead of their values.
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    // Entry labels are written under the values on the slices.
    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
        invalidate();
    }

    // The calls below style the original's drawing or touch handling; the plain drawing here
    // uses none of them.
    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setCenterTextSize(float size) {
    }

    // There is no animation here: the chart is drawn at once.
    public void animateY(int durationMillis, Easing easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieData data = getData();
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        PieDataSet set = data.getDataSetByIndex(0);
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            labels.add(entry.getLabel());
            colors.add(set.getColor(i));
            total += entry.getValue();
        }
        float top = drawLegend(canvas, labels, colors);
        float bottom = getHeight() - drawDescription(canvas);
        float radius = Math.min(getWidth(), bottom - top) / 2f - dp(4);
        if (radius <= 0 || total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Slices clockwise from the top.
        paint.setStyle(Paint.Style.FILL);
        float start = -90;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius / 2, paint);
        }

        // Values in the middle of their slices, after all slices so none covers a text.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(data.getValueTextSize()));
        paint.setColor(data.getValueTextColor());
        float textRadius = drawHole ? radius * 0.75f : radius * 0.6f;
        float lineHeight = paint.descent() - paint.ascent();
        start = -90;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f;
            double middle = Math.toRadians(start + sweep / 2);
            start += sweep;
            if (sweep == 0) {
                continue;
            }
            float x = cx + (float) Math.cos(middle) * textRadius;
            float y = cy + (float) Math.sin(middle) * textRadius - (paint.ascent() + paint.descent()) / 2;
            String text = usePercentValues
                    ? String.format(Locale.US, "%.1f %%", entry.getValue() / total * 100f)
                    : numberFormatter.getAxisLabel(entry.getValue(), null);
            if (drawEntryLabels && entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), x, y + lineHeight / 2, paint);
                y -= lineHeight / 2;
            }
            canvas.drawText(text, x, y, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
