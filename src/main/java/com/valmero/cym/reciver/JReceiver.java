/*
 * Reacts to a JPush broadcast for an opened notification. It reads the notification's extra
 * payload as JSON and launches MainActivity with the payload's "url" field as an intent extra.
 */
package com.valmero.cym.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.valmero.cym.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other JPush action reaching this receiver falls through and does nothing.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.e("TAG", "onReceive: " + extra);
            if (extra == null)
                return;
            try {
                // If the extra is missing or not valid JSON, no activity starts.
                JSONObject json = new JSONObject(extra);
                Intent mainIntent = new Intent(context, MainActivity.class);
                // optString yields an empty value rather than null when the payload has no url
                // key, so MainActivity always receives the extra.
                mainIntent.putExtra("url", json.optString("url"));
                // a receiver context has no task of its own
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainIntent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
