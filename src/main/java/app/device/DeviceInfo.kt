/*
 * Holds many small roles in one class: the integer kind picks the role, and the untyped target
 * field holds the object that role works on. Each interface method casts target to the type its
 * role needs, so a method called on an instance built for another role fails on that cast. The
 * companion reads device state into strings, such as free storage, the first CPU info line, audio
 * volumes, boot time and network type, and also builds a byte frame. Instance methods read from an
 * InputStream target, copy a stream into a file, sort lists, look up phone and network
 * identifiers, and handle login token callbacks. Results for an i_2 listener are sent at most
 * once, and target is cleared after each delivery.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.mivolio.aichatool.App
import com.mivolio.aichatool.act.LoginAct
import com.mivolio.aichatool.ext.showToast
import com.mivolio.aichatool.frm.ChatFM
import com.mivolio.aichatool.widget.twtextview.TypeWriterListener
import com.mivolio.aichatool.widget.twtextview.TypeWriterView
import com.mivolio.aichatool.util.LogU
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.manager.RequestManagerFragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.unicom.online.account.kernel.e_2
import com.unicom.online.account.kernel.i_2

import event.MessageEvent

import i1.a0_2
import i1.p
import i1.q_2
import i1.x_2

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URLDecoder
import java.util.Collections
import java.util.Comparator
import java.util.Enumeration
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import l1.f0_2
import l1.l_2
import l1.m

import okhttp3.Route
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import r1.k_2

import p2.n_2

import support.WorkHolder

 /**
  * kind is fixed at construction, but target can change: notifyResult and the success path of
  * handleResponse set it to null after a delivery, so a later delivery to the same instance does
  * nothing.
  */
 public class DeviceInfo constructor(@JvmField val kind: Int, @JvmField var target: Any?) :
     TokenResultListener, tab.OnTabChangeListener, x0.a_2, q_2, Encoder<Any>, m, k_2, p2.f_2, n_2,
     TypeWriterListener {

    /**
     * flag is ignored, so this builds the same object as the primary constructor with a null
     * target.
     */
    constructor(
        kind: Int,
        flag: Boolean
    ) :this(kind, null){

    }

     companion object {

        /**
         * Has kind 13 and a null target, so any method that casts target to a non-null type fails
         * when called on this instance.
         */
        @JvmField
        val defaultInstance:DeviceInfo = DeviceInfo(13, false)

        /**
         * Joins the segments in a fixed order. Every segment except the copy of opcode.c has a
         * fixed size, so the frame is 24 + opcode.c.size bytes long. For example, a 3-byte
         * opcode.c gives 27 bytes. tag must have at least two characters, or tag[1] throws.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        public fun builderFrame(
            tag: String, length: Long, opcode: q.a_2, select: Short, payload: f0_2
        ): DeviceInfo {
            // Only the low 8 bits of each character are kept, so a character 0x141 is written as
            // 0x41.
            val tagBytes = byteArrayOf((tag[0].code and 0xff).toByte(), (tag[1].code and 0xff).toByte())
            // Little-endian, low byte first. For example, length 0x0102 becomes 02 01 00 00 00 00
            // 00 00.
            val lengthBytes = byteArrayOf(
                (length).toByte(),
                (length shr 8).toByte(),
                (length shr 16).toByte(),
                (length shr 24).toByte(),
                (length shr 32).toByte(),
                (length shr 40).toByte(),
                (length shr 48).toByte(),
                (length shr 56).toByte(),
            )
            val randomPrefix: ByteArray = ByteArray(2)
            o.a_2.a().nextBytes(randomPrefix)
            // opcode.a() runs before its fields a, b and c are read, so the bytes taken below
            // reflect the state that call leaves.
            opcode.a()
            val opcodeBytes = byteArrayOf(opcode.a)
            val flagBytes = byteArrayOf(opcode.b)
            val opcodeData = opcode.c.clone()
            // Little-endian as well: select 0x1234 becomes the bytes 34 12.
            val selectBytes = byteArrayOf(select.toByte(), (select.toInt() shr 8).toByte())

            val randomMiddle: ByteArray = ByteArray(2)
            o.a_2.a().nextBytes(randomMiddle)
            val empty = ByteArray(0)
            val mask: ByteArray = ByteArray(4)
            o.a_2.a().nextBytes(mask)
            // The order here defines the wire layout: a 1 byte, tag, length, 2 random bytes,
            // opcode, flag, opcode data, select, 2 random bytes, a 0 byte, an empty segment and 4
            // random bytes.
            val segments: Array<ByteArray> =
                arrayOf(
                    byteArrayOf(1), tagBytes, lengthBytes, randomPrefix, opcodeBytes, flagBytes, opcodeData,
                    selectBytes, randomMiddle, byteArrayOf(0), empty, mask
                )
            // Adds up the total size first so the output array can be allocated once.
            var len: Int = 0
            for (num in 0 until segments.size) {
                len = len + segments[num].size
            }
            var out: ByteArray? = null
            var from = 0
            // The first segment seeds the output through copyOf(len), which pads it with zeros up
            // to the full length. Each later segment is then copied in at the running offset from.
            for (segment in segments) {
                if (out == null) {
                    out = segment.copyOf(len)
                    from = segment.size
                    continue
                }
                System.arraycopy(segment, 0, out, from, segment.size)
                from += segment.size
            }
            return DeviceInfo(24, out)
        }

        /**
         * Returns the free bytes on the data partition as a decimal string, or "0" if anything
         * throws. Both counts are widened to Long before multiplying, because 4096 × 1,000,000 =
         * 4,096,000,000 would overflow an Int.
         */
        @JvmStatic
        fun getDataAvailableSpace(): String {
            var size: Long = 0
            try {

                val path = Environment.getDataDirectory()
                //得到一个磁盘状态对象
                val stat = StatFs(path.path)

                val blockSize = stat.blockSize.toLong() //每个区块的大小
                val count = stat.availableBlocks.toLong() //可用区块数
                size = blockSize * count//可用内容大小
            } catch (th: Throwable) {

            }

            return size.toString()
        }

        /**
         * Works the same way for the fixed /sdcard path. If that path cannot be queried, the
         * result is "0".
         */
        @JvmStatic
        fun getSdcardAvailableSpace(): String {
            var size: Long = 0
            try {
                val path = File("/sdcard")
                //得到一个磁盘状态对象
                val stat = StatFs(path.path)

                val blockSize = stat.blockSize.toLong()
                val availableBlocks = stat.availableBlocks.toLong()

                size = availableBlocks * blockSize
            } catch (th: Throwable) {

            }

            return size.toString()
        }

        /**
         * Only the first line of /proc/cpuinfo is read. It is split at the first colon followed by
         * whitespace, with limit 2, so colons further on are kept. For example, "Processor\t: X
         * rev 4" gives "X rev 4". A missing file, an empty file (readLine returns null) or a line
         * with no such colon gives "".
         */
        @JvmStatic
        fun getCpuModel():String {
            var reader: FileReader? = null
            var bufferedReader: BufferedReader? = null
            try {
                reader = FileReader("/proc/cpuinfo")
                bufferedReader = BufferedReader(reader)
                val split = bufferedReader.readLine().split(":\\s+".toRegex(), limit = 2).toTypedArray()
                if (split.size > 1) {
                    // The readers are closed here before the early return. The fall-through path
                    // closes them again through safe calls.
                    val model = split[1]
                    try {
                        reader.close()
                    } catch (th: Throwable) {
                    }
                    try {
                        bufferedReader.close()
                    } catch (th: Throwable) {
                    }
                    return model
                }
            } catch (th: Throwable) {
            }
            try {
                reader?.close()
            } catch (th: Throwable) {
            }
            try {
                bufferedReader?.close()
            } catch (th: Throwable) {
            }
            return  ""
        }

        @JvmStatic
        fun getAudioVolumeInfo(context:Context):String {
            // Volumes are stored as strings. ringermode is "1" only for silent mode, so vibrate
            // mode gives "0". A result looks like {"ringermode":"0","call":"4",...}.
            val out = JSONObject()
            try {
                val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val silent = if (manager.ringerMode == AudioManager.RINGER_MODE_SILENT) 1 else 0
                // If an exception occurs, only the keys put so far are returned.
                val callVolume = manager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                val systemVolume = manager.getStreamVolume(AudioManager.STREAM_SYSTEM)
                val ringVolume = manager.getStreamVolume(AudioManager.STREAM_RING)
                val musicVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val alarmVolume = manager.getStreamVolume(AudioManager.STREAM_ALARM)
                out.put("ringermode", silent.toString())
                out.put("call", callVolume.toString())
                out.put("system", systemVolume.toString())
                out.put("ring", ringVolume.toString())
                out.put("music", musicVolume.toString())
                out.put("alarm", alarmVolume.toString())
            } catch (th: Throwable) {
            }
            return out.toString()
        }

        @JvmStatic
        fun getBootTime():String {
            // Wall-clock time minus the time since boot gives the boot moment, which is then cut
            // down to a whole second. For example, 12,345,678 ms becomes "12345000".
            return try {
                val bootMillis =
                    System.currentTimeMillis() - SystemClock.elapsedRealtime()
                "" + (bootMillis - (bootMillis % 1000))
            } catch (th: Throwable) {
                ""
            }
        }

        @JvmStatic
        fun getNetworkType(context:Context):String? {
            var type: String? = null
            // A result other than PERMISSION_GRANTED returns "". With no active network, or a
            // type other than Wi-Fi or mobile, the result is null.
            if (context.packageManager
                    .checkPermission(
                        "android.permission.ACCESS_NETWORK_STATE",
                        context.packageName
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                return ""
            }
            try {
                val activeNetworkInfo =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo != null) {
                    // Only Wi-Fi and mobile networks get a label. Mobile networks are graded by
                    // subtype into 2G, 3G or 4G.
                    if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        type = "WIFI"
                    } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        // Newer types, including 5G, fall into "UNKNOW".
                        when (activeNetworkInfo.subtype) {
                            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_IDEN -> type = "2G"
                            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP -> type = "3G"
                            TelephonyManager.NETWORK_TYPE_LTE -> type = "4G"
                            else -> type = "UNKNOW"
                        }
                    }
                }
            } catch (th: Throwable) {
            }
            return type
        }

    }

     /**
      * Picks target by kind. 17 gets a ModelCache of size 500. 19 nests a new DeviceInfo(17),
      * which j later unwraps. 22 gets a connection pool with 5 idle connections and a 5-minute
      * keep-alive. 23 gets the set that removeRoute edits. Every other kind, such as 16 for j,
      * gets a0_2(7).
      */
     constructor(kind: Int) : this(kind, null) {
         when (kind) {
             17 -> target = ModelCache<Any, Any>(500L)
             19 -> target = DeviceInfo(17)
             22 -> {
                 val unit = TimeUnit.MINUTES
                 target = RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, unit)
             }
             23 -> target = LinkedHashSet<Any?>()
             else -> target = a0_2(7)
         }
     }

     /**
      * The argument t is ignored. The call only runs the target.
      */
     override fun accept(t: Any?) = (target as p2.a_2).run()
     /**
      * Kind 28 needs a two-element array, whose elements are passed to target. Any other kind
      * needs t to be a List. That list is sorted in place with target as the Comparator and then
      * returned, so the list must allow changes.
      */
     override fun apply(t: Any?): Any {
         when (this.kind) {
             28 -> {
                 val objs = t  as Array<Any?>
                 if (objs.size != 2) {
                     throw IllegalArgumentException("Array of size 2 expected but got " + objs.size)
                 }
                 return (target as p2.c_2).a(objs[0], objs[1])
             }
         }
         val list: List<Any> = t as List<Any>
         Collections.sort(list, target as Comparator<in Any>)
         return list
     }

     /**
      * Kind 11 passes target to the static AuthTask.a. Every other kind treats target as a
      * PayTask.
      */
     public fun dismiss(){
         when (this.kind){
             11 -> AuthTask.a(target as AuthTask)
            else -> (target as PayTask).dismissLoading()
        }
    }

     /**
      * Loops because one read may return fewer bytes than asked for. It fills bt from offset 0
      * until data bytes have been read or the stream ends. For example, asking for 10 bytes with 4
      * left returns 4. l_2 is thrown only when the stream had already ended and no bytes were
      * read. When data is 0, the loop never runs, so it returns 0 without throwing.
      */
     @Throws(IOException::class)
     override fun a(bt:ByteArray,data:Int):Int {
         var n = 0
         //循环读取，直到读满或读到流末尾
         var count = 0
         while (n < data) {
             count = (target as InputStream).read(bt, n, data - n)
             if (count == -1) {
                 break
             }
             n += count
         }
         if (n == 0 && count == -1) {
             throw l_2()
         }
         return n
     }


     @Throws(IOException::class)
     override fun d():Short {
         // read() gives 0..255, or -1 at the end of the stream, so the returned Short is never
         // negative.
         val readByte = (target as InputStream).read()
         if (readByte == -1) {
             throw l_2()
         }
         return readByte.toShort()
     }

     /**
      * Reads a big-endian unsigned 16-bit value. The order of the two d() calls matters: the bytes
      * 0x12 then 0x34 give 0x1234, which is 4660.
      */
     @Throws(IOException::class)
     override fun f():Int{
        val high =  d()
        val low =  d()

        return high.toInt() shl 8 or low.toInt()
     }

     /**
      * Returns true only after the input reaches its end and the file has been closed. An
      * IOException makes it return false. Other exceptions still go through finally and then
      * propagate. The second close in finally is wrapped in its own try, so a close that fails
      * there is ignored.
      */
     override fun encode(data: Any,file: File,options: Options):Boolean{
         val stream = data as InputStream
         // The 64 KiB buffer comes from target and is always handed back through put in finally,
         // even after a failure.
         val buffer  = (target as ArrayPool).get(65536, ByteArray::class.java)
         var success: Boolean = false
         var fileOutputStream: FileOutputStream? = null
         try {
             fileOutputStream = FileOutputStream(file)
             while (true) {
                 val read = stream.read(buffer)
                 if (read != -1) {
                     fileOutputStream.write(buffer, 0, read)
                 } else {
                     fileOutputStream.close()
                     success = true
                     break
                 }
             }

         } catch (e: IOException) {
             // Failures are logged only when DEBUG is enabled for the tag.
             if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                 Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
             }
         } finally {
             try {
                 fileOutputStream?.close()
             } catch (ignored: IOException) {
             }
             (target as ArrayPool).put(buffer)
         }
         return success
     }


     /**
      * HashMap copies the entries, so later changes to experiments.a do not show through this view.
      */
     constructor( experiments: com.bumptech.glide.h_2) : this(8, Collections.unmodifiableMap(HashMap(experiments.a))) {
    }
    /**
     * Kind 14. The target is built from context through j_2.
     */
    constructor(context: Context): this(14, com.unicom.online.account.kernel.j_2(context)) {

    }

    /**
     * request is not used. Kind 16 wraps its a0_2 target. Every other kind must hold a DeviceInfo
     * target, such as the nested one that kind 19 creates.
     */
    override fun j(request: x_2): p {
         when (this.kind) {
            16 -> return i1.c_2(1, target as a0_2)
         }
         return j1.a_2(target  as DeviceInfo )
    }



    /**
     * Synchronized on this instance. A non-null value from f.c_2.a under the same key is returned
     * at once. Otherwise the operator name is read, a null or the literal "null" becomes "", and
     * that value is passed to f.c_2.b even when it is empty.
     */
    @Synchronized
     fun getOperatorName(context: Context?): String? {
        val key = "NetworkOperatorName"
        var name = f.c_2.a(key)
        if (name != null) {
            return name
        }
        try {
            if (context != null) {
                val telephonyManager = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                if (telephonyManager != null) {
                    name = telephonyManager.getNetworkOperatorName()
                }
            }
        } catch (th: Throwable) {
        }
        if (name == null || "null" == name) {
            name = ""
        }
        f.c_2.b(key, name);
        return name
    }

    /**
     * The checks run in order: the f.c_2 lookup, then the background check on the f.d_2 target,
     * then the READ_PHONE_STATE permission. The two "" early returns are not passed to f.c_2.b. A
     * read that throws leaves simSerial null, and that null is passed to f.c_2.b and returned.
     */
    @Synchronized
     fun getSimSerial(context: Context): String? {
        val key = "SimSerial"
        var simSerial = f.c_2.a(key)
        if (simSerial != null) {
            return simSerial
        }
        if ((target as f.d_2).isBackgroundRunning()) {
            return ""
        }
        if (context.packageManager
                .checkPermission("android.permission.READ_PHONE_STATE", context.packageName) != PackageManager.PERMISSION_GRANTED
        ) {
            return ""
        }
        try {
            simSerial = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simSerialNumber
        } catch (th: Throwable) {
        }
        f.c_2.b(key, simSerial)
        return simSerial
    }

   /**
    * Needs the LinkedHashSet target that kind 23 creates. It is synchronized on this instance,
    * alongside the other synchronized methods.
    */
   @Synchronized
  fun removeRoute(route: Route) {
      (target as LinkedHashSet<Route>).remove(route)
    }

     /**
      * A skip that returns 0 or less is followed by a single read, which tells a stalled stream
      * apart from the end. At the end, it stops. For example, asking for 10 with 5 bytes left
      * gives skip 5, then skip 0, then read -1, and the method returns 5.
      */
     @Throws(IOException::class)
     override fun skip(n: Long): Long {
         if (n < 0L) {
             return 0
         }
         var remaining: Long = n
         while (remaining > 0L) {
             val stream = target as InputStream
             val skipped: Long = stream.skip(remaining)
             if (skipped > 0L) {
                 remaining = remaining - skipped
             } else {
                 if (stream.read() == -1) {
                     break
                 }
                 remaining = remaining - 1
             }
         }
         return n - remaining
     }



     /**
      * Kinds 25 and 26 append the held fragment. The nullable casts let a null target print as
      * "null".
      */
     override fun toString(): String {
         return when (kind){
             25->super.toString() + "{fragment=" + (target as RequestManagerFragment?)  + "}"
             26-> super.toString() + "{fragment=" + (target as SupportRequestManagerFragment?) + "}"
             else -> super.toString()
         }
     }

    /**
     * A non-null Android ID from the f.d_2 target comes first, ahead of the f.c_2 lookup. When
     * running in the background, it returns "" without passing anything to f.c_2.b. Otherwise it
     * reads Settings.Secure "android_id", turns null into "", and passes that to f.c_2.b.
     */
    @Synchronized
   fun getAndroidId2(context: Context): String? {
        val presetId = (target as f.d_2).getAndroidId()
        if (presetId != null) {
            return presetId
        }
        val key = "ANDROIDID"
        var androidId = f.c_2.a(key)
        if (androidId != null) {
            return androidId
        }
        if ((target as f.d_2).isBackgroundRunning()) {
            return ""
        }
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id")
        } catch (th: Throwable) {
        }
        if (androidId == null) {
            androidId = ""
        }
        f.c_2.b(key, androidId);
        return androidId
    }
     fun getNetworkAndIp(context: Context): String? {
        try {
            var result: String? = ""
            val networkType: String? = getNetworkType(context)
            val localIp = getLocalIp()
            if (f0.a_2.F(networkType) && f0.a_2.F(localIp)) {
                result = "$networkType:${getLocalIp()}"
            }
            return result
        } catch (th: Throwable) {
            return ""
        }
    }

    public fun getLocalIp(): String? {
        var ip = ""
        val key = "ip"
        var localIp = f.c_2.a(key);
        if (localIp != null) {
            return localIp
        }
        if ((target as f.d_2).isBackgroundRunning()) {
            return ""
        }
        try {
            val networkInterfaces: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
            // Takes the first non-loopback IPv4 address in interface enumeration order. The inner
            // break ends the address loop, and the localIp check ends the interface loop. When
            // nothing matches, "" is passed to f.c_2.b and returned.
            while (networkInterfaces.hasMoreElements() && localIp == null) {
                val inetAddresses = (networkInterfaces.nextElement() as NetworkInterface).inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val address = inetAddresses.nextElement();
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        localIp = address.hostAddress.toString()
                        break
                    }
                }
            }
        } catch (th: Throwable) {
        }
        if (localIp != null) {
            ip = localIp;
        }
        f.c_2.b(key, ip)
        return ip
    }


    /**
     * target must be a WorkHolder. Locking on it keeps two responses from both reporting. Only
     * kind 1 parses the response. Every other kind reports 410002 with the raw response as the
     * message. Each report goes through the holder's callback DeviceInfo.
     */
    fun handleResponse(kind:Int,  response:String?) {
         val holder = target as WorkHolder
        synchronized(holder){
                // holder.callback is cleared after exactly one report, so a second or late response for the
                // same request is ignored.
                if (holder.callback != null) {
                    var msg = ""
                    var data = ""
                    var seq = ""
                    if (kind == 1) {
                        try {
                            val json = JSONObject(response)
                             msg = json.optString("msg")
                             data = json.optString("data")
                             seq = json.optString("seq")
                             // A code that is missing or not a number reads as 0, so it takes the
                             // failure branch below.
                             val code = json.optInt("code")

                            if (code == 100) {
                                val content: String
                                // key and iv are the first and second 16-character slices of
                                // e_2.s, so e_2.s must be at least 32 characters long or substring
                                // throws. That lands in the outer catch.
                                val key: String =e_2.s.substring(0, 16)
                                val iv: String =e_2.s.substring(16, 32)
                                // e_2.l selects which of the two decoding paths handles data.
                                if (e_2.l) {

                                    val raw: ByteArray =e_2.q(data)

                                    content = String(e_2.k(key.toByteArray(),iv.toByteArray(),raw,2))
                                } else {
                                    val decrypted: String? = try {
                                        e_2.t(data,key,iv)
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        null
                                    }
                                    // If e_2.t throws, decrypted is null and decode then fails.
                                    // That lands in the outer catch, which reports 410002 with the
                                    // exception message.
                                    content = URLDecoder.decode(decrypted, "UTF-8")
                                }
                                if (TextUtils.isEmpty(content)) {

                                    val log = StringBuilder()
                                    log.append("\nmsg=").append(msg).append("\ndata=")
                                    log.append(data).append("\nseq=").append(seq).append("\n")
                                    e_2.g(2, log.toString())
                                    (holder.callback as DeviceInfo).notifyResult(
                                        410002, "数据异常",
                                        data, seq
                                    )
                                } else {
                                    val log = StringBuilder()
                                    log.append("\nmsg=").append(msg).append("\ncontent=")
                                    log.append(content).append("\nseq=").append(seq)
                                    log.append("\n")
                                    e_2.g(2, log.toString())
                                    val callback = holder.callback as DeviceInfo
                                   try {
                                       // Delivers straight to the callback's listener, like
                                       // notifyResult does, but resultData is a parsed JSON object
                                       // rather than a string. If content is not valid JSON, the
                                       // catch below reports 410002 through notifyResult instead.
                                       if ((callback.target as i_2?) != null) {
                                           val result = JSONObject()
                                           result.put("resultCode", 100)
                                           result.put("resultMsg", msg)
                                           result.put("seq", seq)
                                           if (!TextUtils.isEmpty(content)) {
                                               result.put("resultData", JSONObject(content))
                                           } else {
                                               result.put("resultData", "")
                                           }

                                           (callback.target as i_2).onResult(result.toString())
                                           callback.target = null
                                       }

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        callback.notifyResult(410002, "异常" + e.message, content, seq)
                                    }

                                }

                            } else {
                                // The APN text is appended with no separator, so msg "fail"
                                // becomes "failapn is X".
                                if (code == -2 && !TextUtils.isEmpty(e_2.t)) {
                                    msg += "apn is " +  e_2.t
                                }
                                val log = StringBuilder()
                                log.append("\nmsg=").append(msg).append("\ndata=").append(data)
                                log.append("\nseq=").append(seq).append("\n")
                                e_2.g(2, log.toString())
                                (holder.callback as DeviceInfo).notifyResult(
                                    410002, "code:" + code + "msg:" + msg,
                                    data, seq
                                )
                            }
                        } catch (e: Exception) {
                            val log = StringBuilder()
                            log.append("\nresponse=").append(response).append("\n")
                            e_2.g(2, log.toString())
                            (holder.callback as DeviceInfo).notifyResult(
                                410002, "异常" + e.message,
                                response, ""
                            )
                        }

                    } else {
                        val log = StringBuilder()
                        log.append("\nresponse=").append(response).append("\n")
                        e_2.g(2, log.toString())
                        (holder.callback as DeviceInfo).notifyResult(410002, response, "", "")
                    }
                    // Reached after every branch, so the holder stops accepting reports once one
                    // has been made.
                    holder.callback = null
                    // The executor is shut down and cleared so it cannot fire again for this
                    // request.
                    try {
                        val executor = holder.executor as ScheduledExecutorService?
                        if (executor != null) {
                            executor.shutdownNow()
                            holder.executor = null
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * Does nothing when the listener is already null. target is cleared only after onResult
     * returns normally. If onResult throws, target stays set, and a later call can deliver again.
     */
    public fun notifyResult(code: Int, msg: String?, data: String?, seq: String?) {
        try {
            if ((target as i_2?) == null) {
                return
            }
            val result = JSONObject()
            result.put("resultCode", code)
            result.put("resultMsg", msg)
            result.put("resultData", data)
            result.put("seq", seq)
            (target as i_2).onResult(result.toString())
            target = null

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onTypingComplete(view: TypeWriterView) {
        // kind 6: keeps the finished answer of the ChatFM in view
        (target as ChatFM).let { it.smoothScrollToBottom(it.chatAdapter.data.size) }
    }

    /**
     * The target must be the App. Code "600001" dismisses and clears the dialog. Code "600000"
     * posts LOGIN_EVENT with the token and hides the login loading. Any other code is only logged.
     * A parse failure is printed.
     */
    override fun onTokenSuccess(str: String) {
        val app = target as App
            LogU.e(app.tag, "获取token成功：$str")
        try {
            val tokenRet = TokenRet.fromJson(str)
            if ("600001" == tokenRet.code){
                if (app.dialog != null) {
                        app.dialog?.dismiss()
                }
                app.dialog = null
            }
            if ("600000" == tokenRet.code) {

                EventBus.getDefault().post(MessageEvent("LOGIN_EVENT", tokenRet.token, 1))
                if (app.authHelper != null) {
                    app.authHelper?.hideLoginLoading()
                }
            }
        } catch (e:Exception ) {
            e.printStackTrace()
        }
    }


    /**
     * The dialog and loading view are cleared first, whatever the code. For any code other than
     * "700000", LoginAct is started only while loginCount is exactly 1. The increment right after
     * stops later failures from starting it again. The toast text depends on whether the code is
     * "600008". A parse failure skips both the activity and the toast.
     */
    override fun onTokenFailed(str: String) {
        val app = target as App
        LogU.e(app.tag, "获取token失败：$str")
        if (null != app.dialog) {
            app.dialog!!.dismiss()
        }
        app.dialog = null
        if (app.authHelper != null) {
           app.authHelper?.hideLoginLoading()
        }

        try {
            val tokenRet = TokenRet.fromJson(str)
            if ("700000" != tokenRet?.code) {
                if (app.loginCount== 1) {
                    if (app.context!= null) {
                        app.context?.startActivity(Intent(app.context, LoginAct::class.java))
                    }
                    app.loginCount+=1
                }
                if (TextUtils.equals("600008", tokenRet?.code)) {
                    showToast("移动网络未开启,可以重打开后再次尝试")
                } else {
                    showToast("打开登录页面")
                }
            }
        } catch (  e: Exception) {
            e.printStackTrace()
        }
    }
}
