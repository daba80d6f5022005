// Stand-in for the frame codec's random source: one shared SecureRandom.
package o;

import java.security.SecureRandom;

public final class a_2 {
    public static final SecureRandom a = new SecureRandom();

    public static SecureRandom a() {
        return a;
    }
}
