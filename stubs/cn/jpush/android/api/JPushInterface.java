/*
 * Stand-in for the JPush push SDK, which no reachable registry serves: the two intent constants
 * with the SDK's values, and init, which only logs in place of registering with the push service.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void init(Context context) {
        Log.i("JPushInterface", "init " + context.getPackageName());
    }
}
