// Stand-in for the OpenID SDK's global flags: support checked, SDK initialised.
package openid;

public final class OpenIdSdk {
    public static boolean isSupported;
    public static boolean isInit;
}
