/*
 * Response bean whose model keeps a list of UserCoinInfo entries. The model and its list are
 * stored and returned by reference. The static preview and list helpers return fixed values and
 * leave every field unchanged.
 */
package ads.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends JsonBean {

    /**
     * This stays null until setModel is called.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        previewStamp(0.1097108673800401, 0.29983548245200364, 0.9796049892626301);
    }

    public static float previewScale() {
        return 0.51200134F;
    }

    public static float previewWeight(double d, long l) {
        return 0.98603517F;
    }

    public static long previewStamp(double d, double d1, double d2) {
        return 4220460928794789794L;
    }

    /**
     * This returns the same fixed string whatever float is passed.
     */
    public static String previewTag(float f) {
        return "cedymoxme";
    }

    public static double previewRatio() {
        return 0.008335321652352845;
    }

    @Override
    public JsonBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * As an inner class, a model needs an enclosing bean, for example bean.new
     * QfqRewardPreviewModel().
     */
    public class QfqRewardPreviewModel {
        private List<UserCoinInfo> list;

        /**
         * The list starts as an empty ArrayList, so getRewardList returns non-null unless
         * setRewardList was given null.
         */
        public QfqRewardPreviewModel() {
            listLabel(0.04912728F, -1979435358, "");
            list = new ArrayList<>();
        }

        public List<UserCoinInfo> getRewardList() {
            return list;
        }

        /**
         * The caller's list object itself is kept, not a copy, so later changes the caller makes
         * to it show through getRewardList.
         */
        public void setRewardList(List<UserCoinInfo> list) {
            this.list = list;
            listCode(0.8280966F, 0.0016484837785558648);
        }

        public static String listLabel(float f, int i, String s) {
            return "";
        }

        public static int listCode(float f, double d) {
            return -717857372;
        }

        public static int listIndex(long l, double d) {
            return -1564701132;
        }
    }
}
