// Stand-in for the device-info SDK's fact cache: a value per key, kept for the process.
package f;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private static final Map<String, String> values = new HashMap<>();

    public static synchronized String a(String key) {
        return values.get(key);
    }

    public static synchronized void b(String key, String value) {
        values.put(key, value);
    }
}
