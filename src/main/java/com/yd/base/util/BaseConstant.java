/*
 * Two public string constants: a version key name and its value.
 */
package com.yd.base.util;

public class BaseConstant {

    public static final String VERSION_KEY = "adVersion";
    public static final String VERSION_VALUE = "3.2.9";


}
