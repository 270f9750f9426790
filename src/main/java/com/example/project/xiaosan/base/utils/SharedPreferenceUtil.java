/*
 * Static helpers that store and read typed values in a private SharedPreferences file named by
 * SETTING, with a second file for group info. Every write opens a fresh editor, applies one put or
 * remove and calls commit, so the change is written synchronously before the method returns; only
 * putLong returns commit's success flag. Reads fall back to a default when the key is absent: the
 * caller's own, -1 for the two-argument getLong, an empty string for group info, and null for
 * getHashSet.
 */
package com.example.project.xiaosan.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * 存储类-SharedPreference方式
 */

public class SharedPreferenceUtil {

	/**
	 * File name passed to getSharedPreferences by every method here except the two group-info
	 * ones.
	 */
	public final static String SETTING = "RankingNetDingDanSharedPreference";
	
	
	
	/**
	 * UserId and user_id are separate keys, so a value written under one is not visible under the
	 * other.
	 */
	public static final String UserId = "UserId";
	public static final String province = "province";
	public static final String city = "city";
	public static final String county = "county";
	public static final String picture = "picture";
	public static final String IsFirstRun = "isFirstRun";
	public static final String Latitude = "Latitude";
	public static final String Longitude = "Longitude";
	/**
	 * These key strings end in a space that is part of the stored key, so code must use the
	 * constants rather than retyped literals.
	 */
	public static final String AoiName = "AoiName ";
	public static final String user_id = "user_id ";
	public static final String provinceCode = "provinceCode ";
	public static final String cityCode = "cityCode ";
	public static final String countyCode = "countyCode ";
	public static final String address = "address ";
	public static final String phone = "phone ";

	

	public static void removeValue(Context context, String key) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE).edit();
		sp.remove(key);
		// commit blocks until the change is written; its boolean result is dropped here and in the
		// other void writers.
		sp.commit();
	}
	public static void putValue(Context context, String key, int value) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE).edit();
		sp.putInt(key, value);
		sp.commit();
	}
	public static void putHashSet(Context context, String key,HashSet<String> hashSet) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE).edit();
		sp.putStringSet(key, hashSet);
		sp.commit();
	}
	

	public static void putValue(Context context, String key, boolean value) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE).edit();
		sp.putBoolean(key, value);
		sp.commit();
	}

	public static void putValue(Context context, String key, String value) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE).edit();
		sp.putString(key, value);
		sp.commit();
	}


	public static int getValue(Context context, String key, int defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE);
		int value = sp.getInt(key, defValue);
		return value;
	}
	
	
	public static Set<String>  getHashSet(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE);
		// No default set is supplied, so an absent key yields null and callers must check for it.
		Set<String> hashSet = sp.getStringSet(key, null);
		return hashSet;
	}
	
	
	public static boolean getValue(Context context, String key, boolean defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE);
		boolean value = sp.getBoolean(key, defValue);
		return value;
	}

	public static String getValue(Context context, String key, String defValue) {
		SharedPreferences sp = context.getSharedPreferences(SETTING,
				Activity.MODE_PRIVATE);
		String value = sp.getString(key, defValue);
		return value;
	}

	public static boolean putLong(Context context, String key, long value) {
		SharedPreferences.Editor sp = context.getSharedPreferences(SETTING, Activity.MODE_PRIVATE).edit();
		sp.putLong(key, value);
		return sp.commit();
	}

	/**
	 * 获取long值
	 */
	public static long getLong(Context context, String key) {
		// -1 doubles as not-found, so a stored -1 cannot be told apart from a missing key.
		return getLong(context, key, -1);
	}

	/**
	 * 获取long值
	 */
	public static long getLong(Context context, String key, long defaultValue) {
		SharedPreferences settings = context.getSharedPreferences(SETTING, Activity.MODE_PRIVATE);
		return settings.getLong(key, defaultValue);
	}
	
	/**
	 * 保存群信息
	 */
	public static void putGroupInfoValue(Context context, String key, String value) {
		// Group info lives in its own AllGroupInfo file, so its keys cannot clash with those under
		// SETTING.
		SharedPreferences.Editor sp = context.getSharedPreferences("AllGroupInfo",
				Activity.MODE_PRIVATE).edit();
		sp.putString(key, value);
		sp.commit();
	}
	
	/**
	 * 获取群信息
	 */
	public static String getGroupInfoValue(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("AllGroupInfo",
				Activity.MODE_PRIVATE);
		return sp.getString(key, "");
	}
	

	
	
}
