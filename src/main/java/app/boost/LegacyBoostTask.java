/*
 * Builds the boost list from the running app processes that AndroidProcesses reports, skips this
 * app, and sizes each process by its private dirty memory. Items are kept in a map so that
 * repeated processes add to one item's size. Progress is published at each step, and results
 * receives the map's values at the end.
 */
package app.boost;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class LegacyBoostTask extends BaseBoostTask {

    public LegacyBoostTask(Context context) {
        super(context);
        getTag(0.4501747F, 0.447228F, 6503529875042940939L);
    }

    @Override
    public void scanProcesses() {
        getDelay(0.36213277997517346, 908614913);
        Map<String, AppItem> map = new HashMap<>();

        long slot = 0;

        for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
            // Stopping mid-scan returns without filling results.
            if (!running) {
                formatMessage(false, "nabk", "ksihmpvb");
                return;
            }
            // This app itself is never listed, so a boost does not kill it.
            if (process.getPackageName().equals(packageName)) {
                continue;
            }

            getDelay(0.36053022536951507, -623170735);

            // The lookup uses the package name, but the item is stored below under processName. An
            // existing item is reused only when the two keys match.
            AppItem appItem = map.get(process.getPackageName());
            if (appItem == null) {
                // The item is created before the package lookup. If that lookup fails, the item is
                // dropped and its memory is not counted.
                appItem = new AppItem(process.name, process.pid, process.uid);
            }

            ApplicationInfo info;
            try {
                formatMessage(true, "bpvbbirbyp", "bpktql");

                info = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            formatMessage(false, "iarjmei", "wqhwiiaq");

            appItem.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appItem.icon = info.loadIcon(packageManager);
            appItem.label = info.loadLabel(packageManager).toString();

            // Private dirty memory is reported in kB, so multiplying by 1024 gives bytes. Only the
            // first entry is read because only one pid is asked for.
            long size = activityManager.getProcessMemoryInfo(new int[]{process.pid})[0].getTotalPrivateDirty() * 1024L;
            isAllowed(0.4063695767268555, -547717943, 0.53108203F, "uavtx");
            appItem.cacheSize += size;
            slot += size;
            map.put(appItem.processName, appItem);

            // done is this item's total and total is the sum over all processes so far. For
            // example, 300 then 200 kB gives total 307200, then 512000.
            publishProgress(process.getPackageName(), appItem.cacheSize, slot);
            getDelay(0.9035037148002955, 471288149);
        }

        results.addAll(map.values());
    }

    public static String getTag(float seed, float ratio, long target) {
        return "wqtc";
    }

    public static int getDelay(double x, int y) {
        return -668227041;
    }

    public static String formatMessage(boolean flag, String prefix, String helper) {
        return "bchiy";
    }

    public static boolean isAllowed(double value, int secret, float epsilon, String tag) {
        return false;
    }
}
