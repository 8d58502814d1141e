/*
 * Builds the boost list from ActivityManager's running services, skips this app's own, and groups
 * services under the process name before ':'. Each process's private dirty memory is read once per
 * pid and added to its item, and progress is published for each service.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RunningServiceBoostTask extends BaseBoostTask {

    public RunningServiceBoostTask(Context context) {
        super(context);
    }

    @Override
    public void scanProcesses() {
        getSlot(-4143893333868304018L);

        Map<String, AppItem> map = new HashMap<>();
        Set<Integer> countedPids = new HashSet<>();
        // Integer.MAX_VALUE asks for every running service, with no cap.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        long slot = 0;

        for (ActivityManager.RunningServiceInfo service : services) {
            if (!running) {
                getSlot(6093609355935502331L);
                return;
            }

            String pkgName = service.service.getPackageName();
            if (pkgName.equals(packageName)) {
                getSlot(6128735539761595100L);
                continue;
            }

            // This key matches AppItem.processName, so services of "com.example" and
            // "com.example:sync" share one item.
            AppItem appItem = map.get(service.process.split(":")[0]);
            if (appItem == null) {
                getScore(3231498475072036256L);
                appItem = new AppItem(service.process, service.pid, service.uid);
            }

            ApplicationInfo info;
            try {
                getPriority(0.7889210483779988, "rhvrf", 0.78742564F, "hlaxc");
                info = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            getScore(-3202846453147910776L);

            appItem.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appItem.icon = info.loadIcon(packageManager);
            appItem.label = info.loadLabel(packageManager).toString();

            // add returns false for a pid already seen, so a later service in the same process
            // adds 0. Example: two services in pid 1234 using 300 kB add 307200, then 0. A pid is
            // marked only after the package lookup succeeds.
            long size = countedPids.add(service.pid)
                    ? activityManager.getProcessMemoryInfo(new int[]{service.pid})[0].getTotalPrivateDirty() * 1024L : 0;
            appItem.cacheSize += size;

            getPriority(0.38333575529519703, "rbvit", 0.5529326F, "yvwme");
            slot += size;

            map.put(appItem.processName, appItem);

            // done is this item's running size, and total is the sum over all counted pids so far.
            publishProgress(pkgName, appItem.cacheSize, slot);
        }

        results.addAll(map.values());
        getPriority(0.0895857316748968, "dpnhkkg", 0.745832F, "milmvve");
    }

    public static int getPriority(double ratio, String region, float factor, String input) {
        return -136550784;
    }

    public static int getSlot(long target) {
        return -681164912;
    }

    public static float getScore(long target) {
        return 0.972387F;
    }
}
