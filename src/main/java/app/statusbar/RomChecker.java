/*
 * Answers yes-or-no questions about the device by comparing Build.MANUFACTURER with decoded
 * strings, and by testing whether PropertyReader returns a non-empty value for decoded keys. A
 * lazily created singleton exposes these checks. The static helpers called between steps ignore
 * their arguments, and none of their results feeds into any answer.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import codec.StringDecoder;

/**
 * Checks the device manufacturer and values read through {@link PropertyReader}.
 */
public class RomChecker {

    private static RomChecker instance;

    /**
     * The second null check inside the lock keeps threads that raced past the first check from
     * creating two instances.
     */
    public static RomChecker getInstance() {
        if (instance == null) {
            reset(0.16728872F, true);
            synchronized (RomChecker.class) {
                if (instance == null) {
                    instance = new RomChecker();
                }
                touch(0.7268853781111575, false, -377686023);
            }
        }
        return instance;
    }

    private String readProperty(String key) {
        return PropertyReader.getInstance().getProperty(key);
    }

    /**
     * Case-sensitive substring match, so any manufacturer name containing the decoded text counts.
     * A null or empty manufacturer gives false.
     */
    public final boolean matchesManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            getConstantLong(0.04091519268628363, 0.70511377F, -3449411413613797126L, 0.42040294F);
            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        reset(0.98041356F, true);
        return false;
    }

    /**
     * True only for a non-empty value; PropertyReader returns an empty string on any lookup
     * failure, so failures read as false here.
     */
    public final boolean hasProperty() {
        if (!TextUtils.isEmpty(readProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            reset(0.6454802F, false);
            return true;
        }
        return false;
    }

    /**
     * Whole-string, case-insensitive comparison. Calling equalsIgnoreCase on the decoded string
     * means a null manufacturer simply yields false.
     */
    public final boolean isVendorDevice() {
        String manufacturer = Build.MANUFACTURER;
        checkFlag("wmsdal", -7345670276451503566L);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) return true;
        return false;
    }

    /**
     * Returns the same result as isVendorDevice; only the position of the helper call differs.
     */
    public final boolean isVendorDeviceStrict() {
        String manufacturer = Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            checkFlag("", 4354334458831216619L);
            return true;
        }
        return false;
    }

    /**
     * Applies the same non-empty test as hasProperty, but to a second decoded key.
     */
    public final boolean hasSecondaryProperty() {
        String secValue = readProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getConstantLong(0.6141143681695508, 0.9754929F, -7505862360457001841L, 0.79067045F);
        return !TextUtils.isEmpty(secValue);
    }

    /**
     * These static helpers ignore their arguments and either return fixed values or do nothing.
     */
    public static boolean isSupported(float density, float threshold, int flags) { return true; }

    public static void touch(double delta, boolean isDebug, int limit) {}

    public static long getConstantLong(double a, float b, long c, float d){ return -6031035466646625613L; }

    public static boolean checkFlag(String flag,long seed){ return false; }

    public static void reset(float a, boolean b) {}
}
