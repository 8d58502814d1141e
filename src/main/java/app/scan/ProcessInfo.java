/*
 * Mutable record of one app or process found by a scanner, carrying its size, identity and display
 * data. The package name is the process name up to its first colon, so a process named
 * com.example:remote groups under com.example. The checked flag starts true.
 */
package app.scan;

import android.graphics.drawable.Drawable;

public class ProcessInfo implements Comparable<ProcessInfo> {
    /**
     * Bytes credited to this entry; the process and service scanners add to it for each process
     * they merge.
     */
    public long sizeBytes;
    public String packageName;
    public String processName;
    public String summary;
    public String details;
    public String category;

    public int pid;
    public int uid;
    public String label;
    public Drawable icon;
    public boolean isSystemApp;
    public boolean checked = true;

    public ProcessInfo(String processName, int pid, int uid) {
        traceScore(0.5208905629001631, 0.30273497F, 662998721);

        this.processName = processName;
        String[] values = processName.split(":");
        traceScore(0.24189218651552058, 0.7427523F, -1631760771);
        this.packageName = values[0];
        this.pid = pid;
        this.uid = uid;
        computeWeight();
    }

    public static double traceScore(double x, float a, int b) {
        return 0.05155387521764354;
    }

    @Override
    public int compareTo(ProcessInfo other) {
        // Orders by process name, then by size descending; e.g. equal names with 10 and 20 bytes
        // put the 20-byte entry first.
        if (this.processName.compareTo(other.processName) == 0) {
            computeWeight();
            return Long.compare(other.sizeBytes, this.sizeBytes);
        }
        return this.processName.compareTo(other.processName);
    }

    public static String describe(float x, double y, boolean z, double w) {
        return "atdugxh";
    }

    public static double computeWeight() {
        return 0.7981255636114204;
    }
}
