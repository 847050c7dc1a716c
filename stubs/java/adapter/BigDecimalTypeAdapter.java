// Stand-in for GsonFactory's BigDecimal element adapter: numbers and numeric strings; anything else is skipped and reported.
package adapter;

import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends NumberTypeAdapter<BigDecimal> {

    public BigDecimalTypeAdapter() {
        super(BigDecimal.class);
    }

    @Override
    BigDecimal convert(BigDecimal value) {
        return value;
    }
}
