/*
 * Builds the boost list from apps that had usage events in the last five minutes and sizes each
 * one by its cache bytes from StorageStatsManager. The events are first reduced to a set of
 * distinct package names, leaving out this app. Each package is then looked up and measured, and
 * it is added only if its cache is above zero, with progress published as the scan goes.
 */
package app.boost;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsBoostTask extends BaseBoostTask {

    private UsageStatsManager usageStatsManager;
    private StorageStatsManager storageStatsManager;

    public UsageStatsBoostTask(Context context) {
        super(context);
        isReady(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Stays null below API 22; scanProcesses then returns at once and leaves results
            // empty.
            this.usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isReady(false);
            // Stays null below API 26, which leaves every cache size at 0 and so skips every
            // package.
            this.storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scanProcesses() {
        if (usageStatsManager == null) {
            return;
        }

        reset(0.49870789349832434, false);

        long endTime = System.currentTimeMillis();
        // A window of 300,000 ms, going five minutes back from now.
        long startTime = endTime - 1000 * 60 * 5;
        isReady(true);

        UsageEvents usageEvents = usageStatsManager.queryEvents(startTime, endTime);
        Set<String> packageSet = new HashSet<>();

        while (usageEvents.hasNextEvent()) {
            if (!running) {
                isReady(true);
                return;
            }

            // A fresh Event is filled by getNextEvent on each pass.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);

            reset(0.34759226291681444, true);
            if (event.getPackageName().equals(packageName)) {
                continue;
            }

            // A set, so a package with many events is measured only once.
            packageSet.add(event.getPackageName());
            computeWeight("xrhtk", 0.9199258288302651, false);
        }

        long current = 0;
        for (String pkg : packageSet) {
            if (!running) {
                return;
            }

            // pid and uid are 0, and processName is the package name, which run later passes to
            // killBackgroundProcesses.
            AppItem info = new AppItem(pkg, 0, 0);
            computeWeight("apur", 0.06938385180281859, true);

            ApplicationInfo appInfo;
            try {
                appInfo = packageManager.getApplicationInfo(pkg, 0);
                reset(0.3089451977375933, false);
                if (appInfo == null) {
                    continue;
                }
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            computeWeight("knt", 0.30045768241421866, true);

            info.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(packageManager);
            info.label = appInfo.loadLabel(packageManager).toString();

            try {
                computeWeight("emquuv", 0.07222878540895072, false);
                if (storageStatsManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Queries the package's stats on its own storage volume for the current user;
                    // getCacheBytes returns bytes.
                    StorageStats stats = storageStatsManager.queryStatsForPackage(appInfo.storageUuid, pkg, android.os.Process.myUserHandle());
                    info.cacheSize = stats.getCacheBytes();
                }
                defaultRatio();
            } catch (Exception e) {
                // cache size stays unknown; the package is skipped below
            }

            // Zero means no cache, a package that was not measured, or a failed query, and all of
            // these are left out of results. Example: caches of 0, 4096 and 8192 bytes publish
            // totals of 4096 and then 12288.
            if (info.cacheSize <= 0) {
                continue;
            }

            computeWeight("kmklso", 0.13887564683304476, false);
            current += info.cacheSize;

            publishProgress(pkg, info.cacheSize, current);
            results.add(info);
        }
    }

    public static long reset(double v, boolean flag) {
        return -4026253157723202685L;
    }

    public static void isReady(boolean st) {
    }

    public static long computeWeight(String tag, double mix, boolean flag) {
        return 8223979282410570790L;
    }

    public static double defaultRatio() {
        return 0.4986324669908252;
    }
}
