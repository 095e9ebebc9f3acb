/*
 * Robolectric tests for MainActivity's start-up and the push path. They check which url the
 * WebView loads, that links stay in the WebView, that finished pages get the ad-removal script,
 * and that JReceiver starts MainActivity with a push's url only for an opened notification
 * carrying JSON. The helpers build a fully set-up activity for a given intent and reach the
 * WebView through the view tree, because MainActivity keeps it in a private field.
 */
package com.valmero.cym;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.valmero.cym.reciver.JReceiver;
import com.valmero.cym.util.ADFilterTool;

import cpm.b2c.cym.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public static final String PAGE = "http://www.shop.example/mobile/goods.php?id=1";

    /**
     * setContentView(webView) makes the WebView child 0 of android.R.id.content. This lookup
     * breaks if MainActivity ever wraps it in a layout.
     */
    static WebView webView(MainActivity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * setup() drives the activity through create, start and resume, so onCreate's loadUrl has
     * already happened when the shadow is read.
     */
    static ShadowWebView start(Intent intent) {
        return shadowOf(webView(Robolectric.buildActivity(MainActivity.class, intent).setup().get()));
    }

    @Test
    public void startShowsUrlElseHost() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowWebView shadow = start(new Intent(app, MainActivity.class).putExtra("url", PAGE));
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        // With no extra, and with an empty one, the WebView falls back to HOST through
        // TextUtils.isEmpty.
        assertEquals(BuildConfig.HOST, start(new Intent(app, MainActivity.class)).getLastLoadedUrl());
        assertEquals(BuildConfig.HOST, start(new Intent(app, MainActivity.class).putExtra("url", "")).getLastLoadedUrl());
    }

    @Test
    public void linksStayAndFinishedPageLoadsAdRemovalJs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = webView(activity);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // false means the WebView loads the link itself instead of handing it to another app.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, PAGE));
        // Called by hand because Robolectric's WebView loads nothing, so no page ever finishes on
        // its own.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, BuildConfig.HOST);
        String js = shadowOf(webView).getLastLoadedUrl();
        assertEquals(ADFilterTool.getClearAdDivJs(activity), js);
        // Equality alone would pass for any script. The prefix pins how it starts: a lookup of the
        // element with id ad and a null check.
        assertTrue(js, js.startsWith("javascript:var adDiv0= document.getElementById('ad');if(adDiv0 != null)"));
    }

    @Test
    public void tappedPushOpensItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        // The url travels inside the JSON extra under the key url.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"" + PAGE + "\"}"));
        // Broadcasts are delivered on the main looper, so it is idled before checking for a
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Feeding the started intent back into MainActivity proves that JReceiver put the url
        // under the url extra.
        assertEquals(PAGE, start(started).getLastLoadedUrl());
    }

    @Test
    public void pushNotJsonOrOtherActionOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Three inputs that must be ignored without throwing: an extra that is not JSON, no JSON
        // extra at all, and the received action rather than the opened one.
        new JReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "not json"));
        new JReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra("title", "no extra json"));
        new JReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"url\":\"" + PAGE + "\"}"));
        // null means none of the three calls recorded an activity start.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
