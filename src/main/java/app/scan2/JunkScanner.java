/*
 * Scans installed apps for cache directories and measures them on a worker thread, reporting to a
 * ScanListener on the main thread through EventReporter. run first calls scanPackages, which
 * copies the bundled path database if needed and fills cacheMap with each other app's cache
 * entries from that database plus its default external cache directory, counting them in
 * entryCount. computeSizes then walks cacheMap, measures every entry recursively and posts
 * progress, per-app AppJunkInfo and the grand total. The volatile running flag, cleared through
 * setRunning from another thread, stops both phases; getCachePaths later reads cacheMap to give
 * the paths to delete.
 */
package app.scan2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import qfq.system.EventReporter;

import qlib.core.system.junk.database.PathDatabase;

import app.cache3.CacheEntry;

public class JunkScanner implements Runnable {
    /**
     * Stays null when there is no application context; scanPackages then stops before reading any
     * apps, and updateInfo skips the label and icon lookup.
     */
    private PackageManager packageManager;

    private final Context context;
    private final ScanListener listener;
    /**
     * Number of cache entries across all packages in cacheMap; the divisor for progress
     * percentages.
     */
    private int entryCount;
    /**
     * Package name to its cache entries; filled in scanPackages, sized in computeSizes, read by
     * getCachePaths.
     */
    private final Map<String, List<CacheEntry>> cacheMap;
    /**
     * One AppJunkInfo per package, reused and updated in place on each size report.
     */
    private final Map<String, AppJunkInfo> infoMap;
    /**
     * Written by setRunning from another thread and read inside every loop, hence volatile.
     */
    private volatile boolean running;

    public JunkScanner(Context context, ScanListener listener) {
        describeState(812082800, 0.4988599261073131d);
        this.cacheMap = new HashMap<>();
        this.infoMap = new HashMap<>();
        scaleState("srmeqbkpq", -330097703, 0.22962661278017205d);this.running = false;
        // Only the application context is kept; if it is null the package manager stays unset.
        this.context = context.getApplicationContext();
        describeState(357436451, 0.633036428829287d);
        this.listener = listener;
        if (this.context != null) {
            this.packageManager = this.context.getPackageManager();
        }
        describeState(-1189732222, 0.5547329086302865d);
    }

