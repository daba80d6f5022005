/*
 * Fakes MIUI and nubia system properties through Robolectric and checks the strings RomInfo builds
 * from them. Argument 10 gives the MIUI version name, and 42 joins the nubia name and code with
 * '_'. Argument 7 gives null.
 */
package rom

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemProperties

@RunWith(RobolectricTestRunner::class)
class RomInfoTest {
    @Test
    fun versionFromPropertiesOrNullWhenAbsent() {
        val context = RuntimeEnvironment.getApplication()
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V140")
        ShadowSystemProperties.override("ro.build.nubia.rom.name", "nubiaUI")
        ShadowSystemProperties.override("ro.build.nubia.rom.code", "8.0")
        assertEquals("XiaoMi/MIUI/V140", RomInfo(10).getRomVersion(context))
        assertEquals("Zte/NUBIA/nubiaUI_8.0", RomInfo(42).getRomVersion(context))
        assertNull(RomInfo(7).getRomVersion(context))
    }
}
