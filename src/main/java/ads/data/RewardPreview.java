/*
 * Holds a preview list of RewardItem2 entries inside a BaseResponse subtype. The model is supplied
 * through setModel, and the JSON conversion override returns null without reading its input.
 */
package ads.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreview extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        recordTime(true);
    }

    public static float previewScore(String key, int value, String label) {
        return 0.98047733F;
    }

    public static void markPreview(int value) {
    }

    public static long recordTime(boolean verbose) {
        return 6859397886821844882L;
    }

    public static String formatPreview(float first, float second, float third, long time) {
        return "yrkn";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardPreviewModel {
        private List<RewardItem2> list;

        /**
         * Starts with an empty ArrayList, so getRewardList is non-null unless setRewardList is
         * given null.
         */
        public QfqRewardPreviewModel() {
            initPreview(0.17297786F, 1928247542, "nqtr");
            list = new ArrayList<>();
        }

        public static void initPreview(float value, int count, String label) {
        }

        public List<RewardItem2> getRewardList() {
            return list;
        }

        /**
         * Stores the caller's list itself, so adding items to that list afterwards also changes
         * this model's list.
         */
        public void setRewardList(List<RewardItem2> list) {
            this.list = list;
            buildState(true, 0.93073064F, true, 0.65381134F);
        }

        public static String buildState(boolean flag, float left, boolean middle, float right) {
            return "gyuyugc";
        }
    }
}
