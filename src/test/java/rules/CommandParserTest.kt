/*
 * Parses a ';'-separated command string taken from the JSON "name" field. The quoted arguments
 * come back split and trimmed, and a command written without parentheses has null args. Applying
 * addHttpHeaders stores the second and third arguments as tid and key in the tid_store
 * preferences.
 */
package rules

import android.content.Context
import org.robolectric.RuntimeEnvironment
import env.AppEnv
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommandParserTest {
    @Test
    fun parsesKnownCommandsAndStoresTidPair() {
        val name = "addHttpHeaders('tid', 't-1' ,'k-1');other('x');addHttpHeaders"
        val commands = CommandParser.parseCommands(JSONObject().put("name", name)).map { it as CommandParser }
        // Three pieces yield two commands: the unknown other('x') is dropped, and the bare
        // addHttpHeaders is kept.
        assertEquals(2, commands.size)
        assertEquals(CommandType.AddHttpHeaders, commands[0].type)
        assertArrayEquals(arrayOf("tid", "t-1", "k-1"), commands[0].args)
        assertNull(commands[1].args)

        val context = RuntimeEnvironment.getApplication()
        // The application context is set on AppEnv first, and tid_store is then read from that
        // same context.
        AppEnv.getInstance().context = context
        CommandParser.applyAddHttpHeaders(commands[0])
        val prefs = context.getSharedPreferences("tid_store", Context.MODE_PRIVATE)
        assertEquals(listOf("t-1", "k-1"), listOf(prefs.getString("tid", null), prefs.getString("key", null)))
    }
}
