/*
 * Keeps encrypted string settings in the private SharedPreferences file vkeyid_settings and checks
 * external storage state. getValue and putValue lock on the class so reads and writes do not
 * interleave. Stored values pass through z.d on write and z.g on read, both given z.a(). Both
 * methods swallow every Throwable, returning null or writing nothing. copyWith and mapValues are
 * left to subclasses.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.unicom.online.account.kernel.j_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.z;

import util.StringUtil;

/**
 * 加密保存在 vkeyid_settings 中的设置读写
 *
 */
public abstract class SecureStorage {

    public static j_2 kernel;

    public abstract SecureStorage copyWith(Object obj);

    /**
     * 读取并解密设置内容
     *
     * @return 内容字符串，不存在或失败时为 null
     */
    public static String getValue(Context context, String key) {
        synchronized (SecureStorage.class) {
            if (context == null || StringUtil.isEmpty("vkeyid_settings")
                    || StringUtil.isEmpty(key))
                return null;
            try {
                SharedPreferences sp = context.getSharedPreferences(
                        "vkeyid_settings", Context.MODE_PRIVATE);
                // A missing key defaults to the empty string, which returns null just as a failure
                // does.
                String value = sp.getString(key, "");
                if (StringUtil.isEmpty(value)) {
                    return null;
                }
                return z.g(z.a(), value);
            } catch (Throwable ig) {
                return null;
            }
        }
    }

    /**
     * 加密后写入设置内容
     *
     */
    public static void putValue(Context context, String key, String value) {
        synchronized (SecureStorage.class) {
            if (StringUtil.isEmpty("vkeyid_settings")
                    || StringUtil.isEmpty(key) || context == null)
                return;
            try {
                // Any Throwable from z.d or from the write is swallowed, so callers cannot tell a
                // failed save from a successful one.
                String result = z.d(z.a(), value);
                Map<String, String> maps = new HashMap<String, String>();
                maps.put(key, result);
                SharedPrefsWriter.putStrings(context,
                        "vkeyid_settings", maps);
            } catch (Throwable ig) {
                return;
            }
        }
    }

    /**
     * 检查外部存储器状态的工具方法
     *
     * @return 外部存储已挂载（可读写或只读）时为 true
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (state == null) {
            return false;
        }
        // Storage counts as mounted only for "mounted" or "mounted_ro" with a non-null external
        // storage directory; an empty state or any other state, such as "removed", returns false.
        boolean notMounted = (((state.length() <= 0)
                || (!state.equals("mounted")) && (!state
                .equals("mounted_ro"))) || (Environment
                .getExternalStorageDirectory() == null));
        return !notMounted;
    }

    public abstract List mapValues(String uin, List dtd);
}
