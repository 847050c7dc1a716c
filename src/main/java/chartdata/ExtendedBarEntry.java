package chartdata;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart entry whose marker shows a display value of its own instead of the plotted value.
 */
public class ExtendedBarEntry extends Entry {

    private final float displayValue;

    public ExtendedBarEntry(float x, float y, float displayValue) {
        super(x, y);
        this.displayValue = displayValue;
    }

    public float getDisplayValue() {
        return displayValue;
    }
}
