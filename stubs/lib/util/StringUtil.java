// Stand-in for an SDK's string helper: empty test.
package util;

public final class StringUtil {
    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
