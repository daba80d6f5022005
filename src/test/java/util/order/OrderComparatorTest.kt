/*
 * Checks that naturalOrder sorts ascending and reverseOrder descending. Reversing either returns
 * the other shared instance, and OrderComparator(5).reversed() also gives naturalOrder.
 */
package util.order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class OrderComparatorTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun sortsBothWaysAndReversesToTheOther() {
        val values = listOf(2, 3, 1)
        // The fields are cast because they are not typed as Comparator<Int>; this is the reason
        // for the UNCHECKED_CAST suppression.
        assertEquals(listOf(1, 2, 3), values.sortedWith(OrderComparator.naturalOrder as Comparator<Int>))
        assertEquals(listOf(3, 2, 1), values.sortedWith(OrderComparator.reverseOrder as Comparator<Int>))
        assertSame(OrderComparator.reverseOrder, OrderComparator.naturalOrder.reversed())
        assertSame(OrderComparator.naturalOrder, OrderComparator(5).reversed())
    }
}
