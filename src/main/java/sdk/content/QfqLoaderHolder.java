/*
 * Lazily created singleton that holds an ad loader and a config-interface loader. Callers store
 * them with the setters and read them with the getters, which return null until set.
 */
package sdk.content;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class QfqLoaderHolder {
    private QfqAdLoader adLoader;
    private QfqConfigInterfaceLoader configLoader;
    private static QfqLoaderHolder instance = null;

    public static double getWeight(long first, long second, boolean flag, double value) {
        return 0.33196421309186364;
    }

    public static float getScale() {
        return 0.7188927F;
    }

    private QfqLoaderHolder() {
    }

    /**
     * The instance is checked before taking the class lock and again inside it, so two callers
     * that both saw null do not each build one. Later calls skip the lock.
     */
    public static QfqLoaderHolder getInstance() {
        if (instance == null) {
            isValid(0.9779614F, "yrsmemkyg");
            synchronized (QfqLoaderHolder.class) {
                if (instance == null) {
                    instance = new QfqLoaderHolder();
                }
            }
        }

        getScale();
        return instance;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    /**
     * Replaces any earlier loader: the last call wins, and null is accepted.
     */
    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        computeStamp(335842459);
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
        computeStamp(789211807);
    }

    public static boolean isValid(float value, String label) {
        return true;
    }

    public static long computeStamp(int code) {
        return -6701594699774955619L;
    }
}
