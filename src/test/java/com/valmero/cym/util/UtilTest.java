/*
 * Robolectric tests for two static helpers. DTLDB stores typed values by key once MainActivity's
 * onCreate has called init. L logs under a default tag or a given tag, and only while its isDebug
 * flag is true.
 */
package com.valmero.cym.util;

import static org.junit.Assert.*;

import com.valmero.cym.MainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void settingsStoredAfterStartAndCleared() {
        // Starting the activity runs DTLDB.init, and the puts below depend on it.
        Robolectric.buildActivity(MainActivity.class).setup();
        DTLDB.putBoolean("b", true);
        DTLDB.putInt("i", 7);
        DTLDB.putFloat("f", 1.5f);
        // 1L << 40 does not fit in an int, so this catches a long being stored as an int.
        DTLDB.putLong("l", 1L << 40);
        DTLDB.putString("s", "商城");
        assertTrue(DTLDB.getBoolean("b", false));
        assertEquals(7, DTLDB.getInt("i", 0));
        assertEquals(1.5f, DTLDB.getFloat("f", 0), 0);
        assertEquals(1L << 40, DTLDB.getLong("l", 0));
        assertEquals("商城", DTLDB.getString("s", null));
        DTLDB.clear();
        // After clear every key gives back the caller's default, here "x" and 3.
        assertEquals("x", DTLDB.getString("s", "x"));
        assertEquals(3, DTLDB.getInt("i", 3));
    }

    @Test
    public void settingsBeforeInitGiveNothing() throws Exception {
        // Nulls the private static preferences field to recreate the state before init. The test
        // depends on that field name.
        Field preferences = DTLDB.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        DTLDB.putString("s", "商城");
        // Without preferences the defaults are ignored: false, 0, 0 and null come back although
        // true, 3, 3 and "x" were passed, and the earlier put was not kept.
        assertFalse(DTLDB.getBoolean("b", true));
        assertEquals(0, DTLDB.getInt("i", 3));
        assertEquals(0, DTLDB.getLong("l", 3));
        assertNull(DTLDB.getString("s", "x"));
    }

    @Test
    public void logsUnderTagsOnlyWhileDebug() {
        L.i("默认");
        L.e("tag", "自定义");
        // "way" is the tag L uses when none is given.
        assertEquals("默认", ShadowLog.getLogsForTag("way").get(0).msg);
        assertEquals("自定义", ShadowLog.getLogsForTag("tag").get(0).msg);
        // isDebug is a public static flag. It is restored in finally so that a failure here cannot
        // silence logging in later tests.
        L.isDebug = false;
        try {
            L.d("默认");
            L.v("tag", "自定义");
        } finally {
            L.isDebug = true;
        }
        // Still one entry per tag, because nothing was logged while isDebug was false.
        assertEquals(1, ShadowLog.getLogsForTag("way").size());
        assertEquals(1, ShadowLog.getLogsForTag("tag").size());
    }
}
