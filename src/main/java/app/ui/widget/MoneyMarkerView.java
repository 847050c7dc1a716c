package app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.peldeno.diandian.R;

import com.github.mikephil.charting.data.Entry;
import chartdata.ExtendedBarEntry;

import com.github.mikephil.charting.utils.MPPointF;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * Custom implementation of the (组件)MarkerView, which literally is a marker that is displayed when
 * a value is selected on the chart. The MarkerView can show information via a custom layout
 * resource.
 */
@SuppressLint("ViewConstructor")
public class MoneyMarkerView extends com.github.mikephil.charting.components.MarkerView {

    public final TextView valueText;

    public MoneyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        valueText = (TextView) findViewById(R.id.tvContent);
    }

    // refresh().
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Extended entries show their separate display value rather than the plotted value.
        if (e instanceof ExtendedBarEntry) {
            ExtendedBarEntry barEntry = (ExtendedBarEntry) e;
            valueText.setText(com.github.mikephil.charting.utils.Utils.formatNumber(barEntry.getDisplayValue(), 0, true));
        } else {
            valueText.setText(com.github.mikephil.charting.utils.Utils.formatNumber(e.getY(), 0, true));
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division: an odd width loses half a pixel, e.g. width 101 shifts by 50 rather
        // than 50.5.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
