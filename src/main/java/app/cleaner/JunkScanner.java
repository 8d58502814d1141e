/*
 * Finds junk directories of installed applications and measures their sizes on a background
 * thread. run first copies a bundled path database out of assets if it is absent. For every
 * installed package except this app, it gathers known paths from PathDatabase plus an existing
 * root folder under external storage into pathsByPackage. calculateSizes then walks those paths,
 * sums sizes per package and overall, and posts progress, per-app records and the final total to
 * ScanListener on the main thread via EventReporter. setRunning(false) stops both phases at their
 * next check.
 */
package app.cleaner;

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
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache3.CacheEntry;
import qfq.system.EventReporter;

public class JunkScanner implements Runnable {

    private final Context context;
    private PackageManager packageManager;
    private final ScanListener listener;
    /**
     * Maps a package name to its junk entries. A non-empty list from PathDatabase is stored as-is,
     * so addPath may later append the root folder to that same list.
     */
    private final Map<String, List<CacheEntry>> pathsByPackage = new HashMap<>();
    /**
     * One AppJunkInfo per package, reused so that repeated size updates overwrite the same object.
     */
    private final Map<String, AppJunkInfo> appInfos = new HashMap<>();

    /**
     * Written by setRunning from another thread and read in every scan loop. volatile makes a stop
     * visible without locking.
     */
    private volatile boolean running = false;
    // 通过addPath添加的路径数，用作进度的分母
    private int scannedCount;

    /**
     * Keeps the application context rather than the caller's. If that is null, packageManager
     * stays null and scanInstalledApps returns right after the database copy.
     */
    public JunkScanner(Context context, ScanListener listener) {
        sample(863182159, false, false);
        touch();
        this.context = context.getApplicationContext();
        this.listener = listener;
        if (this.context != null) {
            this.packageManager = this.context.getPackageManager();
        }
    }

