/*
 * A lazily created singleton over the private "vfuchong_recharge" SharedPreferences file. Its
 * typed getters return the default when a key is unset, and its setters commit each write at once.
 * getInstance keeps the context of its first call and ignores later ones. The public constructor
 * still lets callers create more instances, and each new one replaces the static preferences,
 * editor and context that all instances share.
 */
package com.torvivo.app;

import android.content.Context;
import android.content.SharedPreferences;

public class SPrefUtil {
	public final static String TAG = "PrefsUtil";
	public static Context context = null;
	private static SharedPreferences sprefer = null;
	private static SharedPreferences.Editor spEdit = null;
	private static SPrefUtil instance = null;
	public static final String SP_NAME = "vfuchong_recharge";

	public static SPrefUtil getInstance(Context context) {
		if (instance == null) {
			instance = new SPrefUtil(context);
		}
		return instance;
	}

	/**
	 * Writes the static context field, so the context of the newest instance replaces the one
	 * stored earlier.
	 */
	public SPrefUtil( Context context) {
		this.context = context;
		sprefer = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		spEdit = sprefer.edit();
	}

	public String getValue(String key, String defValue) {
		if (sprefer != null) {
			return sprefer.getString(key, defValue);
			
		} else {
			return defValue;
		}
	}

	public int getValue(String key, int defValue) {
		if (sprefer != null) {
			return sprefer.getInt(key, defValue);
		} else {
			return defValue;
		}
	}

	public boolean getValue(String key, boolean defValue) {
		if (sprefer != null) {
			return sprefer.getBoolean(key, defValue);
		} else {
			return defValue;
		}
	}
	public void setValue(String key, String value) {
		if (spEdit != null) {
			spEdit.putString(key, value);
			// commit writes synchronously and returns whether the write succeeded; that result is
			// ignored here and in the other setters.
			spEdit.commit();
		}
	}

	public void setValue(String key, int value) {
		if (spEdit != null) {
			spEdit.putInt(key, value);
			spEdit.commit();
		}
	}

	public void setValue(String key, boolean value) {
		if (spEdit != null) {
			spEdit.putBoolean(key, value);
			spEdit.commit();
		}
	}

	public void deleteValue(String key) {
		if (spEdit != null) {
			// Removing a missing key changes nothing, and getters then return their defaults
			// again.
			spEdit.remove(key);
			spEdit.commit();
		}
	}

}
