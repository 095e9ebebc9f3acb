package com.valmero.cym;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jpush.android.api.JPushInterface;

import com.valmero.cym.util.ADFilterTool;
import com.valmero.cym.util.DTLDB;

import cpm.b2c.cym.BuildConfig;

/**
 * 启动页: 用WebView显示商城, 推送点击时打开intent里的url
 */
public class MainActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DTLDB.init(this);
        JPushInterface.init(this);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // 链接在WebView内打开, 每页加载完移除广告元素
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.loadUrl(ADFilterTool.getClearAdDivJs(MainActivity.this));
            }
        });
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(TextUtils.isEmpty(url) ? BuildConfig.HOST : url);
    }
}
