// Stand-in for a device-info SDK string helper: F tells a usable (non-empty) value.
package f0;

public final class a_2 {
    public static boolean F(String s) {
        return s != null && s.length() > 0;
    }
}
