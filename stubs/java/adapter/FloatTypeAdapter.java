// Stand-in for GsonFactory's Float element adapter: numbers and numeric strings; anything else is skipped and reported.
package adapter;

import java.math.BigDecimal;

public class FloatTypeAdapter extends NumberTypeAdapter<Float> {

    public FloatTypeAdapter() {
        super(Float.class);
    }

    @Override
    Float convert(BigDecimal value) {
        return value.floatValue();
    }
}
