/*
 * Exercises DeviceInfo, whose Int argument picks a behaviour and whose second argument is the
 * object that behaviour works on. The behaviours covered are device facts read through Robolectric
 * shadows, a big-endian stream reader, a stream-to-file encoder and a byte frame builder. Also
 * covered are adapters that sort, unpack pairs or run actions, the handler that completes a
 * pending request with one result, and builders for other kinds. Each test first sets shadow state
 * such as permissions, Settings, telephony and connectivity, and then checks what DeviceInfo
 * returns, including values cached after the first read.
 */
package app.device

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.telephony.TelephonyManager
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.unicom.online.account.kernel.e_2
import com.unicom.online.account.kernel.i_2
import l1.f0_2
import l1.l_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import support.WorkHolder
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.Executors
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun deviceFactsAreReadAndCached() {
        // The assertion below shows that passing null to f.d_2 makes the ID come from Settings,
        // while passing "preset" returns that string as is.
        val facts = DeviceInfo(0, f.d_2(ctx, null))
        // The phone-state permission is granted before the telephony reads further down.
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        Settings.Secure.putString(ctx.contentResolver, "android_id", "a1b2")
        assertEquals("a1b2", facts.getAndroidId2(ctx))
        // The setting changes after the first read, but the old ID is still returned, so the facts
        // object keeps the first answer.
        Settings.Secure.putString(ctx.contentResolver, "android_id", "other")
        assertEquals("a1b2", facts.getAndroidId2(ctx))
        assertEquals("preset", DeviceInfo(0, f.d_2(ctx, "preset")).getAndroidId2(ctx))

        val tm = ctx.getSystemService(TelephonyManager::class.java)!!
        shadowOf(tm).setNetworkOperatorName("中国联通")
        shadowOf(tm).setSimSerialNumber("89860012345")
        assertEquals("中国联通", facts.getOperatorName(ctx))
        assertEquals("89860012345", facts.getSimSerial(ctx))

        val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 13, true, NetworkInfo.State.CONNECTED))
        // Mobile subtype 13 is TelephonyManager.NETWORK_TYPE_LTE and is reported as "4G".
        assertEquals("4G", DeviceInfo.getNetworkType(ctx))
        val ip = facts.getLocalIp()!!
        // The combined string is empty when no local IP is found; otherwise it joins the network
        // type and the address with a colon.
        assertEquals(if (ip.isEmpty()) "" else "4G:$ip", facts.getNetworkAndIp(ctx))

        // Only the trailing zeros are checked, because the actual value depends on the host's
        // clock.
        assertTrue(DeviceInfo.getBootTime().endsWith("000"))
        assertTrue(DeviceInfo.getDataAvailableSpace().toLong() >= 0)
        // Only the key set is compared, not the volume levels, which vary by device.
        assertEquals(setOf("ringermode", "call", "system", "ring", "music", "alarm"),
            JSONObject(DeviceInfo.getAudioVolumeInfo(ctx)).keys().asSequence().toSet())
    }

    @Test
    fun streamReadersReadBigEndianAndStopAtEndOfStream() {
        // The stream is eight bytes. f() reads two of them big-endian as 0x1234, d() reads one,
        // and skip(2) drops 1 and 2, leaving 3, 4 and 5.
        val reader = DeviceInfo(0, ByteArrayInputStream(byteArrayOf(0x12, 0x34, 0x56, 1, 2, 3, 4, 5)))
        assertEquals(0x1234, reader.f())
        assertEquals(0x56.toShort(), reader.d())
        assertEquals(2L, reader.skip(2))
        val buf = ByteArray(8)
        // Eight bytes are requested but only three remain, so a() returns the short count instead
        // of throwing.
        assertEquals(3, reader.a(buf, 8))
        assertEquals(listOf<Byte>(3, 4, 5), buf.take(3))
        // At end of stream skip returns 0, and a further single-byte read with d() throws l_2.
        assertEquals(0L, reader.skip(5))
        try {
            reader.d()
            fail()
        } catch (expected: l_2) {
        }
    }

    @Test
    fun encoderCopiesTheStreamIntoTheFile() {
        val file = File.createTempFile("enc", ".bin")
        // A repeating byte pattern, so any misplaced or missing chunk shows in the content
        // comparison.
        val data = ByteArray(70000) { it.toByte() }
        assertTrue(DeviceInfo(0, LruArrayPool()).encode(ByteArrayInputStream(data), file, Options()))
        assertTrue(data.contentEquals(file.readBytes()))
        // A path below a regular file cannot be created, so encode reports false rather than
        // throwing.
        assertFalse(DeviceInfo(0, LruArrayPool()).encode(ByteArrayInputStream(data), File(file, "x"), Options()))
    }

    @Test
    fun frameHoldsItsFieldsInOrder() {
        val frame = DeviceInfo.builderFrame("ab", 0x0102L, q.a_2(9, true, byteArrayOf(7, 8)), 0x1234, f0_2())
            .target as ByteArray
        assertEquals(26, frame.size)
        // After the string bytes, 0x0102L is stored little-endian over eight bytes: 2, 1, then six
        // zeros.
        assertEquals(listOf<Byte>(1, 'a'.code.toByte(), 'b'.code.toByte(), 2, 1, 0, 0, 0, 0, 0, 0), frame.take(11))
        // The q.a_2 fields follow as 9, 1 for true, then 7 and 8, and the short 0x1234 is stored
        // little-endian as 0x34, 0x12.
        assertEquals(listOf<Byte>(9, 1, 7, 8, 0x34, 0x12), frame.slice(13..18))
        assertEquals(0.toByte(), frame[21])
    }

    @Test
    fun applySortsOrPairsAndAcceptRunsTheAction() {
        val list = mutableListOf(3, 1, 2)
        // Kind 0 with a Comparator sorts the list in place and returns the same instance. This
        // comparator orders from high to low.
        assertSame(list, DeviceInfo(0, Comparator<Int> { a, b -> b - a }).apply(list))
        assertEquals(listOf(3, 2, 1), list)
        // Kind 28 unpacks a two-element array into the two-argument call. Any other size throws
        // IllegalArgumentException with both sizes in the message.
        val pair = DeviceInfo(28, object : p2.c_2 { override fun a(t1: Any?, t2: Any?) = "$t1+$t2" })
        assertEquals("x+y", pair.apply(arrayOf<Any?>("x", "y")))
        try {
            pair.apply(arrayOf<Any?>("x"))
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Array of size 2 expected but got 1", e.message)
        }
        var runs = 0
        // Kind 0 with a p2.a_2 target ignores the accepted value and calls run once.
        DeviceInfo(0, object : p2.a_2 { override fun run() { runs++ } }).accept("ignored")
        assertEquals(1, runs)
    }

    @Test
    fun unicomResponseIsDecryptedAndDeliveredOnce() {
        val results = mutableListOf<JSONObject>()
        val listener = object : i_2 { override fun onResult(result: String) { results.add(JSONObject(result)) } }
        // e_2.s is the two 16-character strings joined, the same pair passed to e_2.k below, so
        // the handler can reverse the encryption of data.
        e_2.s = "0123456789abcdef" + "fedcba9876543210"
        e_2.l = false
        // The payload is URL-encoded JSON; the result check below shows it decoded back to the
        // mobile field.
        val plain = URLEncoder.encode("{\"mobile\":\"138****5678\"}", "UTF-8").toByteArray()
        val data = e_2.f(e_2.k("0123456789abcdef".toByteArray(), "fedcba9876543210".toByteArray(), plain, Cipher.ENCRYPT_MODE))
        // The holder carries the pending callback and a scheduled executor that serves as the
        // request timer.
        val holder = WorkHolder().apply { callback = DeviceInfo(0, listener); executor = Executors.newScheduledThreadPool(1) }
        val timer = holder.executor as java.util.concurrent.ExecutorService
        val response = JSONObject().put("code", 100).put("msg", "ok").put("data", data).put("seq", "s1").toString()
        // The same response is handled twice but produces one result, because the first call
        // clears holder.callback and shuts the timer down.
        DeviceInfo(0, holder).handleResponse(1, response)
        DeviceInfo(0, holder).handleResponse(1, response)
        assertEquals(1, results.size)
        // Code 100 passes through as resultCode, and the decrypted JSON appears under resultData.
        assertEquals(100, results[0].getInt("resultCode"))
        assertEquals("138****5678", results[0].getJSONObject("resultData").getString("mobile"))
        assertTrue(timer.isShutdown)
        assertNull(holder.callback)

        // The callback is set again before each call, because handling a response clears it.
        holder.callback = DeviceInfo(0, listener)
        DeviceInfo(0, holder).handleResponse(1, JSONObject().put("code", 5).put("msg", "busy").toString())
        holder.callback = DeviceInfo(0, listener)
        DeviceInfo(0, holder).handleResponse(2, "net down")
        // Both failures report 410002. A server error message is built as code:<code>msg:<msg>,
        // while a transport error (kind 2) passes its text through.
        assertEquals(listOf(410002, 410002), results.drop(1).map { it.getInt("resultCode") })
        assertEquals(listOf("code:5msg:busy", "net down"), results.drop(1).map { it.getString("resultMsg") })
    }

    @Test
    fun otherKindsBuildAndDescribe() {
        // Kinds 16 and 19 build objects from an i1.x_2. Kind 19's result carries the DeviceInfo's
        // own target in its field a.
        assertTrue(DeviceInfo(16, i1.a0_2(7)).j(i1.x_2()) is i1.c_2)
        val factory = DeviceInfo(19)
        assertSame(factory.target, (factory.j(i1.x_2()) as j1.a_2).a)

        // Kind 26's toString ends with its fragment field, which is null here.
        assertTrue(DeviceInfo(26, null).toString().endsWith("{fragment=null}"))
    }
}
