// Stand-in for GsonFactory's Long element adapter: numbers and numeric strings; anything else is skipped and reported.
package adapter;

import java.math.BigDecimal;

public class LongTypeAdapter extends NumberTypeAdapter<Long> {

    public LongTypeAdapter() {
        super(Long.class);
    }

    @Override
    Long convert(BigDecimal value) {
        return value.longValue();
    }
}
