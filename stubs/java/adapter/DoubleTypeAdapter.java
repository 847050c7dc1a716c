// Stand-in for GsonFactory's Double element adapter: numbers and numeric strings; anything else is skipped and reported.
package adapter;

import java.math.BigDecimal;

public class DoubleTypeAdapter extends NumberTypeAdapter<Double> {

    public DoubleTypeAdapter() {
        super(Double.class);
    }

    @Override
    Double convert(BigDecimal value) {
        return value.doubleValue();
    }
}
