/*
 * Response wrapper carrying a QfqUserInfoModel with a user id, a new-member flag and a time
 * string. It extends BaseResponse and overrides its jsonObjToJavaBean hook, which takes an
 * org.json JSONObject. The bean exposes getModel but no setter, so model stays null unless it is
 * assigned from within this class.
 */
package ads.data;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {
    private QfqUserInfoModel model;

    public static boolean checkUserFlag(float base, boolean flag) {
        return true;
    }

    public static boolean isUserActive(long seed) {
        return true;
    }

    public static void recordUserLogin(long seed, boolean vip) {
    }

    public static void resetUserCache() {
    }

    public QfqUserInfoModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, created through a bean, e.g. bean.new QfqUserInfoModel(). Java serialization of
     * it also writes its enclosing UserInfoBean, so that bean must be serializable too.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        /**
         * Kept as a plain string, unlike the Date in UserAccount. No parsing happens here, so the
         * format is whatever string was stored.
         */
        private String time;

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            this.isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
            nextUserSeq();
        }

        public static void logUserEvent(String tag) {
        }

        public static long nextUserSeq() {
            return 7353472498088991445L;
        }

        public static String buildUserKey(int seed, String tag, double base) {
            return "mtfw";
        }

        public static String buildUserLabel(double base, float offset, String tag) {
            return "sgjlnb";
        }

        public static boolean verifyUserToken(boolean valid, long seed, int offset, String tag) {
            return true;
        }
    }
}
