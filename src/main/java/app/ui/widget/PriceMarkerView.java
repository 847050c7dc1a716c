package app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.peldeno.diandian.R;

import java.util.Locale;

import chartdata.BarEntry;

import chartutil.PointOffset;

import highlight.HighlightInfo;

/**
 * Custom implementation of the (组件)MarkerView, which literally is a marker that is displayed when
 * a value is selected on the chart. The MarkerView can show information via a custom layout
 * resource.
 */
@SuppressLint("ViewConstructor")
public class PriceMarkerView extends chart.BaseMarkerView {

    public final TextView valueText;
    public final String prefix;

    public PriceMarkerView(Context context, int layoutResource, String prefix) {
        super(context, layoutResource);
        this.prefix = prefix;
        valueText = (TextView) findViewById(R.id.tvContent);
    }

    // refresh().
    @Override
    public void refreshContent(BarEntry e, HighlightInfo highlight) {
        // Prefix then the value to two decimals, e.g. prefix "$" and 3.456 give "$3.46"; the
        // decimal mark follows the default locale.
        valueText.setText(String.format(Locale.getDefault(), "%s%.2f", prefix, e
                .getValue()));
        super.refreshContent(e, highlight);
    }

    @Override
    public PointOffset getOffset() {
        // Moves the marker left by half its width and up by its full height, centring it above the
        // point.
        return new PointOffset(-(getWidth() / 2f), -getHeight());
    }
}
