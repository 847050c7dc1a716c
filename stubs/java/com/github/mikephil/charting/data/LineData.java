// Stand-in for MPAndroidChart's LineData: the data sets of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;

    public LineData(List<? extends ILineDataSet> dataSets) {
        this.dataSets = (List<ILineDataSet>) dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }
}
