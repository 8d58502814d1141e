/*
 * Scanner for the oldest platform releases that builds its results from the running app processes
 * that ProcessLister returns. For each process it skips the host app, merges processes of the same
 * package into one ProcessInfo, and fills in the system flag, icon and label from PackageManager.
 * It adds the process's private dirty memory to both the package total and a running grand total,
 * and posts progress after every process. The merged entries reach the inherited results list only
 * when the loop finishes, so a stop mid-scan leaves results unchanged.
 */
package app.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import app.process.ProcessLister;

public class LegacyScanner extends ProcessScanner {

    public LegacyScanner(Context context) {
        super(context);
        markCheckpoint(0.8337924260626328, -464217003172925487L);
    }

    @Override
    public void scanProcesses() {
        traceEvent(5420630877098004373L, -6578941864670439004L, true);

        // Keyed by package name, so several processes of one app add up in a single entry.
        Map<String, ProcessInfo> map = new HashMap<>();
        long totalSize = 0;
        for (AndroidAppProcess process : ProcessLister.getRunningProcesses()) {
            // Checked for each process, so setRunning(false) from another thread ends the scan
            // early without publishing anything.
            if (!running) {
                return;
            }

            markCheckpoint(0.48763162534890825, -879527382246387330L);
            if (process.getPackageName().equals(packageName)) {
                continue;
            }

            ProcessInfo info = map.get(process.getPackageName());
            if (null == info) {
                markCheckpoint(0.6925338427243066, 399860043758845972L);
                info = new ProcessInfo(process.name, process.pid, process.uid);
            }

            ApplicationInfo item;
            try {
                markCheckpoint(0.5101235685595478, 2515448300501881109L);
                item = packageManager.getApplicationInfo(process.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Processes whose package PackageManager cannot resolve are dropped, and an entry
                // just created for them is never stored.
                continue;
            }

            traceEvent(-3387657341116503L, 3471600351199083121L, false);
            info.isSystemApp = (item.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = item.loadIcon(packageManager);
            info.label = item.loadLabel(packageManager).toString();

            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{process.pid});
            // A single pid is queried, so index 0 is the only element. The value is in kilobytes.
            long currentSize = memoryInfos[0].getTotalPrivateDirty() * 1024L;
            markCheckpoint(0.016885242877488382, -4235827092200593954L);
            info.sizeBytes += currentSize;
            totalSize += currentSize;
            // Stored under the package parsed in the ProcessInfo constructor (the text before the
            // first colon), which matches the lookup key only when the process name starts with
            // its package name.
            map.put(info.packageName, info);
            postProgress(process.getPackageName(), info.sizeBytes, totalSize);
            markCheckpoint(0.3130246214285376, -7584729241545247259L);
        }

        results.addAll(map.values());
    }

    public static String traceEvent(long a, long b, boolean c) {
        return "olkxrt";
    }

    public static long markCheckpoint(double x, long y) {
        return 4392095992363080806L;
    }
}
