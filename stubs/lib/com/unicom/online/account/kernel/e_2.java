// Stand-in for unicom's SDK state: response key s, gateway host o / address p, AES response decoding, prefs and log.
package com.unicom.online.account.kernel;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class e_2 {
    /** AES key (first 16 chars) and IV (next 16) for responses; set by the SDK's init. */
    public static String s = "";
    /** True: responses are decoded as raw bytes (q then k); false: as text (t). */
    public static boolean l;
    /** Name of the access point in use, added to gateway errors. */
    public static String t = "";
    /** Gateway host, and the address picked for it. */
    public static String o = "msv6.wosms.cn";
    public static String p;
    /** Whether p holds a resolved gateway address. */
    public static boolean i;
    /** Whether the gateway is reached over IPv6. */
    public static boolean j;

    /** Base64 text to bytes. */
    public static byte[] q(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    /** AES/CBC over data with key and iv; mode is Cipher.ENCRYPT_MODE or DECRYPT_MODE. */
    public static byte[] k(byte[] key, byte[] iv, byte[] data, int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(l_2.a);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    /** Decrypts Base64 data with key and iv into text. */
    public static String t(String data, String key, String iv) throws Exception {
        return new String(k(key.getBytes(StandardCharsets.UTF_8), iv.getBytes(StandardCharsets.UTF_8), q(data),
                Cipher.DECRYPT_MODE), StandardCharsets.UTF_8);
    }

    /** Bytes to Base64 text. */
    public static String f(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** Stores value under key in the SDK's preferences. */
    public static void i(Context context, String key, String value) {
        context.getSharedPreferences("unicom_kernel", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void g(int level, String msg) {
        Log.println(level, "UniAccount", msg);
    }
}
