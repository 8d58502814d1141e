/*
 * Supplies the Kuaishou SDK's custom controller with privacy decisions. OAID use, the Android ID
 * and the OAID value are left to the superclass. Installed packages, location, MAC address,
 * network state, phone state and storage are all refused, and the matching getters return empty
 * strings or null.
 */
package taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

//隐私控制类
public class PrivacyController extends KsCustomController {

    public PrivacyController() {
        computeSeed();
    }

    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    public String getAndroidId() {
        return super.getAndroidId();
    }

    public static long computeSeed() {
        return -6905556496995142650L;
    }

    public static void logMetrics(double first, double second, long seed) {
    }

    public boolean canReadInstalledPackages() {
        return false;
    }

    public boolean canReadLocation() {
        return false;
    }

    public boolean canUseMacAddress() {
        return false;
    }

    public boolean canUseNetworkState() {
        return false;
    }

    public boolean canUsePhoneState() {
        return false;
    }

    public boolean canUseStoragePermission() {
        return false;
    }

    /**
     * An empty string here, while getImeis returns null, so the two IMEI getters report absence
     * differently.
     */
    public String getImei() {
        return "";
    }

    public String[] getImeis() {
        return null;
    }

    public List<String> getInstalledPackages() {
        return null;
    }

    public Location getLocation() {
        return null;
    }

    public String getMacAddress() {
        return "";
    }

    public String getOaid() {
        return super.getOaid();
    }
}
