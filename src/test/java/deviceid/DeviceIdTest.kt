/*
 * Tests device-id providers that bind to vendor services. Robolectric's bindService hooks hand
 * each provider a Binder that answers transactions. Calls that wait for a connection run on a
 * worker thread while the main looper delivers the connection. The listener tests record lifecycle
 * events in a shared list to check what ZuiDeviceIdProvider sends on add, remove and release. The
 * last test checks that BinderConnection hands out its binder only once.
 */
package deviceid

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.manager.LifecycleListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class DeviceIdTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A bound service stand-in answering transactions by code. */
    private fun service(descriptor: String, answer: (Int, Parcel, Parcel) -> Unit) = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // enforceInterface throws unless the caller wrote this descriptor first, so a wrong
            // interface name fails the call.
            data.enforceInterface(descriptor)
            // The reply starts with the no-exception header that AIDL-style callers read before
            // the answer.
            reply!!.writeNoException()
            answer(code, data, reply)
            return true
        }
    }

    /** Runs [call] off the main thread while the main looper delivers service connections. */
    private fun <T> offMainThread(call: () -> T): T {
        val result = Executors.newSingleThreadExecutor().submit<T> { call() }
        // Idles the looper in 10 ms steps until the worker is done. Blocking on get() here instead
        // would stall, because the connection callback needs the main looper.
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        return result.get()
    }

    /**
     * The list is filled by the listeners below and is new for each test instance.
     */
    private val events = mutableListOf<String>()
    private fun listener(name: String) = object : LifecycleListener {
        override fun onStart() { events += "$name start" }
        override fun onStop() { events += "$name stop" }
        override fun onDestroy() { events += "$name destroy" }
    }

    @Test
    fun heytapWithoutServiceIsNullElseServiceId() {
        // Without the service package installed, the provider returns null.
        assertNull(HeytapIdProvider().getDeviceId(context))
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.heytap.openid"
            longVersionCode = 1
            applicationInfo = ApplicationInfo().apply { packageName = "com.heytap.openid" }
        })
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"),
            service("com.heytap.openid.IOpenID") { _, data, reply -> reply.writeString(data.readString() + "/" + data.readString()) })
        assertEquals(context.packageName + "/OAID", offMainThread { HeytapIdProvider().getDeviceId(context) })
    }

    @Test
    fun zuiGivesIdOnceServiceConnected() {
        // A null context gives null.
        assertNull(ZuiDeviceIdProvider().getDeviceId(null))
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"),
            service("com.zui.deviceidservice.IDeviceidInterface") { code, _, reply ->
                if (code == 3) reply.writeInt(1) else reply.writeString("zui-id")
            })
        val provider = ZuiDeviceIdProvider()
        // The first call waits for the connection
        assertEquals("zui-id", offMainThread { provider.getDeviceId(context) })
        // Listeners still join after the connection is held.
        provider.addListener(listener("a"))
        // A listener added after the connection is held gets only destroy.
        assertEquals(listOf("a destroy"), events)
    }

    @Test
    fun zuiListenersGetStateOnAddAndDestroyOnRelease() {
        val provider = ZuiDeviceIdProvider()
        val a = listener("a")
        provider.addListener(a)
        provider.addListener(listener("b"))
        provider.removeListener(a)
        provider.releaseListeners()
        provider.addListener(listener("c"))
        // Trace: adding a gives "a stop" and adding b gives "b stop". Removing a spares it from
        // release, so release sends "b destroy" only. Adding c after release gives "c destroy" at
        // once.
        assertEquals(listOf("a stop", "b stop", "b destroy", "c destroy"), events)
    }

    @Test
    fun binderConnectionHandsOverOnce() {
        val connection = BinderConnection(0)
        val binder = Binder()
        // The connection arrives 50 ms later from another thread, and awaitBinder blocks until it
        // does.
        Thread { Thread.sleep(50); connection.onServiceConnected(null, binder) }.start()
        assertSame(binder, connection.awaitBinder())
        // A second awaitBinder throws IllegalStateException instead of returning the binder again.
        assertTrue(runCatching { connection.awaitBinder() }.exceptionOrNull() is IllegalStateException)
    }
}
