/*
 * Static checks that a whole string is only ASCII digits or only ASCII letters. Because the
 * patterns use *, an empty string passes both, and Pattern.matches throws NullPointerException on
 * a null value.
 */
package com.zenlevio.seegene.seechart.seesign.commons;

import java.util.regex.Pattern;

public class RegexUtil {

    public static boolean checkNum(String regValue) {
        return regex(regValue, "^[0-9]*$");
    }

    public static boolean checkEng(String regValue) {
        return regex(regValue, "^[a-zA-Z]*$");
    }

    public static boolean regex(String regValue, String pattern) {
        return Pattern.matches(pattern, regValue);
    }
}
