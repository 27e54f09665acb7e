// Stand-in for MPAndroidChart's YAxis: a LineChart's left or right value axis (see README).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
