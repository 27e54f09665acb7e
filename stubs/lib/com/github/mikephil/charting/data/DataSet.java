// Stand-in for MPAndroidChart's data sets: the labelled list of entries that PieDataSet and LineDataSet share (see README).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E> {
    private final List<E> entries;
    private final String label;

    // The entries are copied, so later changes to the caller's list do not reach the chart.
    protected DataSet(List<E> entries, String label) {
        this.entries = new ArrayList<>(entries);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public E getEntryForIndex(int index) {
        return entries.get(index);
    }
}
