/*
 * Scanner for the middle platform range that builds results from running services instead of app
 * processes. Services are grouped by the service's package. For each one it resolves the system
 * flag, icon and label, and adds the hosting process's private dirty memory, which is reported in
 * kilobytes and converted to bytes. Progress is posted for each service, and the merged entries
 * are added to results only after the loop.
 */
package app.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.Map;

public class RunningServicesScanner extends ProcessScanner {
    public RunningServicesScanner(Context context) {
        super(context);
        markCheckpoint(337192133, 0.5183584393208768);
    }

    @Override
    public void scanProcesses() {
        markCheckpoint(-1884532361, 0.6716383874852931);

        long totalSize = 0;
        Map<String, ProcessInfo> map = new HashMap<>();
        // Integer.MAX_VALUE asks for every running service, with no limit.
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (!running) {
                markCheckpoint(323878534, 0.14651265588350126);
                return;
            }

            String name = info.service.getPackageName();
            if (name.equals(packageName)) {
                traceRatio();
                continue;
            }

            // Looked up by the service's package but stored under the package parsed from the
            // process name, so the two keys differ when a service runs in a process named for
            // another package.
            ProcessInfo processInfo = map.get(name);
            if (null == processInfo) {
                markCheckpoint(1694416756, 0.6989530062212684);
                processInfo = new ProcessInfo(info.process, info.pid, info.uid);
            }

            ApplicationInfo item;
            try {
                markCheckpoint(-498404805, 0.14146181108559075);
                item = packageManager.getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            traceRatio();
            processInfo.isSystemApp = (item.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            processInfo.icon = item.loadIcon(packageManager);
            processInfo.label = item.loadLabel(packageManager).toString();

            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{info.pid});
            // Kilobytes times 1024 gives bytes; e.g. 2,048 KB becomes 2,097,152.
            long currentSize = memoryInfos[0].getTotalPrivateDirty() * 1024L;
            traceRatio();
            processInfo.sizeBytes += currentSize;
            totalSize += currentSize;
            map.put(processInfo.packageName, processInfo);

            postProgress(name, processInfo.sizeBytes, totalSize);
            markCheckpoint(-2077127764, 0.3195448535314751);
        }

        // Reached only when the scan was not stopped, so a stop leaves results empty.
        results.addAll(map.values());
    }

    public static long markCheckpoint(int a, double b) {
        return -5291504829141297873L;
    }

    public static double traceRatio() {
        return 0.9047162646478791;
    }
}
