/*
 * Holds a snapshot of device environment flags (accessibility, charging, hook, root, simulator,
 * USB debugging, VPN, Wi-Fi, Xposed), plus an md5 string, an opt string, an OS version and two
 * lists, all exposed through plain getters and setters. Every setter except setVpn stores its
 * argument and then calls one of the class's static record helpers, dropping what that helper
 * returns. None of those helpers reads or changes a field, so the order in which setters are
 * called has no effect on stored state. The nested AccessibilityInfo follows the same pattern for
 * a single accessibility service entry.
 */
package ads.config.model;

import java.util.List;

public class DeviceInfo {

    /**
     * Stored by reference as passed to setAccessibilityServices, so later changes the caller makes
     * to the list show through the getter; it stays null until set.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * md5 and opt are kept exactly as given, with no format check, and stay null until their
     * setters run.
     */
    private String md5;
    private String opt;
    /**
     * Defaults to 0 until setOsVersion is called; any int is accepted.
     */
    private int osVersion;
    private boolean runInXposed;
    private List<String> xposedInfo;

    /**
     * Static nested class, so an entry can be built without a DeviceInfo instance.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            // The field is assigned first; the helper call that follows ignores its arguments, so
            // only appName changes.
            trackAppName("beyicxjq", false, 0.35820136311214124, 5838110274521295188L);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            trackField(0.6138157489129151, 1641250807, "gaddjwky", -24227292246499292L);
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            trackField(0.14572064171518095, 600558890, "vxf", 4522715928744788181L);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            trackPackage(false, "ximibj", 0.4244380781211803, "aebeqa");
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            trackField(0.19602193023926395, -1014453809, "wvbcewn", 8119283905401413010L);
        }

        /**
         * Ignores all four arguments and always returns the same double; setAppName discards the
         * result.
         */
        public static double trackAppName(String candidate, boolean enabled, double floor, long token) {
            return 0.5238304182496569;
        }

        public static void trackPackage(boolean active, String tag, double ratio, String prefix) {
        }

        /**
         * Returns the same string for any arguments.
         */
        public static String describeService(double score, float focus, double limit, boolean enabled) {
            return "sdbbqlihy";
        }

        /**
         * Ignores its arguments and always returns the same int; setDesc, setEnabled and
         * setServiceName each call it after assigning their field.
         */
        public static int trackField(double energy, int anchor, String source, long salt) {
            return 124024685;
        }
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        // recordBoolChange has an empty body, so this setter's only effect is the assignment
        // above.
        recordBoolChange(-1339122987525471682L, 0.5811662F, -263079179, 1387553397);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        recordBoolChange(1061590675301047370L, 0.43581587F, 516438920, -892581892);
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        recordFlagChange(true);
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        recordChange("fyxohi", 0.4587663230128399, false);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        recordFlagChange(true);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        recordFlagChange(true);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        recordFlagChange(true);
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        recordRootChange(0.5486131F, 388511027337223115L, -830451991, -3207393788917497317L);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        recordFlagChange(false);
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        recordBoolChange(8578433100382687952L, 0.27530044F, -721545640, -641015951);
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        recordChange("ornpfa", 0.9369459942087244, false);
    }

    public void setVpn(boolean isVpn) {
        // Unlike every other setter here, this one only stores the flag and calls no helper.
        this.isVpn = isVpn;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        recordBoolChange(3995917304623001565L, 0.60070795F, -1029023626, 1073031067);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        recordFlagChange(false);
    }

    /**
     * Ignores its arguments and always returns the same int; setHook and setUsbDebug call it.
     */
    public static int recordChange(String caller, double score, boolean hasNext) {
        return 2104653114;
    }

    /**
     * Returns true whatever the arguments; setRoot ignores the result.
     */
    public static boolean recordRootChange(float weight, long seed, int salt, long modifier) {
        return true;
    }

    /**
     * Empty body; setAccessibility, setAccessibilityServices, setSimulator and setWifi call it, so
     * those setters only assign their field.
     */
    public static void recordBoolChange(long k1, float k2, int base, int mix) {
    }

    /**
     * Always returns the same long; it is called with true by setCharging, setMd5, setOpt and
     * setOsVersion and with false by setRunInXposed and setXposedInfo, and the argument changes
     * nothing.
     */
    public static long recordFlagChange(boolean active) {
        return 6168899144632175735L;
    }
}
