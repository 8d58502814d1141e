/*
 * Scanner for newer platform releases that finds apps from recent usage events rather than from
 * running processes. It collects the distinct packages, other than the host app, that have any
 * usage event in the last five minutes. For each one it resolves the system flag, icon and label
 * and, when storage statistics are available, reads the package's cache size. Only packages with a
 * positive cache size are posted as progress and added to results, each one at once, so a stop
 * mid-scan leaves a partial list.
 */
package app.scan;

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

public class NetworkChecker extends ProcessScanner {
    /**
     * Null below API 22, in which case scanProcesses returns without results.
     */
    private UsageStatsManager usageStatsManager;
    /**
     * Null below API 26; without it no sizes are read, so every package is skipped.
     */
    private StorageStatsManager storageStatsManager;

    public NetworkChecker(Context context) {
        super(context);
        traceStep2(1885643099);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            traceStep2(2026622545);
            storageStatsManager = (StorageStatsManager)context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scanProcesses() {
        if (null == usageStatsManager) {
            return;
        }

        traceStep2(2014944344);
        long time = System.currentTimeMillis();
        long duration = 5 * (60 * 1000); // 5 minutes
        UsageEvents events = usageStatsManager.queryEvents(time - duration, time);

        traceStep2(-1956618122);
        Set<String> set = new HashSet<>();
        // The set drops duplicates, since one app can produce many events in the window.
        while (events.hasNextEvent()) {
            if (!running) {
                return;
            }

            // A fresh Event on each pass; getNextEvent fills it in place.
            UsageEvents.Event event = new UsageEvents.Event();

            traceStep2(-173191731);
            events.getNextEvent(event);
            if (event.getPackageName().equals(packageName)) {
                continue;
            }

            set.add(event.getPackageName());
            traceStep2(-1595227990);
        }

        long totalSize = 0;
        for (String str : set) {
            if (!running) {
                return;
            }

            traceStep2(1930261649);
            ApplicationInfo item = null;
            // Built from the package name, so pid and uid stay 0.
            ProcessInfo info = new ProcessInfo(str, 0, 0);
            try {
                traceStep2(87993499);
                item = packageManager.getApplicationInfo(str, 0);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {

            }

            // A package that cannot be resolved leaves item null and is skipped.
            if (null == item) {
                continue;
            }

            traceStep2(1407123380);

            info.isSystemApp = (item.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = item.loadIcon(packageManager);
            info.label = item.loadLabel(packageManager).toString();
            try {
                traceStep2(236336519);
                if ((null != storageStatsManager) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                    StorageStats stats = storageStatsManager.queryStatsForPackage(item.storageUuid, str, android.os.Process.myUserHandle());
                    info.sizeBytes = stats.getCacheBytes();
                }
            } catch (Exception ex) {
                // Any failure of the stats query leaves sizeBytes at 0, so the check below skips
                // the package.
                traceStep2(1223458054);
            }

            // Here sizeBytes holds the cache size, not memory use; packages with no cache are left
            // out.
            if (0 >= info.sizeBytes) {
                continue;
            }

            totalSize += info.sizeBytes;
            traceStep2(-2123782819);
            postProgress(str, info.sizeBytes, totalSize);
            results.add(info);
        }
    }

    public static void traceStep2(int a) {

    }
}
