// Stand-in for the number-auth SDK's auth page look: the settings made on its builder, by name.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /** The setting made by set<Name> (name starting lower case), or fallback when none was made. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, T fallback) {
        Object v = values.get(name);
        return v == null ? fallback : (T) v;
    }

    /**
     * Each setter only records its value by name for get. The SDK styles its auth page from these
     * settings, but the page in PhoneNumberAuthHelper reads only statusBarColor, numberColor,
     * numberSizeDp and sloganText, so every other setting changes nothing there.
     */
    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }

        public Builder setAppPrivacyColor(int base, int link) {
            put("appPrivacyColor", base);
            return put("appPrivacyLinkColor", link);
        }
        public Builder setPrivacyOperatorIndex(int v) { return put("privacyOperatorIndex", v); }
        public Builder setPrivacyState(boolean v) { return put("privacyState", v); }
        public Builder setCheckboxHidden(boolean v) { return put("checkboxHidden", v); }
        public Builder setCheckedImgPath(String v) { return put("checkedImgPath", v); }
        public Builder setUncheckedImgPath(String v) { return put("uncheckedImgPath", v); }
        public Builder setNavHidden(boolean v) { return put("navHidden", v); }
        public Builder setSwitchAccHidden(boolean v) { return put("switchAccHidden", v); }
        public Builder setNavReturnHidden(boolean v) { return put("navReturnHidden", v); }
        public Builder setDialogBottom(boolean v) { return put("dialogBottom", v); }
        public Builder setLogoHidden(boolean v) { return put("logoHidden", v); }
        public Builder setPackageName(String v) { return put("packageName", v); }
        public Builder setNavColor(int v) { return put("navColor", v); }
        public Builder setWebNavColor(int v) { return put("webNavColor", v); }
        public Builder setWebNavTextColor(int v) { return put("webNavTextColor", v); }
        public Builder setStatusBarColor(int v) { return put("statusBarColor", v); }
        public Builder setNumberColor(int v) { return put("numberColor", v); }
        public Builder setLogoOffsetY(int v) { return put("logoOffsetY", v); }
        public Builder setLogoWidth(int v) { return put("logoWidth", v); }
        public Builder setLogoHeight(int v) { return put("logoHeight", v); }
        public Builder setLogoImgPath(String v) { return put("logoImgPath", v); }
        public Builder setNumFieldOffsetY(int v) { return put("numFieldOffsetY", v); }
        public Builder setNumberSizeDp(int v) { return put("numberSizeDp", v); }
        public Builder setLogBtnMarginLeftAndRight(int v) { return put("logBtnMarginLeftAndRight", v); }
        public Builder setLogBtnHeight(int v) { return put("logBtnHeight", v); }
        public Builder setLogBtnTextSizeDp(int v) { return put("logBtnTextSizeDp", v); }
        public Builder setLogBtnBackgroundPath(String v) { return put("logBtnBackgroundPath", v); }
        public Builder setLogBtnOffsetY(int v) { return put("logBtnOffsetY", v); }
        public Builder setSloganText(String v) { return put("sloganText", v); }
        public Builder setSloganOffsetY(int v) { return put("sloganOffsetY", v); }
        public Builder setSloganTextSizeDp(int v) { return put("sloganTextSizeDp", v); }
        public Builder setPrivacyOffsetY(int v) { return put("privacyOffsetY", v); }
        public Builder setAuthPageActIn(String enter, String exit) { return put("authPageActIn", enter + "," + exit); }
        public Builder setAuthPageActOut(String enter, String exit) { return put("authPageActOut", enter + "," + exit); }
        public Builder setVendorPrivacyPrefix(String v) { return put("vendorPrivacyPrefix", v); }
        public Builder setVendorPrivacySuffix(String v) { return put("vendorPrivacySuffix", v); }
        public Builder setScreenOrientation(int v) { return put("screenOrientation", v); }
    }
}
