// Stand-in for unicom's SDK cipher modes: a is the block-cipher mode of its responses.
package com.unicom.online.account.kernel;

public class l_2 {
    public static final String a = "AES/CBC/PKCS5Padding";
}
