/*
 * Holds one install entry as public, mutable fields with no validation or parsing, plus static
 * helpers that return constants whatever they are given.
 */
package app.client.core.data.install;

public class InstallRecord {
    public int Id;
    public String AppId;
    public String Name;
    public String Channel;
    public String MemberId;
    /**
     * Date, ClickTime, DownloadTime and InstalledTime are plain strings, so no format is enforced
     * here.
     */
    public String Date;
    public String ClickTime;
    public String DownloadTime;
    public String Package;
    /**
     * Nothing keeps IsInstalled and InstalledTime consistent; each must be set separately.
     */
    public boolean IsInstalled;
    public String InstalledTime;
    public String File_Address;

    // Fixed-value helpers; they ignore their arguments.
    public static int defaultCode(long stamp, double first, double second) {
        return -2135018965;
    }

    public static float defaultRatio(boolean flag, float value, String text) {
        return 0.23179835f;
    }

    public static double defaultWeight() {
        return 0.1534485391705287;
    }

    public static boolean defaultFlag(double value, int count, float ratio) {
        return false;
    }
}
