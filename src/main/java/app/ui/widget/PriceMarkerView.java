package app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.peldeno.diandian.R;

import java.util.Locale;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.utils.MPPointF;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * Custom implementation of the (组件)MarkerView, which literally is a marker that is displayed when
 * a value is selected on the chart. The MarkerView can show information via a custom layout
 * resource.
 */
@SuppressLint("ViewConstructor")
public class PriceMarkerView extends com.github.mikephil.charting.components.MarkerView {

    public final TextView valueText;
    public final String prefix;

    public PriceMarkerView(Context context, int layoutResource, String prefix) {
        super(context, layoutResource);
        this.prefix = prefix;
        valueText = (TextView) findViewById(R.id.tvContent);
    }

    // refresh().
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Prefix then the value to two decimals, e.g. prefix "$" and 3.456 give "$3.46"; the
        // decimal mark follows the default locale.
        valueText.setText(String.format(Locale.getDefault(), "%s%.2f", prefix, e
                .getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, centring it above the
        // point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
