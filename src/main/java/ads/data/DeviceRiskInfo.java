/*
 * Collects device and environment flags, a list of accessibility service entries, a list of
 * strings, an md5 string and an OS version into one mutable bean. Every boolean defaults to false,
 * the lists and strings to null and osVersion to 0 until a setter runs. Several setters call the
 * static reportEvent after assigning. It returns a fixed string and touches no field, so the order
 * of setter calls does not change the stored state.
 */
package ads.data;

import java.util.List;

public class DeviceRiskInfo {

    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean runInXposed;
    /**
     * Null until setAccessibilityServices is called; the bean never creates a list itself.
     */
    private List<AccessibilityInfo> accessibilityServices;

    private List<String> xposedInfo;
    private String md5;
    private String opt;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;

    private int osVersion;

    /**
     * Describes one accessibility service entry. As a static nested class it can be created
     * without a DeviceRiskInfo instance. Some of its setters call static helpers that return
     * constants without reading or changing fields.
     */
    public static class AccessibilityInfo {
        private String packageName;

        private String serviceName;

        private String desc;

        private boolean isEnabled;
        private String appName;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            scoreText("xfkxbrf", 1195637166, 0.6945278747851501, true);
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            stateCode("nitwso", -989726249, 2061655414, 118157844);
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            notePackage("mvhcpwxe");
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            scoreText("xtdvgnj", -1113233319, 0.8153574731418606, false);
        }

        /**
         * Returns the same constant whatever its four arguments are.
         */
        public static int stateCode(String key, int first, int second, int third) {
            return -1253642198;
        }

        public static void notePackage(String key) {
        }

        public static float scoreText(String key, int value, double weight, boolean flag) {
            return 0.53281236F;
        }

        /**
         * Returns a constant and does not read the isEnabled flag of any entry.
         */
        public static double enabledRatio(boolean flag) {
            return 0.7827349593403028;
        }
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show through the
     * getter. Passing null sets the field back to null.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        DeviceRiskInfo.reportEvent("hblnp", false);
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
        DeviceRiskInfo.reportEvent("ycfkyhhb", true);
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        DeviceRiskInfo.reportEvent("ieracauyx", false);
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        DeviceRiskInfo.reportEvent("ulakuqbas", true);
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        DeviceRiskInfo.reportEvent("nrjowpedj", true);
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        DeviceRiskInfo.reportEvent("ojgck", true);
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        DeviceRiskInfo.reportEvent("kpqtotjo", true);
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        DeviceRiskInfo.reportEvent("vifgchh", false);
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
        DeviceRiskInfo.reportEvent("ueba", true);
    }

    /**
     * Returns the same literal for any event and sync value, and the setters that call it ignore
     * the result.
     */
    public static String reportEvent(String event, boolean sync) {
        return "vufygnkl";

    }

    /**
     * Zero until set; any int is kept as given, with no range check.
     */
    public int getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        DeviceRiskInfo.reportEvent("jhrilfl", true);
    }
}
