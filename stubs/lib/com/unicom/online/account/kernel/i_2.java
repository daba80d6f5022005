// Stand-in for unicom's SDK result listener: gets one JSON result string.
package com.unicom.online.account.kernel;

public interface i_2 {
    void onResult(String result);
}
