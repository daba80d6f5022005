/*
 * Launches TestAct under Robolectric and checks the first three lines of its text view, along with
 * the foreground colour spans on the first character of each line.
 */
package com.mivolio.aichatool.act

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** JOBS 10: 123 red, 456 black, 789 uncoloured. */
@RunWith(RobolectricTestRunner::class)
class TestActTest {
    @Test
    fun showsColouredLines() {
        val text = Robolectric.buildActivity(TestAct::class.java).setup().get().binding.textView.text as Spanned
        assertEquals(listOf("123", "456", "789"), text.lines().take(3))
        // Each line is three characters plus a newline, so offsets 0, 4 and 8 are the first
        // characters of lines one to three. The helper returns the colour of every
        // ForegroundColorSpan that covers that one character.
        fun colours(at: Int) = text.getSpans(at, at + 1, ForegroundColorSpan::class.java).map { it.foregroundColor }
        assertEquals(listOf(Color.RED), colours(0))
        assertEquals(listOf(Color.BLACK), colours(4))
        assertEquals(emptyList<Int>(), colours(8))
    }
}
