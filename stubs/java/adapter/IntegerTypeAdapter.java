// Stand-in for GsonFactory's Integer element adapter: numbers and numeric strings; anything else is skipped and reported.
package adapter;

import java.math.BigDecimal;

public class IntegerTypeAdapter extends NumberTypeAdapter<Integer> {

    public IntegerTypeAdapter() {
        super(Integer.class);
    }

    @Override
    Integer convert(BigDecimal value) {
        return value.intValue();
    }
}
