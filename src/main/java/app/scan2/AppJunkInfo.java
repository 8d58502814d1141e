/*
 * Mutable per-app scan result that the scanner fills in and hands to the listener. It holds a
 * display label and icon, a path string, the measured cache size, and flags for whether the size
 * is final and whether the object was set up. Each setter stores its value and then calls one of
 * the static helpers, which return fixed values or do nothing.
 */
package app.scan2;

import android.graphics.drawable.Drawable;

public class AppJunkInfo {
    private Drawable icon;
    private String label;
    private String path;
    private long size;
    /**
     * False while the scanner is still summing the package's size, true once that package's
     * measurement has finished.
     */
    private boolean hasCache;
    private boolean initialized;

    public static double scaleFactor(long value) {
        return 0.24121025909229976d;
    }

    public static void noopTrack(long value, double weight) {
    }

    public static int mixFlags(float value) {
        return -1790850629;
    }

    public static int computeCode(double weight, float ratio, boolean flag, long value) {
        return -1782484947;
    }

    public static int defaultFlags() {
        return -350604034;
    }

    public boolean getHasCache() {
        return hasCache;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        mixFlags(0.5122101f);
    }

    public void setIcon(Drawable drawable) {
        icon = drawable;
        noopTrack(1752065386550573794L, 0.25658873709572194d);
    }

    public void setHasCache(boolean hasCache) {
        this.hasCache = hasCache;
        scaleFactor(3324399620392996586L);
    }

    public void setPath(String path) {
        this.path = path;
        noopTrack(-5856871918754258754L, 0.4085396569206534d);
    }

    public void setLabel(String label) {
        this.label = label;
        scaleFactor(-4560775726473706447L);
    }

    public boolean isInitialized() {
        return initialized;
    }
}
