// Stand-in for the HeyTap OpenID SDK's shared client holder.
package heytap;

import com.unicom.online.account.kernel.c_2;

public final class OpenIdHolder {
    public static final c_2 client = new c_2();
}
