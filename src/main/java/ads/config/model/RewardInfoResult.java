/*
 * Response type whose payload is a single coin count. The count is wrapped in QfqRewardInfoModel
 * and attached with setModel. The class extends BaseResponse and overrides its JSON conversion
 * hook.
 */
package ads.config.model;

import org.json.JSONObject;

import ads.data.BaseResponse;

/**
 * 奖励信息
 */
public class RewardInfoResult extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        stamp(false, -111621884644675809L);
    }

    public static long stamp(boolean z, long l) {
        return 3861004902817816291L;
    }


    /**
     * An inner, non-static class, so each instance is bound to an enclosing RewardInfoResult and
     * must be created as outer.new QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            check(false, 0.46417486336827407);
        }

        public static boolean check(boolean z, double d) {
            return true;
        }

        public static long seed(String s, boolean z, float f, long l) {
            return 2954829594740207022L;
        }

        public static float ratio(boolean z, float f) {
            return 0.846692F;
        }

        public static void touch(float f, String s, boolean z, int i) {}
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
