/*
 * A lazily created singleton keeps at most one pending timer on a main-thread handler.
 * scheduleGuide arms the timer. When it fires, showGuide reads the download config again, compares
 * a persisted counter with ejectCount, and opens the first entry that has a URL and whose package
 * is not installed. Each opened guide raises the counter and arms the timer again. This repeats
 * every interval seconds until the limit is reached, the switch is turned off, or no entry
 * qualifies. The counter is kept in SharedPreferences, so it survives restarts.
 */
package ads2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

import ads.config.model.AdConfig;
import ads.config.model.AdConfig2;
import ads.mediation.AdSdkManager;

/**
 * 下载引导
 * 按服务端模板的 download 配置，每隔 interval 秒引导用户下载一个未安装的应用，最多 ejectCount 次
 */
public class GuideDownloader {
    private static final String PREFS = "guide_download";
    private static final String KEY_COUNT = "eject_count";
    private static volatile GuideDownloader instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a timer is pending, so a second scheduleGuide call does not queue another one.
     */
    private boolean scheduled;

    public static GuideDownloader getInstance() {
        if (instance == null) {
            synchronized (GuideDownloader.class) {
                if (instance == null) {
                    instance = new GuideDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 配置打开时安排下一次引导
     */
    public void scheduleGuide(Context context) {
        AdConfig2.Download download = getDownload();
        // Nothing is scheduled while the config or its template is missing, or while the switch is
        // off.
        if (context == null || scheduled || download == null || !download.isOnoff()) {
            return;
        }
        // The application context is captured so the pending task does not hold on to an activity.
        Context app = context.getApplicationContext();
        scheduled = true;
        // scheduled is cleared before showGuide runs so that showGuide's own call to scheduleGuide
        // can arm the next timer. Negative intervals count as 0. For example, an interval of 30
        // posts after 30 * 1000 = 30000 ms, and an interval of -5 posts with no delay.
        handler.postDelayed(() -> {
            scheduled = false;
            showGuide(app);
        }, Math.max(download.getInterval(), 0) * 1000L);
    }

    private void showGuide(Context context) {
        // The config is read again because it may have been switched off since the timer was
        // armed.
        AdConfig2.Download download = getDownload();
        if (download == null || !download.isOnoff()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(KEY_COUNT, 0);
        // Once the stored count reaches ejectCount, no guide opens and the timer is not armed
        // again. For example, ejectCount 3 lets counts 0, 1 and 2 through, which gives three
        // guides. An ejectCount of 0 or less never opens one.
        if (count >= download.getEjectCount()) {
            return;
        }
        List<AdConfig2.GuideInfo> list = download.getList();
        if (list == null) {
            return;
        }
        for (AdConfig2.GuideInfo info : list) {
            // Null entries, entries without a URL, and entries whose package is installed are
            // skipped in list order.
            if (info == null || TextUtils.isEmpty(info.getUrl()) || isInstalled(context, info.getPackageName())) {
                continue;
            }
            // The counter is raised before the activity starts, so a start that fails still uses
            // up one of the allowed guides.
            prefs.edit().putInt(KEY_COUNT, count + 1).apply();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()));
            // NEW_TASK is required because the intent is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Any failure to start, for example when no app handles the URL, is swallowed.
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
            // The timer is armed again only after a guide opened. A pass that finds no qualifying
            // entry ends the cycle until scheduleGuide is called from outside.
            scheduleGuide(context);
            return;
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        // An empty package name counts as not installed, so such an entry opens whenever it has a
        // URL.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns null while the ad config or its template has not been loaded.
     */
    private static AdConfig2.Download getDownload() {
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getTemplate() == null) {
            return null;
        }
        return config.getTemplate().getDownload();
    }
}
