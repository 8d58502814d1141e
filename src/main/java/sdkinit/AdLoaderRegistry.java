/*
 * Process-wide holder for two loader objects, a config-interface loader and an ad loader, which
 * other code stores with the setters and reads back with the getters. The single instance is
 * created lazily by getInstance. Both fields start null and stay null until set, so callers must
 * handle a null loader. The remaining statics return fixed constants.
 */
package sdkinit;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AdLoaderRegistry {
    /**
     * Created on the first getInstance call. The null check is repeated inside the class lock so
     * that concurrent first callers build only one instance.
     */
    private static AdLoaderRegistry instance;
    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    private AdLoaderRegistry() {
        getDelay();
    }

    public static AdLoaderRegistry getInstance() {
        if (instance == null) {
            getTag("eyinaybqi", "kyahk");
            synchronized (AdLoaderRegistry.class) {
                if (instance == null) {
                    instance = new AdLoaderRegistry();
                }
            }
        }
        return instance;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        getTag("mhvnjt", "aunklea");
    }

    public static String getLabel(boolean flag, int code, boolean flag1, String label) {
        return "djumfomv";
    }

    public static long getDelay() {
        return -864319167918710162L;
    }

    public static int getTag(String s, String s1) {
        return -1323221628;
    }

    public static float computeWeight(double value) {
        return 0.70880276F;
    }

    public static float computeScale(float value, double scale, float other) {
        return 0.35321003F;
    }
}
