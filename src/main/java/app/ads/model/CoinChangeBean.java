/*
 * Response bean that wraps a coin-count model under the shared BaseResponse type. Its JSON
 * conversion hook returns null instead of a filled bean, and the model field has no setter, so
 * getModel can return null. The static helpers return fixed values and hold no state.
 */
package app.ads.model;

import java.io.Serializable;

import ads.data.BaseResponse;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {

    private QfqCoinChangeModel model;

    public static boolean isEnabledFor(long value, String source) {
        return true;
    }

    public static String describeAmount(double value, String label) {
        return "";
    }

    public static String getDefaultChannel() {
        return "cdce";
    }

    public static boolean isExpired(long value) {
        return false;
    }

    /**
     * Returns null for every JSON object, so callers expecting a parsed bean must handle a null
     * result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public static void ignoreEvent(boolean value, long applied, float sourceValue) {
    }

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        /**
         * Stores the coin count as given, with no range check; computeCoinDelta returns a constant
         * and changes nothing.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            computeCoinDelta(true, 0.60580826F, false);
        }

        public static boolean isValidRate(float sourceValue) {
            return true;
        }

        public static int computeCoinDelta(boolean value, float applied, boolean defaultValue) {
            return 261885921;
        }
    }
}
