/*
 * Web view fragment that tracks whether it is visible to the user and calls reloadPage when it
 * becomes hidden. Visibility changes come from onResume, onPause and onHiddenChanged, and all of
 * them go through updateVisible, so onFragmentVisible runs only on a real change. onCreateView
 * applies config-driven web settings, addJsInterfaces adds the JavaScript bridge, and applyConfig
 * wires pull-to-refresh so that it is enabled only while the page is scrolled to the top.
 */
package com.app.sdk.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ads.config.model.PageStyleConfig;
import app.ads.popup.view.X5RefreshWebView;
import app.webview.fragment.QfqWebViewFragment;

import com.app.main.manager.SdkManager;

import app.settings2.SessionConfig;

import app.util2.AdLoader;

import app.web.WebBridge;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {

    /**
     * Last visibility passed to onFragmentVisible; it starts false, so the first onResume counts
     * as a change to visible.
     */
    public boolean visible;

    private static final String TAG = CommonWebFragment.class.getSimpleName();


    public static long traceEvent(long a, long b, String c) {
        return 8504902490944786392L;
    }

    public static double logDouble(float a, float x, String y) {
        return 0.8632917386163863;
    }

    /**
     * Filters repeated notifications: for example, onResume arriving after onHiddenChanged(false)
     * finds visible already true and does nothing.
     */
    private void updateVisible(boolean isVisibleToUser) {
        if (visible != isVisibleToUser) {
            logDouble(0.60681766F, 0.22370857F, "duajltxcrw");
            visible = isVisibleToUser;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDouble(0.95864767F, 0.16721505F, "cfjtkpqjl");
        String todo = "[" + getTag() + "]onCreate";

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String todo = "[" + getTag() + "]onCreateView";
        View view = super.onCreateView(inflater, container, savedInstanceState);
        logDouble(0.31360984F, 0.4278711F, "ancglcq");

        boolean keepFont = true;

        SessionConfig appConfig = SdkManager.getInstance().getAppConfig();
        // With no config, mixed content stays at the web view's default and the text zoom is still
        // pinned, because keepFont stays true.
        if (appConfig != null) {
            if (appConfig.isTrackingEnabled()) {
                logDouble(0.47750038F, 0.1567576F, "bmsfpmfkbh");
                // Compatibility mode lets an HTTPS page load some HTTP subresources; it is
                // switched on only when the config's tracking flag is on.
                getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // Only an explicit false for KEEP_WEB_FONT_SCALE turns pinning off; a missing key
            // defaults to true.
            if (appConfig.getExtras() != null && !appConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                keepFont = false;
            }
        }

        traceEvent(8672136219530326643L, -652083302730461188L, "nwdryoukdd");
        if (keepFont) {
            getWebViewInstance().getSettings().setTextZoom(100);
        }
        AdLoader.clearView(getWebViewInstance());
        logDouble(0.5094179F, 0.8158676F, "utggonxwi");
        return view;
    }

    /**
     * Sets visible itself, so a direct call skips updateVisible's change check. Becoming visible
     * calls onVisible, and becoming hidden calls reloadPage.
     */
    public void onFragmentVisible(boolean isVisibleToUser) {
        String todo = "[" + getTag() + "]onFragmentVisible:[visible=" + isVisibleToUser + "]";
        traceEvent(4827107449829215411L, 2847622946783962912L, "nwiwaglxx");
        visible = isVisibleToUser;
        if (visible) {
            onVisible();
        } else {
            logDouble(0.89653134F, 0.7102245F, "wcexgqoqld");
            reloadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logDouble(0.19763255F, 0.06520194F, "imng");
        String todo = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // A hidden value of true maps to not visible; show and hide transactions do not trigger
        // onPause or onResume, so this callback is the path that reports them.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        logDouble(0.7413751F, 0.23690152F, "igpdxsqb");
        updateVisible(false);
        String todo = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        traceEvent(311063276615108324L, 3872572302941300464L, "crgdtm");
        updateVisible(true);
        String todo = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        // Visibility is left alone here because onPause, which always runs before onStop, has
        // already marked the fragment as not visible.
        traceEvent(1882153238178242777L, 4717485309437635714L, "ymmpeyws");
        String todo = "[" + getTag() + "]onStop";
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        logDouble(0.18405533F, 0.2237193F, "eagspcask");
        // The bridge uses the same fixed name as the activity's, and it also receives this
        // fragment.
        getWebViewInstance().addJavascriptInterface(new WebBridge(getActivity(), this), "DRQFQ");
    }

    @Override
    public void applyConfig(PageStyleConfig pageInfo) {
        super.applyConfig(pageInfo);
        logDouble(0.33897156F, 0.4709639F, "imqouejed");
        // Pull-to-refresh defaults to enabled when there is no page config or no button info; only
        // button info whose hasPullToRefresh returns false disables it.
        boolean enabledPullToRefresh = pageInfo == null || pageInfo.getButtonInfo() == null ? true : pageInfo.getButtonInfo().hasPullToRefresh();
        if (getRefreshLayout() != null && enabledPullToRefresh) {
            // If the page is already scrolled down when the config is applied, the refresh layout
            // is switched off at once. The cast requires the web view to be an X5RefreshWebView,
            // or it throws ClassCastException.
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((X5RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            logDouble(0.4964574F, 0.91226506F, "wcdn");
            // Every scroll re-checks whether the refresh layout should be enabled.
            getWebViewInstance().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateSwipeRefresh(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        logDouble(0.98568666F, 0.76584667F, "fedvjk");
    }

    /**
     * 仅在页面滚动到顶部时启用下拉刷新
     */
    private void updateSwipeRefresh(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when there is content above, meaning the page is not at
        // the top. The isEnabled checks below skip calling setSwipeRefreshLayout when the state
        // already matches.
        boolean canScrollVertically = getWebViewInstance().canScrollVertically(-1);
        traceEvent(5007180505451080533L, 921753436374850547L, "vlgsuoa");
        if (canScrollVertically) {
            if (getRefreshLayout().isEnabled()) {
                ((X5RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            traceEvent(-4166437028785262784L, -116015747149910170L, "dvctfjhkr");
            if (!getRefreshLayout().isEnabled()) {
                ((X5RefreshWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), true);

            }
        }
    }


}
