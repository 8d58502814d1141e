/*
 * Turns a module config into a web tab. createFragment hosts the config URL in a JsBridgeFragment
 * with arguments from buildArguments. init turns preloading on when the config leaves it at -1.
 * For action 1, onModuleSelected opens the URL as its own page, by Intent when getTargetActivity
 * gives a class and otherwise through WebPageLauncher.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.bridge.JsBridgeFragment;

import app.util2.WebPageLauncher;
import app.ads.ActivityUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * H5
 */
public class WebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        // A null or empty URL yields no fragment, so the caller receives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new JsBridgeFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // Runs after super.init; -1 is treated as unset and becomes 1, so web tabs preload unless
        // the config gives its own value.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean isLogin) {
        super.onModuleSelected(context, isSelected, isLogin);
        // Action 1 opens the URL as a separate page on selection or on a tap (such a tab never
        // becomes current, so its tap comes with isSelected false). It needs an Activity context
        // for WebPageLauncher.
        if ((isSelected || isLogin) && config.getAction() == 1 && context instanceof Activity) {
            // The extras use the same two keys as buildArguments.
            String pageConfigStr = QfqStringUtil.toJson(config.getExt());
            Class targetActivity = getTargetActivity();
            if (targetActivity != null) {
                Bundle b = new Bundle();
                b.putString("ext_webView_from_url", config.getUrl());
                b.putString("ext_webView_pageconfig", pageConfigStr);
                Intent intent = new Intent(context, getTargetActivity());
                intent.putExtras(b);
                ActivityUtils2.startActivity(context, intent);
            } else {
                WebPageLauncher.openPage((Activity) context, 0, config.getUrl(), pageConfigStr);
            }
        }
    }

    /**
     * A null return routes through WebPageLauncher. Subclasses return an Activity class to use an Intent
     * instead.
     */
    public Class getTargetActivity() {
        return null;
    }

    /**
     * isDark is put only into a nonempty ext map that lacks that key, so an explicit value wins
     * and an empty ext stays empty. The change is made on the map getExt returns, before it is
     * serialized, and the page config is added only when the JSON is nonempty.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> extJsonObject = config.getExt();
        if (extJsonObject != null && extJsonObject.size() > 0 && !extJsonObject.containsKey("isDark")) {
            extJsonObject.put("isDark", config.isDarkTheme());
        }
        String pageConfigStr = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(pageConfigStr)) {
            bundle.putString("ext_webView_pageconfig", pageConfigStr);
        }
        return bundle;
    }
}
