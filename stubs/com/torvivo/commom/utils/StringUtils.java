// Stand-in for the bus app's string helper StringUtils (com.torvivo.commom.utils, not in the tree):
// a string is empty when it is null or has no characters.
package com.torvivo.commom.utils;

public class StringUtils {
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
