// Stand-in for EasyHttp's HttpHeaders: the headers of one request.
package ya;

import java.util.LinkedHashMap;
import java.util.Map;

public class g_2 {

    public final Map<String, String> a = new LinkedHashMap<>();

    public void f(String key, String value) {
        if (key != null && value != null) {
            a.put(key, value);
        }
    }
}
