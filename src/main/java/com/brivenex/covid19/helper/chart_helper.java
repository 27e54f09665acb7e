/*
 * Fills MPAndroidChart charts with case figures and styling, taking colors and text from resources
 * through the Context given to the constructor. piechart shows recovered, deceased and active
 * counts as percentage slices. linechartthree plots up to three cumulative series against a list
 * of date strings used as x-axis labels. Each call builds fresh data objects and replaces what the
 * chart showed before. For the line chart, each entry's x value must be an index into the date
 * list.
 */
package com.brivenex.covid19.helper;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.brivenex.covid19.R;

import java.util.ArrayList;
import java.util.List;

public class chart_helper {
    /**
     * Context used only to look up colors and strings.
     */
    private final Context mcontext;

    public chart_helper(Context mcontext) {
        this.mcontext = mcontext;
    }

    /**
     * Slices are added in the order recovered, deceased, active, and the colors below follow that
     * order by index. With percent values on, each slice shows its share of the total; for
     * example, 30, 10 and 60 show as 30%, 10% and 60%. The Long arguments unbox to float, so a
     * null argument throws NullPointerException, and counts above 16,777,216 may lose exact
     * digits.
     */
    public void piechart(String place, PieChart mpiechart, Long active, Long deceased, Long recovered) {
        //Mpie chart


        // Get Entries
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(recovered, "Recovered"));
        entries.add(new PieEntry(deceased, "Deceased"));
        entries.add(new PieEntry(active, "Active"));

        // Build the Chart
        mpiechart.setUsePercentValues(true);
        Description description = mpiechart.getDescription();
        description.setEnabled(true);
        Description text = new Description();
        // The string resource comes first, then the place name in parentheses on its own line.
        text.setText(mcontext.getString(R.string.fig_per) + "\n(" + place + ")");
        text.setTextColor(mcontext.getColor(R.color.black));
        mpiechart.setDescription(text);
        // Extra margins left, top, right and bottom around the pie, leaving room for the two-line
        // description.
        mpiechart.setExtraOffsets(2, 5, 2, 2);
        mpiechart.setDragDecelerationFrictionCoef(0.95f);
        mpiechart.setDrawHoleEnabled(true);
        mpiechart.setHoleColor(mcontext.getColor(R.color.white));
        // Radius of the translucent ring around the hole, given as a percent of the pie radius.
        mpiechart.setTransparentCircleRadius(55f);
        PieDataSet dataSet = new PieDataSet(entries, " ");
        // Must match the entry order above: green for recovered, red for deceased, grey for
        // active.
        int[] colors = {Color.rgb(14, 161, 41),
                Color.rgb(209, 41, 19),
                Color.rgb(193, 193, 193)};
        ArrayList<Integer> colors1 = new ArrayList<>();
        for (int c : colors) colors1.add(c);//to add colors in the list

        dataSet.setColors(colors1);
        dataSet.setColors(ColorTemplate.createColors(colors));


