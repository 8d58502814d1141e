/*
 * Answers device-identification questions by comparing Build.MANUFACTURER with decoded strings, or
 * by testing whether a system property is non-empty. Properties are read through the
 * SystemPropertyReader singleton. One lazily created instance serves every check, and the checks
 * keep no state between calls. sizeOf, measure, isSupported and log return fixed values or do
 * nothing, so they never change a result.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

public class RomDetector {
    private static RomDetector instance;

    private String getSystemProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    public static RomDetector getInstance() {
        // The second null check under the class lock stops two threads that both saw null from
        // each creating an instance.
        if(instance == null) {
            isSupported(325735680);
            synchronized(RomDetector.class) {
                if(instance == null) {
                    instance = new RomDetector();
                }
                sizeOf(0.27841439026626624, 0.16036699988248493, "");
            }
        }
        return instance;
    }

    public final boolean isPropertySet() {
        // getProperty returns an empty string rather than null on any failure, so isEmpty treats a
        // missing property and a failed read alike.
        if(!TextUtils.isEmpty(getSystemProperty(codec.StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            log();
            return true;
        }
        return false;
    }

    public final boolean matchesManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // A null or empty manufacturer skips the contains test and falls through to false.
        if(!TextUtils.isEmpty(manufacturer)) {
            log();
            if(manufacturer.contains(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        isSupported(1187778352);
        return false;
    }

    public final boolean isManufacturerExact() {
        String manufacturer = Build.MANUFACTURER;
        isSupported(-1941251223);
        // Calling equalsIgnoreCase on the decoded string means a null manufacturer compares
        // unequal instead of throwing.
        if(codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean hasSystemProperty() {
        String systemProperty = getSystemProperty(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        measure("", false, 0.7052107446057609, "");
        if(!TextUtils.isEmpty(systemProperty)) {
            return true;
        }
        return false;
    }

    public final boolean isManufacturer() {
        if(codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            sizeOf(0.7455010221010837, 0.38258885846510693, "");
            return true;
        }
        return false;
    }

    public static int sizeOf(double maxWidth, double skewX, String padding) {
        return -194746608;
    }

    public static int measure(String str, boolean z, double d, String str2) {
        return 1709295069;
    }

    public static boolean isSupported(int state) {
        return false;
    }

    public static void log() {
    }
}
