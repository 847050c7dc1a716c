// Stand-in for EasyHttp's HttpParams: the parameters of one request, in the order they were put.
package ya;

import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {

    public final Map<String, Object> a = new LinkedHashMap<>();

    public void f(String key, Object value) {
        if (key != null && value != null) {
            a.put(key, value);
        }
    }
}
