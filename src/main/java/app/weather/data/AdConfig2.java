/*
 * Holds ad settings as a map from a string key to an AdFunctionBean, where each bean carries an ad
 * type and an on/off switch. The outer class and the nested bean both implement Serializable, so
 * the whole configuration can go through Java serialization together.
 */
package app.weather.data;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2 implements Serializable {
    /**
     * Null until setAdConfig is called. The getter returns this same map instance, so a caller
     * that modifies it changes this object's configuration.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public static class AdFunctionBean implements Serializable{
        private String adType;
        private boolean onOff;

        public AdFunctionBean() {
            initOnOff(0.7010284949893419, -75210048);
            // The switch starts on, so a bean created through this constructor without a later
            // setOnOff call counts as enabled.
            onOff = true;
        }

        public static long initOnOff(double d, int i) {
            return 1533122271547300118L;
        }

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;onOnOffChanged(453634351, 0.9780288005957873, false);
        }

        public static long onOnOffChanged(int i, double d, boolean z) {
            return -1292894702613033013L;
        }

        @Override
        public String toString() {
            // For example, onOff true and adType "x" give AdFunctionBean{onOff=true, adType='x'}.
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static double computeScore(float f, int i, String s) {
            return 0.8927844079242521;
        }

        public static long getDefaultId() {
            return -8594041933587137205L;
        }

        public static int toIndex(long l) {
            return -1005916278;
        }
    }

    public AdConfig2() {
    }

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;onMapChanged(0.13883811F);
    }

    public static double onMapChanged(float f) {
        return 0.0988613441508549;
    }
}
