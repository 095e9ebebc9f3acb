/*
 * Static logging helpers that forward to android.util.Log only while the public isDebug flag is
 * true. The one-argument forms use a fixed tag and the two-argument forms the caller's tag.
 */
package com.valmero.cym.util;

import android.util.Log;

/**
 * Log统一管理类
 */
public class L {
    /**
     * Throwing here stops even reflective instantiation; only the static members are meant to be
     * used.
     */
    private L() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    /**
     * Public and mutable, so any code can silence every method of this class at runtime; it starts
     * as true.
     */
    public static boolean isDebug = true;
    // 下面四个是默认tag的函数
    private static final String TAG = "way";
    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }
    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }
    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }
    // 下面是传入自定义tag的函数
    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }
    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }
    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }
    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }
}
