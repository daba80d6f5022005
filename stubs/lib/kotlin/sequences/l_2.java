// Stand-in for okio's socket-error check: e(error) is true for Android's "getsockname failed" assertion.
package kotlin.sequences;

public final class l_2 {
    public static boolean e(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
