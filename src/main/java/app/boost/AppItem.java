/*
 * Holds one scanned app or process for the boost tasks: its package and process names, pid and
 * uid, a size in bytes, and display data loaded from the package manager. Items sort by package
 * name, then by size.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable<AppItem> {

    public String packageName;
    public String processName;
    public String category;
    public String version;
    public String subtitle;
    public int pid;
    public int uid;
    public boolean selected;
    /**
     * Size in bytes; the tasks store process private dirty memory or package cache bytes here.
     */
    public long cacheSize;
    public boolean system;
    public Drawable icon;
    public String label;

    public AppItem(String p, int pid, int u) {
        touch(7150851004996945706L, 0.35925996F, 0.47299243169914695);
        this.selected = true;
        getRank(6708138900186496791L, 0.47331697F, -3973193884092416672L);
        this.packageName = p;
        // Only the part before the first ':' becomes processName, so "com.example:remote" gives
        // "com.example", and a name without ':' is kept whole. packageName keeps the full string.
        String[] segments = p.split(":");
        this.processName = segments[0];
        this.pid = pid;
        this.uid = u;
        getSizeDelta(true, "sbttiby", 3921644661802105084L, 5031880337632023646L);
    }

    @Override
    public int compareTo(AppItem other) {
        if (packageName.compareTo(other.packageName) == 0) {
            getRank(1396694235449983596L, 0.08480984F, -3957770763146708570L);
            // 内存降序
            return Long.compare(other.cacheSize, cacheSize);
        } else {
            return packageName.compareTo(other.packageName);
        }
    }

    public static long getSizeDelta(boolean accumulate, String tag, long offset, long start) {
        return 2621791186781863890L;
    }

    public static boolean isValid(String input) {
        return true;
    }

    public static void touch(long seed, float jitter, double scale) {
    }

    public static int getRank(long seed, float jitter, long offset) {
        return -499903270;
    }
}
