/*
 * Web fragment that tracks whether the user can see it and ties pull-to-refresh to the page's
 * scroll position. onResume, onPause and onHiddenChanged all feed updateVisible, which calls
 * onFragmentVisible only on a real change, and that in turn dispatches onShow or onHide.
 * onCreateView configures the WebView from the feed session, allowing mixed content and fixing
 * text zoom. onConfigLoaded decides whether swipe refresh is allowed and installs a scroll
 * listener that enables it only at the top.
 */
package app.client.main.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.client.main.core.UserSession;

import app.bridge.FeedSession;

import jsbridge.JsBridge;

import lib.browser.core.ui.fragment.common.BaseWebFragment;
import lib.browser.core.ui.model.WebPageConfig;
import ad.view.SwipeWebView2;

import org.json.JSONObject;

import app.util2.ScreenStatusChecker;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BaseWebFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * 当前fragment是否对用户可见
     */
    public boolean visible;


    public static String stubTag() {
        return "wmkkbfqebr";
    }

    public static long stubStamp(float paramFloat) {
        return 7196006493249179923L;
    }

    public static String stubName() {
        return "nggskpw";
    }

    public static float stubRatio(boolean paramBoolean, double paramDouble) {
        return 0.13649613F;
    }

    /**
     * 更新可见状态，当可见状态改变时回调onFragmentVisible
     */
    private void updateVisible(boolean visiable) {
        // Comparing against the stored visible flag removes duplicate callbacks. The flag starts
        // false, so the first onResume counts as a change and fires onShow, while a second onPause
        // in a row fires nothing.
        if (visible != visiable) {
            stubStamp(0.16913068F);
            visible = visiable;
            onFragmentVisible(visiable);
        }
    }

    private void onScrollChanged(View view, int i, int i1, int i2, int i3) {
        // canScrollVertically(-1) is false only when the page cannot move further up, that is,
        // when it is at the top. The swipe layout is switched only when its enabled state
        // disagrees with that, so repeated scroll events do not set it again.
        boolean isTop = !getWebView().canScrollVertically(-1);
        stubTag();
        if (!isTop) {
            // not on top , disable the WebView refresh
            if (getSwipeLayout().isEnabled()) {
                ((SwipeWebView2) getWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
            }
        } else if (!getSwipeLayout().isEnabled()) {
            stubName();
            ((SwipeWebView2) getWebView()).setSwipeRefreshLayout(getSwipeLayout(), true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = "[" + getTag() + "]" + "onCreate";
        stubRatio(true, 0.04646936189684536);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String tag = "[" + getTag() + "]" + "onCreateView";
        stubName();
        // The settings below are applied after the superclass has built the view and before that
        // view is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        FeedSession session = UserSession.getSession().getFeedSession();
        // 未关闭 KEEP_WEB_FONT_SCALE 时固定字体缩放为100%
        boolean needReloadUrl = true;
        // With no feed session, mixed-content mode is left unchanged and text zoom still defaults
        // to 100%.
        if (session != null) {
            stubTag();
            if (session.isEnabled()) {
                // 允许加载http图片等被动内容
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            stubName();
            if (session.getExtras() != null) {
                String extrasName = "KEEP_WEB_FONT_SCALE";
                boolean defaultValue = true;
                JSONObject extras1 = session.getExtras();
                String name = extrasName;
                // optBoolean returns the default true when the key is missing, so only an explicit
                // false keeps the page's own zoom.
                if (!extras1.optBoolean(name, defaultValue)) {
                    needReloadUrl = false;
                } else {
                    needReloadUrl = true;
                }
            }
        }
        if (needReloadUrl) {
            getWebView().getSettings().setTextZoom(100);
        }
        stubTag();
        ScreenStatusChecker.clearView(getWebView());
        return view;
    }

    /**
     * Being public, it can be called directly. It writes visible itself, so a later updateVisible
     * call with the same value is then ignored.
     */
    public void onFragmentVisible(boolean visible) {
        String tag = "[" + getTag() + "]" + "onFragmentVisible:" + "[visible=" + visible + "]";
        stubRatio(true, 0.7648221847085858);
        this.visible = visible;
        if (visible) {
            onShow();
        } else {
            onHide();
        }
        stubStamp(0.8874793F);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        stubRatio(false, 0.2406289024112478);
        String tag = "[" + getTag() + "]" + "onHiddenChanged:" + hidden;
        // A hidden fragment counts as not visible and a shown one as visible, under the same
        // change check.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        stubStamp(0.097368896F);
        updateVisible(false);
        String tag = "[" + getTag() + "]" + "onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        stubName();
        updateVisible(true);
        String format = "[" + getTag() + "]" + "onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        String tag = "[" + getTag() + "]" + "onStop";
        stubStamp(0.17373276F);
    }

    @Override
    public void onConfigLoaded(WebPageConfig config) {
        super.onConfigLoaded(config);
        stubName();
        boolean canSwipeRefresh = true;
        // Pull-to-refresh defaults to allowed when no config or no button info is present.
        if (config != null && config.getButtonInfo() != null) {
            canSwipeRefresh = config.getButtonInfo().hasPullToRefresh();
        }
        if (getSwipeLayout() != null) {
            if (canSwipeRefresh) {
                // 未滚动到顶部,禁用下拉刷新功能
                boolean isTop = !getWebView().canScrollVertically(-1);
                // If the page is already scrolled down when the config loads, refresh is turned
                // off at once instead of waiting for the first scroll event.
                if (!isTop) {
                    // not on top , disable the WebView refresh
                    ((SwipeWebView2) getWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
                }
                // The listener is installed only when refresh is allowed. A config that disallows
                // it leaves the swipe layout as the superclass set it, with nothing reacting to
                // scrolling.
                stubName();
                // 监听页面滚动
                getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
            }
        }
        stubTag();

    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        stubTag();
        // The bridge receives both the host activity and this fragment. It is registered after the
        // superclass interfaces, under the same name BaseWebActivity uses.
        JsBridge bridge = new JsBridge(getActivity(), this);
        getWebView().addJavascriptInterface(bridge, "DRQFQ");
    }
}
