/*
 * Static lookup from size type 1, 2 or 3 to a pair of dimension resource ids. Types 2 and 3 hold
 * the same pair, and any other key returns null.
 */
package app.util;

import com.peldeno.diandian.R;

import java.util.HashMap;
import java.util.Map;

public class ImageSizes {
    public final static Map<Integer, int[]> SIZES = new HashMap<>();

    static {
        SIZES.put(1, new int[]{R.dimen.dp_100, R.dimen.dp_100});
        SIZES.put(2, new int[]{R.dimen.dp_212, R.dimen.dp_100});
        SIZES.put(3, new int[]{R.dimen.dp_212, R.dimen.dp_100});
    }
}
