// Stand-in for unicom's SDK log levels: a is the error level.
package com.unicom.online.account.kernel;

public class d_2 {
    public static final int a = 6;
}
