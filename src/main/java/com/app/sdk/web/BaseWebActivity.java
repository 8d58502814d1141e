package com.app.sdk.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.popup.WebBrowserActivity;

import app.ads.KeyboardHeightWatcher;
import app.ads.WindowAttrHelper;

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
        // The watcher is held so onDestroy can detach it; detaching before super.onDestroy
        // releases it while the activity still exists.
        webHelper = KeyboardHeightWatcher.attach(this);
        applyZoomFlag(false);
        WebView webView = getWebViewInstance();
        if (webView != null) {
            SessionConfig appConfig = SdkManager.getInstance().getAppConfig();
            // Locks text zoom when the config, its extras or the key is missing; only an explicit
            // false keeps the system font scale.
            if (appConfig == null || appConfig.getExtras() == null || appConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                applyZoomFlag(true);
                webView.getSettings().setTextZoom(100);
            }
            WindowAttrHelper.applyWindowFlags(webView);
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        applyZoomFlag(false);
        // Exposes WebBridge to page scripts under the name "DRQFQ", the same name the fragment
        // uses.
        getWebViewInstance().addJavascriptInterface(new WebBridge(this), "DRQFQ");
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
