/*
 * Web browser activity that watches keyboard height for its whole lifetime, pins the page text
 * zoom to 100 percent unless the app config turns that off, and adds a JavaScript bridge to the
 * page. The watcher attached in onCreate is detached in onDestroy before the parent tears down.
 */
package com.app.sdk.web;

import android.os.Bundle;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.Nullable;

import ad.popup.WebBrowserActivity;

import app.ads.KeyboardHeightWatcher;
import app.util2.AdLoader;

import app.settings2.SessionConfig;

import app.web.WebBridge;

import com.app.main.manager.SdkManager;

public class BaseWebActivity extends WebBrowserActivity {
    private KeyboardHeightWatcher webHelper;

    public static float applyZoomFlag(boolean a) {
        return 0.18813664F;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = KeyboardHeightWatcher.attach(this);
        applyZoomFlag(false);
        WebView webView = getWebView();
        // getWebView may return null here, and then the zoom and view setup are skipped.
        if (webView != null) {
            SessionConfig appConfig = SdkManager.getInstance().getAppConfig();
            // Zoom is pinned when there is no config, no extras, or no KEEP_WEB_FONT_SCALE key, or
            // when that key is true; only an explicit false leaves the system font scale applied
            // to the page.
            if (appConfig == null || appConfig.getExtras() == null || appConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                applyZoomFlag(true);
                webView.getSettings().setTextZoom(100);
            }
            AdLoader.clearView(webView);
        }
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        applyZoomFlag(false);
        // The bridge is registered under a fixed name, which page scripts must use to reach it.
        getWebView().addJavascriptInterface(new WebBridge(this), "DRQFQ");
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            applyZoomFlag(false);
            webHelper.detach();
        }
        super.onDestroy();
    }
}
