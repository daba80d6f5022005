/*
 * Orders Comparable values ascending when order is 0 and descending for any other value, and
 * offers a shared instance for each direction.
 */
package util.order

public class OrderComparator(@JvmField public val order: Int) : Comparator<Comparable<Any>> {
    public open override fun reversed(): Comparator<Comparable<Any>> {
        // Returns the shared instance of the opposite direction, so any nonzero order reverses to
        // naturalOrder.
        return when(this.order) {
            0 -> reverseOrder
            else -> naturalOrder
        }
    }

    public open override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        // For example, compare(1, 2) is negative with order 0 and positive with order 1, because
        // the operands are swapped.
        return when(this.order) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    public companion object {
        @JvmField
        public val naturalOrder: OrderComparator = OrderComparator(order = 0)

        @JvmField
        public val reverseOrder: OrderComparator = OrderComparator(order = 1)
    }
}
