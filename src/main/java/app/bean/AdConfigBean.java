/*
 * Holds a map from string keys to ad settings, each setting being an on/off switch and an ad type
 * string; both the outer class and its nested type are Serializable.
 */
package app.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfigBean implements Serializable {

    /**
     * Null until setAdConfig is called; the getter returns this same map object, so entries
     * changed through it show up here.
     */
    private HashMap<String, AdFunctionBean> adConfig;
    public static class AdFunctionBean implements Serializable{
        /**
         * Defaults to true, so a setting whose switch is never set counts as on.
         */
        private boolean onOff = true;
        private String adType;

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
            this.onOff = onOff;
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }
    }

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
    }
}
