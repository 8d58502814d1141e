/*
 * Base for response beans built from org.json objects. Each subclass implements jsonObjToJavaBean.
 * commonJsonObjToJavaBean fills the shared status and message, and also builds the nested ResExt
 * when the response has one. The key names come from StringDecoder at runtime. ResExt is an inner
 * class, so serializing one also writes its enclosing bean, which is Serializable too.
 */
package ads.config.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public abstract class JsonBean implements Serializable {
    private int status;
    private String msg;

    private ResExt ext;

    /**
     * Each subclass decides how to map the JSON object onto its own type; there is no default
     * here.
     */
    public abstract JsonBean jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * jsonObject must not be null. optInt and optString return 0 and "" when a key is missing or
     * cannot be converted, so status and msg are always assigned and no JSONException escapes.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        beanText(0.04267196212060853, "", 1421468981, 0.23297033901105102);

        ResExt resExt = new ResExt();
        JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the extension object is absent the method returns here and leaves ext unchanged
        // (null on a fresh bean), so callers of getExt must handle null.
        if (jsonObject1 == null) {
            return;
        }
        resExt.systime = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        beanCode(0.52871734F, 0.8697365033798374);
        resExt.ts = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing ltype or coin reads as 0, but a missing bonusCash (read with optDouble) reads
        // as NaN, not 0.
        resExt.ltype = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.coin = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        beanLabel(0.92283773F, "");
        resExt.bonusCash = jsonObject1.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // ext is replaced only after every field has been read; on the early return above it is
        // never touched.
        this.ext = resExt;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        beanCode(0.22675496F, 0.37401890685022243);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        beanText(0.07328160521968041, "", -1169414733, 0.8493299966546232);
    }

    public void setStatus(int status) {
        this.status = status;
        beanCode(0.40171146F, 0.05785827395355403);
    }

    /**
     * These static helpers return fixed values, so calling them from the setters changes nothing.
     */
    public static int beanCode(float f, double d) {
        return 1176354708;
    }

    public static String beanLabel(float f, String s) {
        return "";
    }

    public static String beanText(double d, String s, int i, double d1) {
        return "";
    }

    /**
     * Holds the server extras: two time strings, a token, ltype, a coin count and bonus cash. It
     * is non-static, so it is created inside a bean with new ResExt().
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;

        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            extFieldCode(1134520373, -3239084818058536106L, 0.3314435053441467, "");
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
            extTokenCode(0.5136482149915775, "");
        }

        public void setTs(String ts) {
            this.ts = ts;
            extFieldCode(468322259, -5607979099823834015L, 0.37378817044556967, "");
        }

        public static int extTokenCode(double d, String s) {
            return -168816288;
        }

        public static int extCode(int i, float f) {
            return 1180915611;
        }

        public static int extFieldCode(int i, long l, double d, String s) {
            return -873129696;
        }

        public static long extStamp(int i, long l, String s, String s1) {
            return 2876105797000186092L;
        }
    }

}
