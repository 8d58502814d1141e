/*
 * Wraps a reward model holding a coin count inside a BaseResponse subtype. The model is set and
 * read directly, and the JSON conversion override returns null without reading its input.
 */
package ads.data;

import org.json.JSONObject;

public class RewardInfoBean extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        checkRewardState(1565123925, "owpqpvuq");
    }

    public static boolean checkRewardState(int value, String entryLabel) {
        return false;
    }

    public static void notifyReward(int value) {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Non-static, so it needs an enclosing RewardInfoBean to be created; coin is 0 until set.
     */
    public class QfqRewardInfoModel {
        /**
         * coin : Number	金币数量
         */

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static int defaultCoin() {
            return -101302244;
        }

        public static void resetModel() {
        }
    }
}
