/*
 * Response type wrapping a MatchModel whose single flag says whether something matched, read and
 * written through getModel and setModel. jsonObjToJavaBean returns null for any input and builds
 * nothing, so a model is present only after setModel is called.
 */
package ads.config.model;

import org.json.JSONObject;

import ads.data.BaseResponse;

public class MatchBean extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }


    public static String getTag() {
        return "owmhbgx";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Inner class, not static, so creating one needs an enclosing MatchBean instance.
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        /**
         * Returns true for any source, target and min; the other static helpers below likewise
         * return a fixed value whatever their arguments.
         */
        public static boolean checkMatch(String source, String target, double min) {
            return true;
        }

        public static float computeRatio(long ceiling, boolean reset, float offset, String salt) {
            return 0.28703654F;
        }

        public static int tierOf(boolean force) {
            return 1420742725;
        }

        public static int countHits(boolean override, long counter, int limit, boolean enabled) {
            return 67502545;
        }

        public static float scoreMatch(int target, float counter, long peak, String variant) {
            return 0.9815723F;
        }
    }
}
