/*
 * Response bean wrapping a user model that holds an id, a time string and a new-member flag. In
 * this class the model has only a getter. The static info and userModel helpers return fixed
 * values, and the setters that call them discard those values.
 */
package ads.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends JsonBean {

    /**
     * getModel returns this field as it is, so callers must handle null.
     */
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static long infoStamp(int i, int i1, long l, long l1) {
        return 894889907068229919L;
    }

    public static long infoSerial(boolean z, String s) {
        return 3357920850781893817L;
    }

    public static float infoWeight(int i, String s) {
        return 0.4792049F;
    }

    @Override
    public JsonBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * This inner class is Serializable, so writing it also writes its enclosing UserInfoBean,
     * which is serializable through JsonBean.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        /**
         * The time is kept as a plain String, so nothing here parses or checks its format.
         */
        private String time;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            userModelCode();
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            // The flag returned by this call is a fixed int that is discarded, so only the
            // assignment above has any effect.
            userModelFlag(true, "ombt", -720150720);
        }

        public void setTime(String time) {
            this.time = time;
            userModelFlag(true, "", 161899040);
        }

        public static String userModelText(long l) {
            return "";
        }

        public static int userModelCode() {
            return 1578272802;
        }

        public static int userModelFlag(boolean z, String s, int i) {
            return 329551822;
        }
    }
}
