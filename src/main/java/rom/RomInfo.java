/*
 * Builds a vendor-tagged ROM version string from build property keys chosen by romType. Each
 * romType from 0 to 10 picks its own key, and any other value uses the default branch. Every
 * branch except type 1 rejects a value for which ha.b returns true or which equals "fail", and
 * then returns null. Some branches append or report a second property after the first one passes.
 */
package rom;

import android.content.Context;

import com.tencent.bugly.proguard.ha;

/**
 * ROM 版本信息
 *
 */
public final class RomInfo {

    /**
     * Selects the branch in getRomVersion. Values 0 to 10 have their own keys, and every other
     * value, including negatives, uses the default branch.
     */
    public final int romType;

    public RomInfo(int type) {
        romType = type;
    }

    /**
     * 获取 ROM 版本信息
     *
     * @return 版本字符串，属性不存在时为 null
     */
    public final String getRomVersion(Context context) {
        String romVersion = null;
        String value = null;
        // value is reused: in some branches it is overwritten with a second property after the
        // check passes, and that second value is used without being checked.
        switch (romType) {
            case 0:
                //1.获取属性值
                value = ha.a(context, "ro.gn.gnromvernumber");
                // A value for which ha.b returns true, or the literal "fail", leaves romVersion
                // null.
                if (!ha.b(value) && !value.equals("fail")) {
                    romVersion = "amigo/" + value + "/";
                    value = ha.a(context, "ro.build.display.id");
                    romVersion += value;
                }
                break;
            case 1:
                // Type 1 never returns null. Both values are joined with a slash unchecked, so
                // fingerprint F and ROM id R give "F/R", and string concatenation turns a null
                // into the text "null".
                value = ha.a(context, "ro.build.fingerprint");
                value += "/" + ha.a(context, "ro.build.rom.id");
                romVersion = value;
                break;
            case 2:
                value = ha.a(context, "ro.build.tyd.kbstyle_version");
                if (!ha.b(value) && !value.equals("fail")) {
                    romVersion = "dido/" + value;
                }
                break;
            case 3:
                value = ha.a(context, "ro.aa.romver");
                if (!ha.b(value) && !value.equals("fail")) {
                    romVersion = "htc/" + value + "/";
                    value = ha.a(context, "ro.build.description");
                    romVersion += value;
                }
                break;
            case 4:
                value = ha.a(context, "ro.build.version.emui");
                if (!ha.b(value) && !value.equals("fail")) {
                    romVersion = "HuaWei/EMOTION/" + value;
                }
                break;
            case 5:
                value = ha.a(context, "ro.lenovo.series");
                if (!ha.b(value) && !value.equals("fail")) {
                    // The first property only gates this branch; the reported version is the
                    // incremental build value, not the series value.
                    value = ha.a(context, "ro.build.version.incremental");
                    romVersion = "Lenovo/VIBE/" + value;
                }
                break;
            case 6:
                value = ha.a(context, "ro.meizu.product.model");
                if (!ha.b(value) && !value.equals("fail")) {
                    // As in type 5, the checked value is discarded and the display id is reported
                    // instead.
                    value = ha.a(context, "ro.build.display.id");
                    romVersion = "Meizu/FLYME/" + value;
                }
                break;
            case 7:
                value = ha.a(context, "ro.build.version.opporom");
                if (!ha.b(value) && !value.equals("fail")) {
                    romVersion = "Oppo/COLOROS/" + value;
                }
                break;
            case 8:
                value = ha.a(context, "ro.lewa.version");
                if (!ha.b(value) && !value.equals("fail")) {
                    romVersion = "tcl/" + value + "/";
                    value = ha.a(context, "ro.build.display.id");
                    romVersion += value;
                }
                break;
            case 9:
                value = ha.a(context, "ro.vivo.os.build.display.id");
                if (!ha.b(value) && !value.equals("fail")) {
                    romVersion = "vivo/FUNTOUCH/" + value;
                }
                break;
            case 10:
                value = ha.a(context, "ro.miui.ui.version.name");
                if (!ha.b(value) && !value.equals("fail")) {
                    romVersion = "XiaoMi/MIUI/" + value;
                }
                break;
            default:
                value = ha.a(context, "ro.build.nubia.rom.name");
                if (!ha.b(value) && !value.equals("fail")) {
                    // Name and code are joined with an underscore, so name N and code C give the
                    // prefix followed by "N_C".
                    romVersion = "Zte/NUBIA/" + value + "_";
                    value = ha.a(context, "ro.build.nubia.rom.code");
                    romVersion += value;
                }
                break;
        }
        return romVersion;
    }
}
