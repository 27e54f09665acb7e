// Stand-in for MPAndroidChart's LineChart: keeps its data and draws it plainly, one polyline per data set in its colour over labelled axes (see README).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    /**
     * Five value labels at even steps from the lowest to the highest value, whereas MPAndroidChart
     * by default places up to six labels at rounded steps.
     */
    private static final int Y_LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final RectF area = new RectF();
    private final Path path = new Path();
    private boolean drawBorders;
    private int borderColor = Color.BLACK;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    // A frame around the plotting area.
    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
        invalidate();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    // The calls below set the original's touch handling, scaling or background; the plain
    // drawing here neither reacts to touch nor paints a background.
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    // There is no animation here: the chart is drawn at once.
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        if (data == null) {
            return;
        }
        // The ranges of all points; the value axis always includes 0.
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = 0;
        float maxY = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            labels.add(set.getLabel());
            colors.add(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float top = drawLegend(canvas, labels, colors) + dp(8);
        float bottom = getHeight() - drawDescription(canvas);
        if (minX > maxX) {
            return;
        }
        float spanX = maxX > minX ? maxX - minX : 1;
        float spanY = maxY > minY ? maxY - minY : 1;

        // Room for the labels around the plotting area.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(10));
        float lineHeight = paint.descent() - paint.ascent();
        String[] yLabels = new String[Y_LABEL_COUNT];
        float yLabelWidth = 0;
        for (int k = 0; k < Y_LABEL_COUNT; k++) {
            yLabels[k] = axisLeft.getValueFormatter().getAxisLabel(minY + k * spanY / (Y_LABEL_COUNT - 1), axisLeft);
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(yLabels[k]));
        }
        float left = showsLabels(axisLeft) ? yLabelWidth + dp(8) : dp(8);
        float right = getWidth() - (showsLabels(axisRight) ? yLabelWidth + dp(8) : dp(8));

        float angle = xAxis.getLabelRotationAngle();
        boolean upright = Math.abs(angle) < 45;
        String first = xAxis.getValueFormatter().getAxisLabel(minX, xAxis);
        String last = xAxis.getValueFormatter().getAxisLabel(maxX, xAxis);
        float xLabelWidth = Math.max(paint.measureText(first), paint.measureText(last));
        // Labels are at least this far apart; the granularity may make the step larger.
        float spacing = upright ? xLabelWidth + dp(8) : lineHeight * 2;
        int fit = Math.max(1, (int) ((right - left) / spacing));
        float step = Math.max(spanX / fit, xAxis.getGranularity());
        int xLabelCount = maxX > minX ? (int) Math.floor((maxX - minX) / step + 1e-4) + 1 : 1;
        List<String> xLabels = new ArrayList<>();
        List<Float> xPositions = new ArrayList<>();
        for (int k = 0; k < xLabelCount; k++) {
            float x = Math.min(minX + k * step, maxX);
            xPositions.add(x);
            String label = xAxis.getValueFormatter().getAxisLabel(x, xAxis);
            xLabels.add(label);
            xLabelWidth = Math.max(xLabelWidth, paint.measureText(label));
        }
        double radians = Math.toRadians(angle);
        float xLabelHeight = (float) (Math.abs(xLabelWidth * Math.sin(radians)) + Math.abs(lineHeight * Math.cos(radians)));
        if (showsLabels(xAxis)) {
            bottom -= xLabelHeight + dp(4);
        }
        area.set(left, top, right, bottom);
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }

        // Value axes: grid lines across and labels beside the area.
        for (int k = 0; k < Y_LABEL_COUNT; k++) {
            float y = area.bottom - k * area.height() / (Y_LABEL_COUNT - 1);
            drawGridLine(canvas, axisLeft, area.left, y, area.right, y);
            drawGridLine(canvas, axisRight, area.left, y, area.right, y);
            paint.setStyle(Paint.Style.FILL);
            float baseline = y - (paint.ascent() + paint.descent()) / 2;
            if (showsLabels(axisLeft)) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(yLabels[k], area.left - dp(4), baseline, paint);
            }
            if (showsLabels(axisRight)) {
                paint.setColor(axisRight.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(yLabels[k], area.right + dp(4), baseline, paint);
            }
        }

        // Bottom axis: grid lines up the area, its line and the labels under it.
        for (int k = 0; k < xPositions.size(); k++) {
            float x = area.left + (xPositions.get(k) - minX) / spanX * area.width();
            drawGridLine(canvas, xAxis, x, area.top, x, area.bottom);
            // The x labels always sit below the area here, while MPAndroidChart's XAxis puts them
            // on top unless its position is changed.
            if (showsLabels(xAxis)) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                if (upright) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(xLabels.get(k), x, area.bottom + dp(4) - paint.ascent(), paint);
                } else {
                    // Turned about its end at the axis, so it reads away from the axis.
                    canvas.save();
                    canvas.translate(x, area.bottom + dp(4));
                    canvas.rotate(angle);
                    paint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(xLabels.get(k), 0, -(paint.ascent() + paint.descent()) / 2, paint);
                    canvas.restore();
                }
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
        }

        // The fills first, so that no fill covers a line.
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            if (set.isDrawFilledEnabled() && tracePath(set, minX, spanX, minY, spanY)) {
                path.lineTo(area.left + (set.getEntryForIndex(set.getEntryCount() - 1).getX() - minX) / spanX * area.width(), area.bottom);
                path.lineTo(area.left + (set.getEntryForIndex(0).getX() - minX) / spanX * area.width(), area.bottom);
                path.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                // A fixed alpha of 64, where MPAndroidChart uses the set's own fill alpha, 85 by
                // default.
                paint.setAlpha(64);
                canvas.drawPath(path, paint);
            }
        }
        // Only the lines are drawn, unlike MPAndroidChart, which by default also marks each point
        // with a circle and writes its value beside it.
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            if (tracePath(set, minX, spanX, minY, spanY)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getLineWidth()));
                paint.setColor(set.getColor());
                canvas.drawPath(path, paint);
            }
        }

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(borderColor);
            canvas.drawRect(area, paint);
        }
    }

    // Sets path through the set's points in the plotting area; false when it has none.
    private boolean tracePath(LineDataSet set, float minX, float spanX, float minY, float spanY) {
        path.reset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = area.left + (entry.getX() - minX) / spanX * area.width();
            float y = area.bottom - (entry.getY() - minY) / spanY * area.height();
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return set.getEntryCount() > 0;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(0.5f));
            paint.setColor(axis.getGridColor());
            canvas.drawLine(x1, y1, x2, y2, paint);
        }
    }
}
