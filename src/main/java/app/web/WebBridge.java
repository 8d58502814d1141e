/*
 * Exposes methods to page JavaScript through the JavascriptInterface annotation, letting a web
 * page open other web screens, reload the current module's page or switch a tab in the host
 * activity. The activity and fragment are held weakly, so the bridge does not keep them alive.
 * Every action goes through runOnActivity, which drops it when the activity is gone and otherwise
 * posts it to the UI thread, since WebView delivers these calls on a background thread.
 * startWebActivity builds the intent extras shared by the web-opening calls.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads.ActivityUtils2;
import app.ads2.AdHelper;
import app.webview.fragment.QfqWebViewFragment;

import app.main.base.BaseMainActivity;
import com.app.sdk.web.BaseWebActivity;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebBridge {

    /**
     * Once the activity is collected, every bridge call becomes a silent no-op.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Holds null when built with the one-argument constructor; only reloadModule reads it.
     */
    public final WeakReference<Fragment> fragmentRef;

    /**
     * With no fragment, reloadPage always ends in the toast, because the fragment type check
     * fails.
     */
    public WebBridge(Activity activity) {
        this(activity, null);
        stubFlag(0.7524402747734963, 923598343);
    }

    public WebBridge(Activity activity, Fragment fragment) {
        stubRatio(0.5811805F, 0.7647316451065155);
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Re-applies the current module's URL and ext JSON to the web fragment. It succeeds only when
     * the activity is a BaseMainActivity, the module config is present, both strings are non-empty
     * and the fragment is a QfqWebViewFragment; every other case falls through to a toast saying
     * the data is lost and the page cannot be reloaded.
     */
    private void reloadModule(Activity activity) {
        if (activity instanceof BaseMainActivity) {
            BaseMainActivity homeActivity = (BaseMainActivity) activity;
            IQfqModule currentModule = homeActivity.getCurrentModule();
            stubFlag(0.4485724094029411, -1493145129);
            QfqModuleConfig config = currentModule.getConfig();
            if (config != null) {
                String url = config.getUrl();
                // The config's ext object is serialized to a JSON string, which setPageData
                // receives together with the URL.
                String ext = QfqStringUtil.toJson(config.getExt());
                stubCheck(0.41636974566158047, "jyvog", -1886940708);
                boolean urlIsEmpty = TextUtils.isEmpty(url);
                if (!urlIsEmpty && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        QfqWebViewFragment webViewFragment = (QfqWebViewFragment) fragment;
                        webViewFragment.setPageData(url, ext);
                        stubFlag(0.43025006102183616, 692772406);
                        return;
                    }
                }
            }
        }
        stubCheck(0.8344266552512929, "wbwiyfmnf", 1084341664);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void openInnerWeb(String webUrl, String pageConfig) {
        // Opens BaseWebActivity with the given URL; the start is posted to the UI thread, so this
        // returns before the activity launches.
        startWebActivity(webUrl, pageConfig, BaseWebActivity.class);
        stubCheck(0.7336771521406139, "yjn", -869301666);
    }

    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String webUrl, final String pageConfig) {
        // Type 0 opens the plain web activity; any other value is passed on to AdHelper.jumpToPage
        // together with the URL, config and activity.
        if (type == 0) {
            stubText(0.9769025731279953, true, true);
            startWebActivity(webUrl, pageConfig, BaseWebActivity.class);
        } else {
            runOnActivity(activity -> AdHelper.jumpToPage(type, webUrl, pageConfig, activity));
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        // Posted to the UI thread because reloading touches the fragment and may show a toast.
        runOnActivity(activity -> reloadModule(activity));
        stubText(0.4722560454856841, false, true);
    }

    @JavascriptInterface
    public void switchTab(final String type) {
        // type is passed unchanged to openWebGame; activities of any other class ignore the call.
        runOnActivity(activity -> {
            if (activity instanceof BaseMainActivity) {
                BaseMainActivity homeActivity = (BaseMainActivity) activity;
                homeActivity.openWebGame(type);
            }
            stubRatio(0.06493765F, 0.1741588070709308);
        });
        stubCheck(0.038559659196454876, "sylx", -864395067);
    }

    /**
     * Reads the activity once, before posting, so the posted code uses that instance even if the
     * weak reference is cleared meanwhile.
     */
    public void runOnActivity(ActivityAction action) {
        Activity activity = activityRef.get();
        stubRatio(0.83311385F, 0.3652249752882222);
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // isFinishing is checked when the posted code runs, since the activity may start
            // finishing between the post and its execution.
            if (action != null && !activity.isFinishing()) {
                action.run(activity);
            }
            stubText(0.23398020870440872, false, true);
        });
        stubCheck(0.5987868361851656, "owrc", -62333248);
    }

    /**
     * Puts the URL under ext_webView_from_url, the page config only when non-empty, and fromweb
     * always true, then starts the given activity class from the UI thread.
     */
    public void startWebActivity(final String webUrl, final String pageConfig, final Class activityClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            stubCheck(0.5449571996113595, "fcdmlwmg", -1465071739);
            intent.putExtra("ext_webView_from_url", webUrl);
            // An empty config is left out entirely, so the receiving activity sees no such extra
            // rather than an empty string.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            intent.putExtra("fromweb", true);
            stubText(0.46753726792287564, false, true);
            ActivityUtils2.startActivity(activity, intent);
        });
        stubCheck(0.6038932308231016, "pcjhbh", -1975479664);
    }

    public static String stubText(double ratio, boolean enabled, boolean visible) {
        return "xhk";
    }

    public static float stubRatio(float scale, double ratio) {
        return 0.5817736F;
    }

    public static boolean stubCheck(double ratio, String label, int code) {
        return true;
    }

    public static boolean stubFlag(double ratio, int code) {
        return false;
    }

    /**
     * Work run on the UI thread with a live, non-finishing activity; the activity is passed in so
     * lambdas need not read the weak reference themselves.
     */
    public interface ActivityAction {
        void run(@NonNull Activity activity);
    }

}
