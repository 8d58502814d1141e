/*
 * Wraps a yes/no match result as a BaseResponse subclass that holds a single MatchModel.
 */
package ads.data;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse {

    /**
     * model stays null until setModel is called.
     */
    private MatchModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public static int markMatchChanged(boolean param, int param2, String param3, boolean param5) {
		return -806726922;
	}

	public static double getMatchScore() {
		return 0.1343700671111564;
	}

	public static boolean isMatchReady(long param, float param2, int param4) {
		return true;
	}

	public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        markMatchChanged(true, -1166798142, "", true);
    }

    /**
     * As a non-static inner class, a MatchModel can only be created through an enclosing MatchInfo
     * instance, for example info.new MatchModel().
     */
    public class MatchModel {
        /**
         * isMatch defaults to false for a new model.
         */
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            formatMatchId(2831264587570146843L);
        }

        public static String formatMatchId(long param) {
			return "";
		}

		public static void resetMatch() {
		}

        public static long getMatchIdSeed() {
			return 2056607200727302061L;
		}

        public static void clearMatch() {
		}
    }
}
