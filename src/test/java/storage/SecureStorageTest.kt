/*
 * Stores a non-ASCII value through SecureStorage and checks that vkeyid_settings does not hold the
 * plain text. getValue must return the original, and a key never written gives null.
 */
package storage

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureStorageTest {
    @Test
    fun putEncryptsIntoSettingsAndGetDecrypts() {
        val context = RuntimeEnvironment.getApplication()
        // The Chinese characters check that the round trip keeps multi-byte text intact.
        SecureStorage.putValue(context, "uid", "用户-42")
        val stored = context.getSharedPreferences("vkeyid_settings", Context.MODE_PRIVATE).getString("uid", null)
        assertNotEquals("用户-42", stored)
        assertEquals("用户-42", SecureStorage.getValue(context, "uid"))
        assertNull(SecureStorage.getValue(context, "missing"))
    }
}
