/*
 * Holds one mutable base web address in a public static field shared by callers.
 */
package com.torvivo.app;

public class ConfigUtil {
	public static String url = "https://citycard.example/city/";
}
