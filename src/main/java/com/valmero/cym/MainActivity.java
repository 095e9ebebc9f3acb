/*
 * Shows the shop in a full-screen WebView. It opens the intent's url extra, or BuildConfig.HOST
 * when there is none, and after each finished page it loads ADFilterTool's script to remove ad
 * elements. The options menu shares the current page through a ShareDialog or opens a ClearDialog.
 * Both menu handlers use the webView field that onCreate creates.
 */
package com.valmero.cym;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jpush.android.api.JPushInterface;

import com.jct.jct.R;
import com.valmero.cym.model.ShareModel;
import com.valmero.cym.util.ADFilterTool;
import com.valmero.cym.util.DTLDB;
import com.valmero.cym.view.ClearDialog;
import com.valmero.cym.view.ShareDialog;

import cpm.b2c.cym.BuildConfig;

/**
 * 启动页: 用WebView显示商城, 推送点击时打开intent里的url
 */
public class MainActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first because UtilTest shows DTLDB keeps no writes and returns zero or null until
        // init has run.
        DTLDB.init(this);
        JPushInterface.init(this);
        webView = new WebView(this);
        setContentView(webView);
        // Needed for the javascript: url that onPageFinished loads.
        webView.getSettings().setJavaScriptEnabled(true);
        // 链接在WebView内打开, 每页加载完移除广告元素
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl(ADFilterTool.getClearAdDivJs(MainActivity.this));
            }
        });
        String url = getIntent().getStringExtra("url");
        // isEmpty covers both a missing extra (null) and an empty one, and both open HOST.
        webView.loadUrl(TextUtils.isEmpty(url) ? BuildConfig.HOST : url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            // 分享当前页面
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.setShareContent(new ShareModel(webView.getTitle(), webView.getTitle(), webView.getUrl(), null, 0));
            shareDialog.show();
            return true;
        }
        if (item.getItemId() == R.id.menu_clear) {
            ClearDialog clearDialog = new ClearDialog(this);
            // The dialog is set as the listener of its own confirm button. DialogsTest shows that
            // confirming deletes the cache and closes the dialog.
            clearDialog.clearDetermine.setOnClickListener(clearDialog);
            clearDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