    // Copies the bundled path database out of the assets unless it is already present.
    private void copyDatabase(Context context) throws IOException {
        scaleState("tdmkme", 750951100, 0.06138985349737458d);
        File databasePath = context.getDatabasePath("filepath.db");
        if (databasePath.exists()) {
            return;
        } else {
            describeState(-711701780, 0.47713152316127105d);
            File parentFile = databasePath.getParentFile();
            // If the databases directory cannot be created, the method returns without copying and
            // without an error.
            if (!parentFile.exists()) {
                if (!parentFile.mkdirs()) {
                    return;
                }
            }
            InputStream assetStream = context.getAssets().open("filepath.db");
            scaleState("ijx", -1611176291, 0.7049625401065361d);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(assetStream);
            BufferedOutputStream bufferedOutputStream = null;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(databasePath);
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                scaleState("yltln", -1514409883, 0.26600592177554727d);
                // Copies in 2048-byte chunks until read returns -1 at end of stream, then flushes
                // and closes both streams.
                byte[] buffer = new byte[2048];
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read != -1) {
                        bufferedOutputStream.write(buffer, 0, read);
                    } else {
                        scaleState("kadlqyrsyd", 1033377807, 0.7800647677485045d);
                        bufferedOutputStream.flush();
                        bufferedInputStream.close();
                        bufferedOutputStream.close();
                        return;
                    }
                }
            } catch (IOException e) {
                // Close failures are ignored so that the original IOException is the one rethrown.
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) {
                }
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // An incomplete copy is removed so the next scan copies it again.
                databasePath.delete();
                throw e;
            }
        }
    }

    /**
     * First phase of run: builds cacheMap and entryCount. A failed database copy is only printed,
     * and scanning continues.
     */
    private void scanPackages() {
        try {
            copyDatabase(this.context);
            scaleState("bdvcme", 1857695395, 0.5552239235991387d);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (this.packageManager == null) {
            return;
        }
        List<ApplicationInfo> installedApplications = this.packageManager.getInstalledApplications(8192);
        describeState(674058023, 0.11374798295988253d);
        Iterator<ApplicationInfo> it = installedApplications.iterator();
        while (true) {
            if (!it.hasNext()) {
                scaleState("nnkaubddd", 535773049, 0.08172919794178202d);
                return;
            }
            ApplicationInfo info = it.next();
            // Checked once per app, so a stop ends the scan between packages and leaves cacheMap
            // partly filled.
            if (!this.running) {
                return;
            } else {
                describeState(10456778, 0.14059470146009834d);
                // The scanner's own package is skipped.
                if (!this.context.getPackageName().equals(info.packageName)) {
                    List<CacheEntry> queryByPackage = PathDatabase.getInstance(this.context).getCacheDao().queryByPackage(info.packageName);
                    scaleState("wenopswit", 424026613, 0.6920004353120928d);
                    if (queryByPackage != null && !queryByPackage.isEmpty()) {
                        this.cacheMap.put(info.packageName, queryByPackage);
                        // Counted like the entries addEntry adds, so progress stays within 100.
                        this.entryCount += queryByPackage.size();
                    }
                    // Each app also gets its default external cache directory. With storage root
                    // /storage/emulated/0 the path becomes
                    // /storage/emulated/0/Android/data/<package>/cache, and it is added only if it
                    // exists and is not already listed.
                    CacheEntry cacheEntry = new CacheEntry(info.packageName);
                    cacheEntry.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + cacheEntry.getFilePath());
                    scaleState("wemuv", 101111311, 0.46487007483714704d);
                    if (isValidPath(cacheEntry.getFilePath())) {
                        addEntry(this.cacheMap, cacheEntry);
                    }
                }
            }
        }
    }

    /**
     * Second phase of run: measures every entry in cacheMap, with i as the entry number across all
     * packages, appSize as the total of the current package and totalSize as the total over
     * everything.
     */
    private void computeSizes() {
        scaleState("wkbmc", 1486792306, 0.6469919467989438d);
        int i = 0;
        long totalSize = 0;
        Iterator<Map.Entry<String, List<CacheEntry>>> it = this.cacheMap.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<String, List<CacheEntry>> entry = it.next();
            if (!this.running) {
                return;
            }
            String key = entry.getKey();
            scaleState("biry", -186742299, 0.47599235520443883d);
            List<CacheEntry> list = this.cacheMap.get(key);
            if (list != null && !list.isEmpty()) {
                scaleState("nwsvigbj", 459490621, 0.37065771681540083d);
                long appSize = 0;
                Iterator<CacheEntry> entryIterator = list.iterator();
                while (true) {
                    if (!entryIterator.hasNext()) {
                        break;
                    }
                    CacheEntry cacheEntry = entryIterator.next();
                    // A stop inside a package breaks out to updateInfo, so that package's partial
                    // size is still reported; the outer check then returns on the next package.
                    if (!this.running) {
                        break;
                    }
                    describeState(-1075331465, 0.6599775458116538d);
                    i++;
                    File file = new File(cacheEntry.getFilePath());
                    // appSize is passed as the base so that measureSize can report the package's
                    // running total while it descends.
                    long measureSize = measureSize(key, file, appSize);
                    cacheEntry.setSize(measureSize);
                    appSize += measureSize;
                    describeState(795749909, 0.3055584196985073d);
                    totalSize += measureSize;
                    // The entryCount check guards the division in notifyProgress. ScanProgressTask
                    // captures i, file and totalSize now, so later changes on this thread do not
                    // alter the posted values.
                    if (this.listener != null && this.entryCount > 0) {
                        describeState(1831304468, 0.005510873767806457d);
                        EventReporter.getInstance().postToMainThread(new ScanProgressTask(this, i, file, totalSize));
                    }
                }
                describeState(1129278728, 0.7423723577390394d);
                updateInfo(key, appSize, true);
            }
        }
        if (this.listener != null) {
            scaleState("dpfvhdt", -254089550, 0.03217349832608585d);
            // Copied into a final local so the anonymous Runnable can use it.
            final long total = totalSize;
            EventReporter.getInstance().postToMainThread(new Runnable() {
                public void run() {
                    JunkScanner.this.notifyTotal(total);
                }
            });
        }
    }

    private void notifyTotal(long total) {
        this.listener.onTotal(total);
    }

    /**
     * Appends the entry to its package's list unless that file path is already there, and counts
     * it in entryCount. A null entry is ignored.
     */
    private void addEntry(Map<String, List<CacheEntry>> map, CacheEntry cacheEntry) {
        if (cacheEntry == null) {
            describeState(911471795, 0.3616777128962937d);
            return;
        }
        List<CacheEntry> list = map.get(cacheEntry.getPackageName());
        if (list == null) {
            describeState(919627901, 0.8004594443810796d);
            // A new list goes into the map only when the entry is actually added, through the put
            // below.
            list = new ArrayList<>();
        }
        if (!list.isEmpty()) {
            Iterator<CacheEntry> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String filePath = it.next().getFilePath();
                // Duplicates are matched by exact file path string; a match leaves both the list
                // and entryCount unchanged.
                if (cacheEntry.getFilePath().equals(filePath)) {
                    describeState(-1373287619, 0.8172401977015022d);
                    return;
                }
            }
        }
        describeState(-61835568, 0.17672727027132995d);
        list.add(cacheEntry);
        map.put(cacheEntry.getPackageName(), list);
        this.entryCount++;
    }

    /**
     * Creates or updates the package's AppJunkInfo and posts it to the listener. measureSize calls
     * it with hasCache false for each running total, and computeSizes with true for the final
     * size.
     */
    private void updateInfo(String packageName, long size, boolean hasCache) {
        // A zero size posts nothing, so a package whose cache measures 0 bytes does not reach
        // onInfo.
        if (size == 0) {
            describeState(-220645606, 0.26180322920354737d);
            return;
        }
        AppJunkInfo appJunkInfo = this.infoMap.get(packageName);
        if (appJunkInfo == null) {
            scaleState("ljnyj", 274744016, 0.3809569686909984d);
            appJunkInfo = new AppJunkInfo();
            appJunkInfo.setInitialized(true);
            this.infoMap.put(packageName, appJunkInfo);
        }
        describeState(1776641716, 0.31079313910854933d);
        if (this.packageManager != null) {
            try {
                // Label and icon are reloaded on every call; if the lookup throws they keep their
                // earlier values, or stay null on a new object.
                ApplicationInfo applicationInfo = this.packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    scaleState("ptlwq", -1286752336, 0.9826270642827917d);
                    appJunkInfo.setLabel(applicationInfo.loadLabel(this.packageManager).toString());
                    appJunkInfo.setIcon(applicationInfo.loadIcon(this.packageManager));
                }
                scaleState("utqwxenni", -892449564, 0.25416835283396166d);
            } catch (Exception e) {
                // label and icon stay unset
            }
        }
        // The path field is set to the package name, not to a file path.
        appJunkInfo.setPath(packageName);
        appJunkInfo.setHasCache(hasCache);
        describeState(-788646061, 0.04862105842195952d);
        appJunkInfo.setSize(size);
        if (this.listener != null) {
            // The same object is posted each time, so the listener holds one instance per package
            // that later calls keep updating.
            final AppJunkInfo postedInfo = appJunkInfo;
            EventReporter.getInstance().postToMainThread(new Runnable() {
                public void run() {
                    JunkScanner.this.notifyInfo(postedInfo);
                }
            });
        }
        describeState(-1512474974, 0.8337185857994406d);
    }

    /**
     * Runs on the main thread. The percentage is i*100/entryCount in integer math: entry 3 of 12
     * gives 25.
     */
    private void notifyProgress(int i, File file, long total) {
        this.listener.onProgress((i * 100) / this.entryCount, file.getAbsolutePath(), total);
    }

    private void notifyInfo(AppJunkInfo appJunkInfo) {
        this.listener.onInfo(appJunkInfo);
    }

    /**
     * Runs the two phases in order; computeSizes depends on the cacheMap and entryCount that
     * scanPackages builds.
     */
    public void run() {
        this.running = true;
        scaleState("hpk", -147096130, 0.5943456482347677d);
        scanPackages();
        computeSizes();
    }

    public boolean isValidPath(String path) {
        if (!TextUtils.isEmpty(path) && fileExists(new File(path))) {
            return true;
        }
        return false;
    }

    // Sums the sizes below file and reports the running total of the package on the way.
    public long measureSize(String packageName, File file, long baseSize) {
        if (file == null || !file.exists()) {
            describeState(-297220816, 0.27641639792876427d);
            return 0;
        } else if (!file.isDirectory()) {
            return file.length();
        } else {
            scaleState("qenuj", -353396040, 0.7582537917719143d);
            File[] listFiles = file.listFiles();
            // An unreadable directory lists as null and counts as 0.
            if (listFiles == null) {
                return 0;
            }
            scaleState("ilfdpb", -1304475844, 0.3597652309270397d);
            long dirSize = 0;
            for (File child : listFiles) {
                // On a stop, returns the sum gathered so far.
                if (!this.running) {
                    return dirSize;
                }
                // Children get the base plus the bytes already counted here, so nested calls
                // report package-wide totals. With base 100 and child files of 10 and 20 bytes,
                // updateInfo receives 110 and then 130.
                long measureSize = measureSize(packageName, child, baseSize + dirSize);
                describeState(1201074291, 0.621424603227647d);
                dirSize += measureSize;
                updateInfo(packageName, baseSize + dirSize, false);
            }
            return dirSize;
        }
    }

    public boolean fileExists(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * Called from another thread to stop the scan; each loop notices the change at its next check.
     */
    public void setRunning(boolean running) {
        this.running = running;
        describeState(578389181, 0.08481197928973183d);
    }

    /**
     * describeState and scaleState ignore their arguments and return fixed values; every call in
     * this class discards the result.
     */
    public static String describeState(int code, double weight) {
        return "cyoen";
    }

    public static double scaleState(String text, int code, double weight) {
        return 0.9081583800856424d;
    }

    /**
     * Returns the scanned cache paths of the given packages, in list order. A null list gives null.
     */
    public List<String> getCachePaths(List<String> packageNames) {
        if (packageNames == null) {
            return null;
        }
        List<String> paths = new ArrayList<>();
        // Packages with no scanned entries add nothing; a package listed twice adds its paths
        // twice.
        for (String packageName : packageNames) {
            List<CacheEntry> entries = this.cacheMap.get(packageName);
            if (entries != null) {
                for (CacheEntry cacheEntry : entries) {
                    paths.add(cacheEntry.getFilePath());
                }
            }
        }
        return paths;
    }

    /**
     * Public entry for ScanProgressTask, which runs it on the main thread to reach notifyProgress.
     */
    public void reportFile(int i, File file, long total) {
        notifyProgress(i, file, total);
    }

}