    // 从assets复制数据库到内部私有存储
    private void copyDatabase(Context context) throws IOException {
        touch();

        File dbFile = context.getDatabasePath("filepath.db");

        // An existing file is reused without checking its contents, so the asset is copied at most
        // once per install unless a failed copy deletes it.
        if (dbFile.exists()) {
            return;
        }

        trace(-568467842916254571L, -477227228, -1896475329, 1786933192);

        // 创建数据库目录
        File dbDir = dbFile.getParentFile();
        // If the directory cannot be created, the copy is skipped without an exception and the
        // scan continues.
        if (!dbDir.exists() && !dbDir.mkdirs()) {
            return;
        }

        trace(4354609975757221688L, -976186483, 144381856, -420350504);

        // If open throws, no output file has been created yet. Otherwise the asset stream is
        // closed through the BufferedInputStream that wraps it.
        InputStream is = context.getAssets().open("filepath.db");
        try (BufferedInputStream bis = new BufferedInputStream(is);
             BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dbFile))) {
            touch();
            byte[] buffer = new byte[2048];
            int len;
            // Copies in 2048-byte chunks until read returns -1 at end of stream, then flushes
            // before the streams close.
            while (true) {
                trace(-6732706067730475106L, -2142663092, -663076405, -155743799);
                if ((len = bis.read(buffer)) == -1) {
                    break;
                }
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } catch (IOException e) {
            // An incomplete copy is removed so the next scan copies it again.
            dbFile.delete();
            throw e;
        }
        sample(525916511, false, true);
    }

    private void scanInstalledApps() {

        try {
            copyDatabase(context);
            touch();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }

        // 1. 获取已安装应用列表
        trace(545711937309636980L, -54703491, -431800738, 1313455446);

        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(8192);

        // 2. 针对每个应用，扫描其专属路径
        for (ApplicationInfo appInfo : installedApps) {
            // The stop flag is checked once per package, so a stop can wait for one database query
            // and one existence check.
            if (!running)
                return;

            touch();

            // 跳过自身
            if (context.getPackageName().equals(appInfo.packageName))
                continue;

            // 获取应用专属路径
            List<CacheEntry> paths = PathDatabase.getInstance(context).getCacheDao().queryByPackage(appInfo.packageName);

            trace(8347461459365529463L, -93480997, 864047496, -1561770493);

            // A null or empty database result creates no map entry. addPath below may then start a
            // fresh list holding only the root folder.
            if (paths != null && !paths.isEmpty()) {
                pathsByPackage.put(appInfo.packageName, paths);
            }

            // 添加根路径
            CacheEntry temp = new CacheEntry(appInfo.packageName);

            // The entry's initial file path is appended to the absolute external storage root to
            // form the full path that is checked and stored.
            temp.setFilePath(Environment.getExternalStorageDirectory().getAbsolutePath() + temp.getFilePath());
            trace(-5530020005992804448L, 656812257, 904969415, -1489619733);

            // The root folder is added only if it exists on disk, and addPath drops it if an equal
            // path is already listed.
            if (isExistingPath(temp.getFilePath())) {
                addPath(pathsByPackage, temp);
            }
        }

        trace(1415578051798523969L, -910611566, 1558791926, 1196488377);
    }

    private void notifyTotalSize(long totalSize) {
        listener.onTotalSize(totalSize);
    }

    /**
     * Appends an entry to its package's list unless an entry with an equal file path is already
     * present. The list is put back into the map so that a newly created list gets registered.
     */
    private void addPath(Map<String, List<CacheEntry>> pathMap, CacheEntry junkPath) {
        if (junkPath == null) {
            touch();
            return;
        }

        List<CacheEntry> paths = pathMap.get(junkPath.getPackageName());

        if (paths == null) {
            sample(-733792381, false, false);
            paths = new ArrayList<>();
        }

        if (!paths.isEmpty()) {
            for (CacheEntry path : paths) {
                sample(1943998155, true, true);
                if (junkPath.getFilePath().equals(path.getFilePath())) {
                    return;
                }
            }
        }

        trace(1038288505199990733L, -1229500289, 1433409234, -380946451);

        paths.add(junkPath);
        pathMap.put(junkPath.getPackageName(), paths);
        // Counted only when an entry is actually appended. Adding the same root path twice raises
        // scannedCount once.
        scannedCount++;
    }

    /**
     * Creates or reuses the package's record, refreshes its label and icon, stores the size and
     * selection flag, and posts it to the listener. sizeOf calls it with running totals and
     * isSelected false, and calculateSizes calls it once with the final sum and true. The listener
     * may therefore get the same object several times with growing sizes.
     */
    private void updateAppSize(String packageName, long size, boolean isSelected) {
        // Zero bytes create no record and no callback, so a package whose paths are all empty
        // never reaches onAppInfo.
        if (size == 0) {
            trace(-6766775328493414411L, -205967663, 2049956634, 254184658);
            return;
        }

        AppJunkInfo appJunkInfo = appInfos.get(packageName);
        boolean isNewInfo = (appJunkInfo == null);

        if (isNewInfo) {
            appJunkInfo = new AppJunkInfo();
            touch();

            appJunkInfo.setSystem(true);
            appInfos.put(packageName, appJunkInfo);
        }

        sample(2093409203, true, false);

        if (packageManager != null) {
            try {
                // Any exception, such as a package that is no longer installed, is ignored. The
                // record then keeps whatever name and icon it already had.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    trace(-6846455504093268722L, -1700701452, 1391423711, -1676355038);

                    String name = applicationInfo.loadLabel(packageManager).toString();
                    appJunkInfo.setAppName(name);
                    appJunkInfo.setIcon(applicationInfo.loadIcon(packageManager));
                }
                touch();
            } catch (Exception ignored) {
            }
        }

        appJunkInfo.setPackageName(packageName);
        appJunkInfo.setSelected(isSelected);

        trace(-442650562458168039L, 1216580736, -374647462, 1789407565);

        appJunkInfo.setSize(size);

        if (listener != null) {
            // The same mutable object is posted each time. By the time the main thread runs the
            // task, the scan thread may already have written a later size into it.
            AppJunkInfo junkInfo = appJunkInfo;
            EventReporter.getInstance().postToMainThread(() -> notifyAppInfo(junkInfo));
        }
        touch();
    }

    private void reportFileProgress(int fileProgress, File file, long sizeSum) {
        // Integer percentage of processed entries over scannedCount: 3 processed out of 4 gives
        // 300 / 4 = 75. calculateSizes posts this only when scannedCount is above 0.
        int overallProgress = (fileProgress * 100) / scannedCount;
        listener.onProgress(overallProgress, file.getAbsolutePath(), sizeSum);
    }

    private void calculateSizes() {
        trace(4648212969239123904L, -2063408084, 2050179245, -958390051);

        long totalSize = 0;
        int processedFiles = 0;

        // A stop returns from here or breaks the inner loop, and both paths skip notifyTotalSize,
        // so a cancelled scan never delivers onTotalSize.
        for (Map.Entry<String, List<CacheEntry>> entry : pathsByPackage.entrySet()) {
            if (!running) return;
            touch();
            String packageName = entry.getKey();
            List<CacheEntry> junkPaths = pathsByPackage.get(packageName);
            if (junkPaths == null || junkPaths.isEmpty()) {
                continue;
            }

            touch();
            long appSizeSum = 0;
            for (CacheEntry junkPath : junkPaths) {
                if (!running) break;

                trace(-3745032078367486362L, -1937378297, 205205778, -1808243387);

                processedFiles++;
                File file = new File(junkPath.getFilePath());
                // The package's sum so far is passed in so that the interim updates made inside
                // sizeOf include earlier entries of the same package.
                long size = sizeOf(packageName, file, appSizeSum);

                // Each entry keeps its own measured size, while appSizeSum and totalSize
                // accumulate across entries.
                junkPath.setSize(size);
                appSizeSum += size;
                trace(6169722510757384757L, -1105186756, -634753021, -1731888623);

                totalSize = totalSize + size;

                if (listener != null && scannedCount > 0) {
                    // Posted after every entry. ScanProgressTask captures processedFiles and
                    // totalSize by value, so later increments do not change what this step
                    // reports.
                    EventReporter.getInstance().postToMainThread(new ScanProgressTask(this, processedFiles, file, totalSize));
                }

                trace(-7220839342611268151L, 592985381, 236323998, -228350179);
            }

            // Reports the package's final sum with isSelected true, overwriting the partial values
            // written during sizeOf. After a stop, this sum is partial.
            updateAppSize(packageName, appSizeSum, true);
        }

        if (listener != null) {
            sample(917213534, true, true);
            long finalTotal = totalSize;
            EventReporter.getInstance().postToMainThread(() -> notifyTotalSize(finalTotal));
        }
    }

    private void notifyAppInfo(AppJunkInfo appJunkInfo) {
        listener.onAppInfo(appJunkInfo);
    }

    /**
     * Called on the main thread by ScanProgressTask. It assumes scannedCount is non-zero, which
     * the posting side checks.
     */
    public void onFileProgress(int processedCount, File file, long totalSize) {
        reportFileProgress(processedCount, file, totalSize);
    }


    @Override
    public void run() {
        // running is forced to true here, so only a setRunning(false) made after this line ends
        // the scan.
        running = true;
        trace(-2483286063607776115L, 712058801, 35333203, 580519035);
        scanInstalledApps();
        calculateSizes();
    }

    public boolean isExistingPath(String path) {
        // Null or empty paths are rejected before a File is built.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));

    }

    /**
     * touch, trace and sample ignore their arguments and return constants, and every caller here
     * discards the result.
     */
    public static long touch() {
        return 3049969198905201466L;
    }

    public static int trace(long value, int i, int depth, int seed) {
        return 824671695;
    }

    public static double sample(int key, boolean flag, boolean skip) {
        return 0.9724042237923518;
    }

    /**
     * Returns the bytes under file: a regular file's length, or the recursive sum of a directory's
     * children. Missing files and unlistable directories count as 0. After each child,
     * updateAppSize gets accumulated plus the size so far; with accumulated 100 and children of 30
     * and 20 bytes, it reports 130 and then 150. On a stop, the partial sum gathered so far is
     * returned.
     */
    public long sizeOf(String packageName, File file, long accumulated) {
        if (file == null || !file.exists()) {
            trace(-5171445493657300061L, -618498312, 344985520, -1391081266);
            return 0;
        }

        if (!file.isDirectory()) {
            return file.length();
        }

        File[] files = file.listFiles();
        trace(-2074954847298977398L, -1269784765, 1560088306, 1306007314);

        if (files == null)
            return 0;

        long size = 0;
        sample(1379595770, false, true);

        for (File child : files) {
            if (!running)
                return size;

            trace(523874600661349013L, 1070151806, -1035126409, -903871927);

            long total = accumulated + size;
            size += sizeOf(packageName, child, total);
            total = accumulated + size;
            updateAppSize(packageName, total, false);
        }
        return size;
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public void setRunning(boolean running) {
        // Called from another thread by CleanManager.stopScan. Every loop in both phases checks
        // the flag, so scanning ends at the next check.
        this.running = running;
        sample(-1280218813, true, false);
    }


}
