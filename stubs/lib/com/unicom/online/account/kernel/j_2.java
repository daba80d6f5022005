// Stand-in for unicom's SDK kernel class j_2: the SDK's context, kept in b.
package com.unicom.online.account.kernel;

import android.content.Context;

public class j_2 {
    public final Context b;

    public j_2(Context context) {
        b = context;
    }
}
