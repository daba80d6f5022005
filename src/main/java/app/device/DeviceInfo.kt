package app.device

import android.content.Context
import android.content.Intent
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
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.manager.RequestManagerFragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.unicom.online.account.kernel.d_2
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
import java.security.SecureRandom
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
  * Each kind gives target a different type, and every interface method casts target to the type it
  * expects. Calling a method on an instance of the wrong kind throws ClassCastException.
  */
 public class DeviceInfo constructor(@JvmField val kind: Int, @JvmField var target: Any?) :
     TokenResultListener, tab.OnTabChangeListener, x0.a_2, q_2, Encoder<Any>, m, k_2, p2.f_2, n_2,
     TypeWriterListener {

    constructor(
        kind: Int,
        flag: Boolean
    ) :this(kind, null){

    }

     companion object {

        @JvmField
        val defaultInstance:DeviceInfo = DeviceInfo(13, false)

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        public fun builderFrame(
            tag: String, length: Long, opcode: q.a_2, select: Short, payload: f0_2
        ): DeviceInfo {
            val random: SecureRandom = o.a_2.a
            // tag needs at least two characters, or this throws StringIndexOutOfBoundsException.
            // Only the low byte of each char is kept.
            val tagBytes = byteArrayOf((tag[0].code and 0xff).toByte(), (tag[1].code and 0xff).toByte())
            // The length is written little-endian in 8 bytes. For example, 0x0102 becomes 02 01 00
            // 00 00 00 00 00.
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
            // opcode.a() is called before its fields a, b and c are read. Keep that order.
            opcode.a()
            val opcodeBytes = byteArrayOf(opcode.a)
            val flagBytes = byteArrayOf(opcode.b)
            val opcodeData = opcode.c.clone()
            // select is written little-endian in 2 bytes. For example, 0x1234 becomes 34 12.
            val selectBytes = byteArrayOf(select.toByte(), (select.toInt() shr 8).toByte())

            val randomMiddle: ByteArray = ByteArray(2)
            o.a_2.a().nextBytes(randomMiddle)
            val empty = ByteArray(0).clone()
            val mask: ByteArray = ByteArray(4)
            o.a_2.a().nextBytes(mask)
            // The array order is the byte order of the frame. The size is 24 + opcodeData.size
            // bytes: 1+2+8+2+1+1+2+2+1+0+4 fixed, plus the opcode data.
            val segments: Array<ByteArray> =
                arrayOf(
                    byteArrayOf(1), tagBytes, lengthBytes, randomPrefix, opcodeBytes, flagBytes, opcodeData,
                    selectBytes, randomMiddle, byteArrayOf(0), empty, mask
                )
            var len: Int = 0
            for (num in 0 until segments.size) {
                len = len + segments[num].size
            }
            var out: ByteArray? = null
            var from = 0
            for (segment in segments) {
                if (out == null) {
                    // The first segment is copied into an array already sized for the whole frame.
                    // Each later segment is appended at offset from.
                    out = segment.copyOf(len)
                    from = segment.size
                    continue
                }
                System.arraycopy(segment, 0, out, from, segment.size)
                from += segment.size
            }
            return DeviceInfo(24, out)
        }

        @JvmStatic
        fun getDataAvailableSpace(): String {
            var size: Long = 0
            try {

                val path = Environment.getDataDirectory()
                //得到一个磁盘状态对象
                val stat = StatFs(path.path)

                // Both factors are widened to Long before multiplying, so large volumes don't
                // overflow Int. For example, 4096 * 1000000 = 4096000000 bytes. Any failure
                // returns "0".
                val blockSize = stat.blockSize.toLong() //每个区块的大小
                val count = stat.availableBlocks.toLong() //可用区块数
                size = blockSize * count//可用内容大小
            } catch (th: Throwable) {

            }

            return size.toString()
        }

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

        @JvmStatic
        fun getCpuModel():String {
            var reader: FileReader? = null
            var reader2: BufferedReader? = null
            try {
                reader = FileReader("/proc/cpuinfo")
                reader2 = BufferedReader(reader)
                // Only the first line of /proc/cpuinfo is read. limit = 2 keeps any later colons
                // inside the value. An empty file makes readLine null, the call throws, and the
                // result is "".
                val split = reader2.readLine().split(":\\s+".toRegex(), limit = 2).toTypedArray()
                if (split.size > 1) {
                    val i = split[1]
                    try {
                        reader.close()
                    } catch (th: Throwable) {
                    }
                    try {
                        reader2.close()
                    } catch (th: Throwable) {
                    }
                    return i
                }
            } catch (th: Throwable) {
            }
            try {
                reader?.close()
            } catch (th: Throwable) {
            }
            try {
                reader2?.close()
            } catch (th: Throwable) {
            }
            return  ""
        }

        @JvmStatic
        fun getAudioVolumeInfo(context:Context):String {
            val out = JSONObject()
            try {
                val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val i = if (manager.ringerMode == AudioManager.RINGER_MODE_SILENT) 1 else 0
                // Streams 0 to 4 are AudioManager's STREAM_VOICE_CALL, STREAM_SYSTEM, STREAM_RING,
                // STREAM_MUSIC and STREAM_ALARM. If an exception occurs, only the keys put so far
                // are returned.
                val streamVolume = manager.getStreamVolume(0)
                val streamVolume2 = manager.getStreamVolume(1)
                val streamVolume3 = manager.getStreamVolume(2)
                val streamVolume4 = manager.getStreamVolume(3)
                val streamVolume5 = manager.getStreamVolume(4)
                out.put("ringermode", i.toString())
                out.put("call", streamVolume.toString())
                out.put("system", streamVolume2.toString())
                out.put("ring", streamVolume3.toString())
                out.put("music", streamVolume4.toString())
                out.put("alarm", streamVolume5.toString())
            } catch (th: Throwable) {
            }
            return out.toString()
        }

        @JvmStatic
        fun getBootTime():String {
            return try {
                // Wall-clock time minus time since boot gives the boot instant. It is truncated to
                // whole seconds, for example 12345 ms becomes 12000.
                val currentTimeMillis =
                    System.currentTimeMillis() - SystemClock.elapsedRealtime()
                "" + (currentTimeMillis - (currentTimeMillis % 1000))
            } catch (th: Throwable) {
                ""
            }
        }

        @JvmStatic
        fun getNetworkType(context:Context):String? {
            var str: String? = null
            // A result other than 0 (PERMISSION_GRANTED) returns "". With no active network, or a
            // type other than Wi-Fi or mobile, the result is null.
            if (context.packageManager
                    .checkPermission(
                        "android.permission.ACCESS_NETWORK_STATE",
                        context.packageName
                    ) != 0
            ) {
                return ""
            }
            try {
                val activeNetworkInfo =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.type == 1) {
                        str = "WIFI"
                    } else if (activeNetworkInfo.type == 0) {
                        // Subtype values are TelephonyManager NETWORK_TYPE constants; 13 is LTE.
                        // Newer types, including 5G, fall into "UNKNOW".
                        when (activeNetworkInfo.subtype) {
                            4, 1, 2, 7, 11 -> str = "2G"
                            3, 5, 6, 8, 9, 10, 12, 14, 15 -> str = "3G"
                            13 -> str = "4G"
                            else -> str = "UNKNOW"
                        }
                    }
                }
            } catch (th: Throwable) {
            }
            return str
        }

    }

     constructor(kind: Int) : this(kind, null) {
         // kind 19 nests a kind-17 instance as its target.
         when (kind) {
             17 -> target = i1.m(500L)
             19 -> target = DeviceInfo(17)
             22 -> {
                 val unit = TimeUnit.MINUTES
                 target = RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, unit)
             }
             23 -> target = LinkedHashSet<Any?>()
             else -> target = a0_2(7)
         }
     }

     override fun accept(t: Any?) = (target as p2.a_2).run()
     override fun apply(t: Any?): Any {
         when (this.kind) {
             28 -> {
                 val objs = t  as Array<Any?>
                 // kind 28 needs exactly two arguments, which are passed on to target.
                 if (objs.size != 2) {
                     throw IllegalArgumentException("Array of size 2 expected but got " + objs.size)
                 }
                 return (target as p2.c_2).a(objs[0], objs[1])
             }
         }
         var list: List<Any> = t as List<Any>
         // Every kind except 28 sorts the given list in place with target as the comparator and
         // returns the same list, so the list must be mutable.
         Collections.sort(list, target as Comparator<in Any>)
         return list
     }

     public fun dismiss(){
         when (this.kind){
             11 -> AuthTask.a(target as AuthTask)
            else -> (target as PayTask).dismissLoading()
        }
    }

     @Throws(IOException::class)
     override fun a(bt:ByteArray,data:Int):Int {
         var n = 0
         //循环读取，直到读满或读到流末尾
         var i2 = 0
         // This loops because read may return fewer bytes than asked. A count below data is
         // returned only at end of stream.
         while (n < data) {
             i2 = (target as InputStream).read(bt, n, data - n)
             if (i2 == -1) {
                 break
             }
             n += i2
         }
         // The exception is thrown only when end of stream is hit before any byte arrives. When
         // data is 0, nothing is read and 0 is returned.
         if (n == 0 && i2 == -1) {
             throw l_2()
         }
         return n
     }


     @Throws(IOException::class)
     override fun d():Short {
         val readByte = (target as InputStream).read()
         if (readByte == -1) {
             throw l_2()
         }
         // The value is an unsigned byte in 0..255. End of stream throws instead of returning -1.
         return readByte.toShort()
     }

     @Throws(IOException::class)
     override fun f():Int{
        val high =  d()
        val low =  d()

        // The first byte read is the high byte. For example, 0x12 then 0x34 gives 0x1234 = 4660.
        return high.toInt() shl 8 or low.toInt()
     }

     override fun encode(t: Any,file: File,j: Options):Boolean{
         val stream = t as InputStream
         // The 64 KiB buffer comes from target and is always handed back through put in finally,
         // even after a failure.
         val bArr  = (target as ArrayPool).get(65536, ByteArray::class.java)
         var z: Boolean = false
         var fileOutputStream: FileOutputStream? = null
         try {
             fileOutputStream = FileOutputStream(file)
             while (true) {
                 var s= stream.read(bArr)
                 if (s!= -1) {
                     fileOutputStream.write(bArr, 0, s)
                 } else {
                     fileOutputStream.close()
                     // true is returned only after the whole stream is copied and the file is
                     // closed. The input stream is left open for the caller.
                     z = true
                     break
                 }
             }

         } catch (e: IOException) {
             // Failures are logged only when DEBUG (level 3) is enabled for the tag.
             if (Log.isLoggable("StreamEncoder", 3)) {
                 Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
             }
         } finally {
             try {
                 fileOutputStream?.close()
             } catch (ignored: IOException) {
             }
             (target as ArrayPool).put(bArr)
         }
         return z
     }


     /**
      * HashMap copies the entries, so later changes to h_.a do not show through this view.
      */
     constructor( h_: com.bumptech.glide.h_2) : this(8, Collections.unmodifiableMap(HashMap(h_.a))) {
    }
    constructor(context: Context): this(14, com.unicom.online.account.kernel.j_2(context)) {

    }

    override fun j(request: x_2): p {
         when (this.kind) {
            // Only kind 16 expects an a0_2 target. Every other kind expects a DeviceInfo target.
            16 -> return i1.c_2(1, target as a0_2)
         }
         return j1.a_2(target  as DeviceInfo )
    }



    @Synchronized
     fun getOperatorName(context: Context?): String? {
        val key = "NetworkOperatorName"
        var s = f.c_2.a(key)
        // Once f.c_2.a returns non-null for the key, the telephony service is not queried.
        if (s != null) {
            return s
        }
        try {
            if (context != null) {
                val telephonyManager = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                if (telephonyManager != null) {
                    s = telephonyManager.getNetworkOperatorName()
                }
            }
        } catch (th: Throwable) {
        }
        // A literal "null" name is treated as missing, and an empty result is still passed to
        // f.c_2.b.
        if (s == null || "null" == s) {
            s = ""
        }
        f.c_2.b(key, s);
        return s
    }

    @Synchronized
     fun getSimSerial(context: Context): String? {
        val key = "SimSerial"
        var subscriberId = f.c_2.a(key)
        if (subscriberId != null) {
            return subscriberId
        }
        if ((target as f.d_2).isBackgroundRunning()) {
            return ""
        }
        if (context.packageManager
                .checkPermission("android.permission.READ_PHONE_STATE", context.packageName) != 0
        ) {
            return ""
        }
        try {
            subscriberId = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simSerialNumber
        } catch (th: Throwable) {
        }
        f.c_2.b(key, subscriberId)
        return subscriberId
    }

   @Synchronized
  fun removeRoute(route: Route) {
      (target as LinkedHashSet<Route>).remove(route)
    }

     @Throws(IOException::class)
     override fun skip(n: Long): Long {
         if (n < 0L) {
             return 0
         }
         var remaining: Long = n
         while (remaining > 0L) {
             // The cast throws if target is not an InputStream, so the null fallbacks below never
             // apply.
             val stream: InputStream? =  (target as InputStream)
             val available: Long = stream?.skip(remaining) ?: 0
             // When skip makes no progress, one byte is read to tell end of stream apart from a
             // stall. The return value is less than n only at end of stream. Negative n returns 0.
             if (available > 0L) {
                 remaining = remaining - available
             } else {
                 if (stream?.read() == -1) {
                     break
                 }
                 remaining = remaining - 1
             }
         }
         return n - remaining
     }



     override fun toString(): String {
         return when (kind){
             25->super.toString() + "{fragment=" + (target as RequestManagerFragment?)  + "}"
             26-> super.toString() + "{fragment=" + (target as SupportRequestManagerFragment?) + "}"
             else -> super.toString()
         }
     }

    @Synchronized
   fun getAndroidId2(context: Context): String? {
        // Lookup order: target's own value, then the key's value, then Settings.Secure. In the
        // background "" is returned without being passed to f.c_2.b.
        val androidId2 = (target as f.d_2).getAndroidId()
        if (androidId2 != null) {
            return androidId2
        }
        val key = "ANDROIDID"
        var string = f.c_2.a(key)
        if (string != null) {
            return string
        }
        if ((target as f.d_2).isBackgroundRunning()) {
            return ""
        }
        try {
            string = Settings.Secure.getString(context.getContentResolver(), "android_id")
        } catch (th: Throwable) {
        }
        // A missing id becomes "", and that value is passed to f.c_2.b as well.
        if (string == null) {
            string = ""
        }
        f.c_2.b(key, string);
        return string
    }
     fun getNetworkAndIp(context: Context): String? {
        try {
            var str: String? = ""
            val networkType: String? = getNetworkType(context)
            val localIp = getLocalIp()
            // The result is non-empty only when both checks pass; it has the form type:ip, such as
            // WIFI:10.0.0.2. Any exception gives "".
            if (f0.a_2.F(networkType) && f0.a_2.F(localIp)) {
                str = "$networkType:${getLocalIp()}"
            }
            return str
        } catch (th: Throwable) {
            return ""
        }
    }

    public fun getLocalIp(): String? {
        var i = ""
        var key = "ip"
        var localIp = f.c_2.a(key);
        if (localIp != null) {
            return localIp
        }
        if ((target as f.d_2).isBackgroundRunning()) {
            return ""
        }
        try {
            val networkInterfaces: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
            // The scan stops at the first non-loopback IPv4 address found on any interface. IPv6
            // addresses are skipped.
            while (networkInterfaces.hasMoreElements() && localIp == null) {
                var inetAddresses = (networkInterfaces.nextElement() as NetworkInterface).inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    var nextElement = inetAddresses.nextElement();
                    if (!nextElement.isLoopbackAddress && nextElement is Inet4Address) {
                        localIp = nextElement.hostAddress.toString()
                        break
                    }
                }
            }
        } catch (th: Throwable) {
        }
        if (localIp != null) {
            i = localIp;
        }
        // "" is passed on when no address was found, but nothing is passed on during the
        // background early return.
        f.c_2.b(key, i)
        return i
    }


    fun handleResponse(kind:Int,  response:String?) {
         val  _this_  = target  as WorkHolder
        synchronized(_this_){
                var t = (target as WorkHolder)
                // t.callback is cleared after exactly one report, so a second or late response for the
                // same request is ignored.
                if (t.callback != null) {
                    var msg = ""
                    var data = ""
                    var seq = ""
                    if (kind == 1) {
                        try {
                            var jSONObject = JSONObject(response)
                             msg = jSONObject.optString("msg")
                             data = jSONObject.optString("data")
                             seq = jSONObject.optString("seq")
                             var code = jSONObject.optInt("code")

                            if (code == 100) {
                                val str: String
                                // e_2.s must hold at least 32 characters. A shorter value throws
                                // here, and the outer catch reports it as 410002.
                                val substring: String =e_2.s.substring(0, 16)
                                val substring2: String =e_2.s.substring(16, 32)
                                if (e_2.l) {

                                    val q: ByteArray =e_2.q(data)
                                    val mode = com.unicom.online.account.kernel.l_2.a
                                    val i = 2

                                    str = String(e_2.k(substring.toByteArray(),substring2.toByteArray(),q,i))
                                } else {
                                    val decrypted: String? = try {
                                        e_2.t(data,substring,substring2)
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        null
                                    }
                                    // If decryption failed, decrypted is null, URLDecoder.decode
                                    // throws, and the outer catch turns that into a 410002 report.
                                    str = URLDecoder.decode(decrypted, "UTF-8")
                                }
                                if (TextUtils.isEmpty(str)) {

                                    val sb = StringBuilder()
                                    sb.append("\nmsg=").append(msg).append("\ndata=")
                                    sb.append(data).append("\nseq=").append(seq).append("\n")
                                    e_2.g(2, sb.toString())
                                    (t.callback as DeviceInfo).notifyResult(
                                        410002, "数据异常",
                                        data, seq
                                    )
                                } else {
                                    var sb2= StringBuilder()
                                    sb2.append("\nmsg=").append(msg).append("\ncontent=")
                                    sb2.append(str).append("\nseq=").append(seq)
                                    sb2.append("\n")
                                    e_2.g(2, sb2.toString())
                                    var callback = (t.callback as DeviceInfo)
                                   try {
                                       if ((callback.target as i_2?) != null) {
                                           val jSONObject2 = JSONObject()
                                           jSONObject2.put("resultCode", 100)
                                           jSONObject2.put("resultMsg", msg)
                                           jSONObject2.put("seq", seq)
                                           if (!TextUtils.isEmpty(str)) {
                                               jSONObject2.put("resultData", JSONObject(str))
                                           } else {
                                               jSONObject2.put("resultData", "")
                                           }

                                           (callback.target as i_2).onResult(jSONObject2.toString())
                                           // The callback is cleared after one delivery, so
                                           // notifyResult on it later does nothing.
                                           callback.target = null
                                       }

                                    } catch (unused: Exception) {
                                        unused.printStackTrace()
                                        callback.notifyResult(410002, "异常" + unused.message, str, seq)
                                    }

                                }

                            } else {
                                // For code -2 the message is extended with e_2.t, but only when
                                // e_2.t is not empty.
                                if (code == -2 && !TextUtils.isEmpty(e_2.t)) {
                                    msg += "apn is " +  e_2.t
                                }
                                var sb3= StringBuilder()
                                sb3.append("\nmsg=").append(msg).append("\ndata=").append(data)
                                sb3.append("\nseq=").append(seq).append("\n")
                                e_2.g(2, sb3.toString())
                                (t.callback as DeviceInfo).notifyResult(
                                    410002, "code:" + code + "msg:" + msg,
                                    data, seq
                                )
                            }
                        } catch (exception2: Exception) {
                            var sb4= StringBuilder()
                            sb4.append("\nresponse=").append(response).append("\n")
                            e_2.g(2, sb4.toString())
                            (t.callback as DeviceInfo).notifyResult(
                                410002, "异常" + exception2.message,
                                response, ""
                            )
                        }

                    } else {
                        // Any kind other than 1 is treated as a failure and reported with the raw
                        // response.
                        var  sb5= StringBuilder();
                        sb5.append("\nresponse=").append(response).append("\n")
                        e_2.g(2, sb5.toString())
                        (t.callback as DeviceInfo).notifyResult(410002, response, "", "")
                    }
                    // The executor is shut down only after the result is delivered. Both fields
                    // are nulled so this block runs once per request.
                    t.callback = null
                    try {
                        var timerTask = (t.executor as ScheduledExecutorService?)
                        if (timerTask != null) {
                            timerTask.shutdownNow()
                            t.executor = null
                        }

                    } catch (exception3: Exception) {
                        exception3.printStackTrace()
                    }
                }
        }
    }

    public fun notifyResult(i: Int, str: String?, str2: String?, str3: String?) {
        try {
            if ((target as i_2?) == null) {
                return
            }
            val jSONObject = JSONObject()
            jSONObject.put("resultCode", i)
            jSONObject.put("resultMsg", str)
            jSONObject.put("resultData", str2)
            jSONObject.put("seq", str3)
            (target as i_2).onResult(jSONObject.toString())
            // This is a one-shot delivery. Once target is null, later calls return at the null
            // check without calling onResult.
            target = null
            if (i < 0) {
                val level = d_2.a
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onTypingComplete(view: TypeWriterView) {
        // kind 6: keeps the finished answer of the ChatFM in view
        (target as ChatFM).let { it.smoothScrollToBottom(it.chatAdapter.data.size) }
    }

    override fun onTokenSuccess(str: String) {
        var  _this = (target as  App)
            LogU.e(_this.tag, "获取token成功：$str")
        try {
            var tokenRet = TokenRet.fromJson(str)
            // Code 600001 closes the dialog and releases the reference to it.
            if ("600001" == tokenRet.code){
                if (_this.dialog != null) {
                        _this.dialog?.dismiss()
                }
                _this.dialog = null
            }
            // Code 600000 posts the token as a LOGIN_EVENT and hides the loading view.
            if ("600000" == tokenRet.code) {

                var event = MessageEvent("LOGIN_EVENT", tokenRet.token, 1)
                EventBus.getDefault().post(event)
                if (_this.authHelper != null) {
                    (_this.authHelper as PhoneNumberAuthHelper?)?.hideLoginLoading()
                }
            }
        } catch (e:Exception ) {
            e.printStackTrace()
        }
    }


    override fun onTokenFailed(str: String) {
        var _this = (target as App)
        LogU.e(_this.tag, "获取token失败：$str")
        // The dialog and loading view are cleared before parsing, so they close even if the
        // payload can't be parsed.
        if (null != _this.dialog) {
            _this.dialog!!.dismiss()
        }
        _this.dialog = null
        if (_this.authHelper != null) {
           (_this.authHelper as PhoneNumberAuthHelper?)?.hideLoginLoading()
        }

        try {
            var fromJson = TokenRet.fromJson(str)
            // Code 700000 shows neither the login page nor a toast.
            if ("700000" != fromJson?.code) {
                // LoginAct is started only while loginCount is 1. Incrementing the count prevents
                // later failures from opening it again.
                if (_this.loginCount== 1) {
                    if (_this.context!= null) {
                        var intent = Intent(_this.context, LoginAct::class.java)
                        _this.context?.startActivity(intent)
                    }
                    _this.loginCount+=1
                }
                // Code 600008 gets its own toast. Every other code shows the generic toast.
                if (TextUtils.equals("600008", fromJson?.code)) {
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
