// Stand-in for a collection helper: a list copy to iterate while the source changes.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtil {
    public static <T> ArrayList<T> snapshot(Collection<T> other) {
        return new ArrayList<>(other);
    }
}
