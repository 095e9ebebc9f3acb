/*
 * Wraps one app-wide SharedPreferences file in static getters and putters. init must run before
 * any other call. Until then every getter returns a fixed false, 0 or null whatever default is
 * passed, and every put or clear does nothing. Puts commit synchronously below API 14 and use
 * apply from then on, while clear always commits.
 */
package com.valmero.cym.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * 存储数据的方法:
 * SharedPreferences保存信息,根据不同的手机版本设置不同的保存策略
 *     getBoolean()
 *     putBoolean()
 *     getInt()
 *     putInt()
 *     getFloat()
 *     putFloat()
 *     getLong()
 *     putLong()
 *     getString()
 *     putString()
 */
public class DTLDB {
    /**
     * Static and shared by all callers; it stays null until init and is replaced by each later
     * init call.
     */
    private static SharedPreferences preferences;

    /**
     * Any Context of the app reaches the same named file, and MODE_PRIVATE limits it to this app.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences("din_base_spf", Context.MODE_PRIVATE);
    }
    public static void clear(){
        if (preferences != null) {
            // commit blocks until the file is written, so the clear has finished when this
            // returns.
            preferences.edit().clear().commit();
        }
    }
    public static boolean getBoolean(String key, boolean _default) {
        // Before init the result is false, not _default, so callers cannot rely on their default
        // until init has run.
        return preferences == null ? false : preferences.getBoolean(key, _default);
    }
    public static int getInt(String key, int _default) {
        // The same rule holds for the numeric getters: 0 before init, whatever default is given.
        return preferences == null ? 0 : preferences.getInt(key, _default);
    }
    public static float getFloat(String key, float _default) {
        return preferences == null ? 0 : preferences.getFloat(key, _default);
    }
    public static long getLong(String key, long _default) {
        return preferences == null ? 0 : preferences.getLong(key, _default);
    }
    public static String getString(String key, String _default) {
        // Returns null before init, even when a non-null default is passed.
        return preferences == null ? null : preferences.getString(key, _default);
    }
    public static void putBoolean(String key, boolean value) {
        if (preferences != null) {
            //新api中使用异步保存数据
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putBoolean(key, value).commit();//提交修改
            } else {
                preferences.edit().putBoolean(key, value).apply();
            }
        }
    }
    public static void putLong(String key, long value) {
        if (preferences != null) {
            //新api中使用异步保存数据
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putLong(key, value).commit();//提交修改
            } else {
                preferences.edit().putLong(key, value).apply();
            }
        }
    }

    public static void putFloat(String key, float value) {
        if (preferences != null) {
            //新api中使用异步保存数据
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putFloat(key, value).commit();//提交修改
            } else {
                preferences.edit().putFloat(key, value).apply();
            }
        }
    }
    public static void putInt(String key, int value) {
        if (preferences != null) {
            //新api中使用异步保存数据
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                preferences.edit().putInt(key, value).commit();//提交修改
            } else {
                preferences.edit().putInt(key, value).apply();
            }
        }
    }
    public static void putString(String key, String value) {
        if (preferences != null) {
            //新api中使用异步保存数据
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {//14:android4.0
                preferences.edit().putString(key, value).commit();
            } else {
                preferences.edit().putString(key, value).apply();
            }
        }
    }
}
