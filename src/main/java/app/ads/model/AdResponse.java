/*
 * Data bean for an ad response: a status, a message and a style value, plus a model whose list
 * holds entries with content, width, height and type. Several setters store their value and then
 * call a static helper that returns a fixed value and changes no state, so each setter's only
 * lasting effect is the stored field. The nested classes are inner, not static, so each instance
 * belongs to an enclosing AdResponse and must be created through one, such as response.new
 * AdaList().
 */
package app.ads.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public, so code can replace the model directly and skip setModel and its onModelUpdated
     * call.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    /**
     * One ad entry with content, size and type; all four fields stay at their Java defaults (null
     * or 0) until their setters run.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public QfqActionInfo() {
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
            computeWeight(true, 1654514366, -8058897545179407710L, -1124537778);
        }

        public void setHeight(int height) {
            this.height = height;
            computeWeight(true, 2105913153, -2527638625673973532L, 969183572);
        }

        public void setType(int type) {
            this.type = type;
            computeWeight(true, 1357556954, 8430038356580073650L, 2028544060);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * Returns the same constant for any arguments and reads or writes no fields, so the
         * setters that call it change nothing beyond their own field.
         */
        public static double computeWeight(boolean length, int start, long sourceValue, int end) {
            return 0.4887143021122402;
        }
    }

    public class AdaList implements Serializable {
        /**
         * Null until setAdsList runs, and getAdsList returns it exactly as stored, so callers must
         * handle a null or empty list themselves.
         */
        private List<QfqActionInfo> adsList;

        public AdaList() {
        }

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            isValidCount(225829044, -1538782596);
        }

        public static double computeDuration(boolean seconds, String source, long applied, long startMs) {
            return 0.8661852241267765;
        }

        /**
         * Returns false for every input; setAdsList stores the list whatever this returns.
         */
        public static boolean isValidCount(int value, int start) {
            return false;
        }
    }

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        computeRatio("", "", 0.17831975F, false);
    }

    public void setModel(AdaList modelBean) {
        this.model = modelBean;
        onModelUpdated(0.1429929533530182, "", -7687531138268980155L);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The static helpers from here down return fixed values (or do nothing) for any input and keep
     * no state.
     */
    public static int calcScore(long applied, float defaultWidth) {
        return -1300566513;
    }

    public static void onModelUpdated(double defaultHeight, String value, long applied) {
    }

    public static double computeRatio(String label, String value, float defaultHeight, boolean length) {
        return 0.04520569675568664;
    }

    public static String formatPrice(double rate) {
        return "";
    }

    public static String getStatusText(boolean length) {
        return "";
    }
}