        //Build the PieChart
        PieData data = new PieData(dataSet);
        data.setValueTextSize(18f);
        data.setValueTextColor(mcontext.getColor(R.color.black));
        mpiechart.getLegend().setTextColor(mcontext.getColor(R.color.black));
        mpiechart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mpiechart.setData(data);
        mpiechart.setCenterTextSize(30f);
        // Slice labels are hidden; the legend names the slices instead.
        mpiechart.setDrawEntryLabels(false);
        // One-second vertical reveal animation that plays over the data set just above.
        mpiechart.animateY(1000, Easing.EaseInOutCirc);

    }

    /**
     * The deceased and recovered sets are added only when non-empty, while the confirmed set is
     * always added. The sets go in as deceased, recovered, confirmed, so the confirmed line is
     * drawn last, on top, and listed last in the legend.
     */
    public void linechartthree(String place, LineChart mlinechart, List<String> dateList, List<Entry> confirmeddatales, List<Entry> deceaseddatales, List<Entry> recovereddatales) {
        LineData lineData = new LineData();
        if (!deceaseddatales.isEmpty()) {
            LineDataSet deceaseddataset = new LineDataSet(deceaseddatales, "Total Deceased");
            deceaseddataset.setDrawCircles(false);
            deceaseddataset.setDrawValues(false);
            deceaseddataset.setLineWidth(3);
            deceaseddataset.setColor(mcontext.getColor(R.color.red));
            deceaseddataset.setFillColor(mcontext.getColor(R.color.black));
            deceaseddataset.setDrawFilled(false);
            lineData.addDataSet(deceaseddataset);
        }
        if (!recovereddatales.isEmpty()) {
            LineDataSet recovereddataset = new LineDataSet(recovereddatales, "Total Recovered");
            recovereddataset.setDrawCircles(false);
            recovereddataset.setDrawValues(false);
            recovereddataset.setLineWidth(3);
            recovereddataset.setColor(mcontext.getColor(R.color.green));
            recovereddataset.setFillColor(mcontext.getColor(R.color.black));
            recovereddataset.setDrawFilled(false);
            lineData.addDataSet(recovereddataset);
        }


        LineDataSet confirmeddataset = new LineDataSet(confirmeddatales, "Total Cases");
        confirmeddataset.setDrawCircles(false);
        confirmeddataset.setDrawValues(false);
        confirmeddataset.setLineWidth(3);
        confirmeddataset.setColor(mcontext.getColor(R.color.black));
        confirmeddataset.setFillColor(mcontext.getColor(R.color.black));
        confirmeddataset.setDrawFilled(false);
         lineData.addDataSet(confirmeddataset);
        mlinechart.setData(lineData);

        //styling line chart
        mlinechart.getAxisLeft().setDrawLabels(true);
        mlinechart.getAxisRight().setDrawLabels(false);
        mlinechart.getXAxis().setDrawLabels(true);
        mlinechart.getAxisLeft().setDrawGridLines(true);
        mlinechart.getAxisLeft().setGridColor(mcontext.getColor(R.color.colorAccent));
        mlinechart.getAxisLeft().setTextColor(mcontext.getColor(R.color.black));
        mlinechart.getXAxis().setDrawGridLines(true);
        mlinechart.getAxisRight().setDrawGridLines(false);
        XAxis xAxis = mlinechart.getXAxis();
        // Copied to an array once so the formatter can index it. Entry x values must stay within 0
        // to size-1, since a larger x would index past the array.
        String[] datepass = dateList.toArray(new String[dateList.size()]);
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                // Positions are whole indices, so value 2 shows dateList.get(2).
                return datepass[((int) value)];
            }
        };
        // Granularity 1 keeps label positions on whole indices, one label per data point at most.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);
        // Turns the labels vertical so date strings can sit side by side.
        xAxis.setLabelRotationAngle(-90);
        xAxis.setEnabled(true);
        xAxis.setTextColor(mcontext.getColor(R.color.black));
        xAxis.setGridColor(mcontext.getColor(R.color.black));
        xAxis.setAxisLineColor(mcontext.getColor(R.color.black));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mlinechart.getAxisLeft().setEnabled(true);
        // The right axis stays enabled with its labels and grid lines off, so only its axis line
        // is drawn.
        mlinechart.getAxisRight().setEnabled(true);
        mlinechart.setDrawBorders(false);
        mlinechart.setDrawGridBackground(false);

        //place name as description
        mlinechart.getLegend().setEnabled(false);
        mlinechart.getDescription().setEnabled(true);
        Description desc = new Description();
        desc.setTextColor(mcontext.getColor(R.color.black));
        desc.setText(place);
        mlinechart.setDescription(desc);

        //touch chart
        mlinechart.setTouchEnabled(true);
        mlinechart.setDragEnabled(true);
        mlinechart.setScaleEnabled(true);
        mlinechart.setPinchZoom(true);
        // When zoomed or scrolled, the y range is recomputed from the entries in view.
        mlinechart.setAutoScaleMinMaxEnabled(true);
        //show legend
        Legend legend = mlinechart.getLegend();
        // Re-enables the legend switched off above; this later call is the one in effect, so the
        // legend shows.
        legend.setEnabled(true);
        legend.setTextColor(mcontext.getColor(R.color.black));
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        mlinechart.setDrawGridBackground(false);
        // Borders end up drawn in black, since this later setting replaces setDrawBorders(false)
        // above.
        mlinechart.setDrawBorders(true);
        mlinechart.setBorderColor(mcontext.getColor(R.color.black));


        // Eight-second left-to-right reveal; invalidate then redraws the chart with the new data
        // and settings.
        mlinechart.animateX(8000);
        mlinechart.invalidate();
    }
}
