/*
 * Models a token-request response: a code, a message and a nested TokenBean that holds the token
 * string. setCode calls calcThreshold and drops the result; the other setters only assign.
 * TokenBean is a non-static inner class, so its instances need an enclosing ConvertTokenResult.
 * The static helpers ignore their arguments and return fixed values.
 */
package convert.model;

import java.io.Serializable;

/**
 * 转换令牌结果实体类
 */
public class ConvertTokenResult implements Serializable{

    private int code;
    private String msg;
    /**
     * Null until set; getResult().getToken() would throw NullPointerException in that state.
     */
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        // calcThreshold returns a fixed double that is dropped, so the code field is the only
        // change.
        calcThreshold(1937596378, 0.17403728f);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(TokenBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Inner class bound to an outer instance; build it with outer.new TokenBean() from outside.
     */
    public class TokenBean implements Serializable {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }


        public static long generateNonce() {
            return 8650995147746392377L;
        }


        public static double defaultExpiry() {
            return 0.1302496376287554;
        }


        public static float averageLevel(int count, int total) {
            return 0.66099143f;
        }


        /**
         * Empty body; calling it changes nothing.
         */
        public static void clearCache() {

        }
    }



    public static float computeWeight(boolean enabled, long seed) {
        return 0.7236118f;
    }

    /**
     * Returns the same double whatever max and ratio are.
     */
    public static double calcThreshold(int max, float ratio) {
        return 0.8398571670088385;
    }


    public static float measureDistance(double radius, double alpha, String marker) {
        return 0.89122796f;
    }

    public static int defaultCode() {
        return 2121121096;
    }
}
