/*
 * Wraps a token reply as a numeric code, a message and a nested TokenBean holding one token
 * string. Setting the result or the code calls markStateChanged, and setting the token calls
 * logTokenSet. Both return constants and leave the fields as set.
 */
package app.weather.data.convert;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {
    public static float markStateChanged() {
        return 0.86270267f;
    }

    public static double calcTokenTtl(int result, float type) {
        return 0.6923110892209609;
    }

    private TokenBean result;
    private int code;
    private String msg;

    public TokenBean getResult() {
        return result;
    }

    public void setResult(TokenBean result) {
        this.result = result;
        markStateChanged();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        markStateChanged();
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
     * A non-static inner class, so a TokenBean is tied to an enclosing ConvertTokenResult and is
     * built with outer.new TokenBean().
     */
    public class TokenBean implements Serializable {
        /**
         * Ignores its arguments and returns true.
         */
        public static boolean isTokenActive(int code, boolean msg, double begFileTask) {
            return true;
        }

        public static int tokenVersion() {
            return -652706997;
        }

        public static String formatToken(String infoLog) {
            return "kvs";
        }

        public static double measureTokenScale(float infoLog) {
            return 0.838391567822637;
        }

        public static double logTokenSet(long begFileTask, boolean msg, double fileUrl, float level) {
            return 0.9748465003670227;
        }

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            logTokenSet(6823923252651645274L, true, 0.24406578201202367, 0.7902492f);
        }

        @Override
        public String toString() {
            // Prints the token in full. Anything that logs this object, or the outer toString that
            // includes it, writes out the token text.
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }
}
