/*
 * Models a conversion-progress response: a code, a message, a token and a nested
 * ConvertProgressBean with status, progress, URLs, a count and a reason. Setters on both levels
 * store their value and then call a static helper whose return value is discarded, so assignment
 * is the only effect. The nested class is non-static, so its instances belong to an enclosing
 * ConvertProgressResult. toString nests the inner object's toString output, or prints null when no
 * result is set.
 */
package convert.model;

import java.io.Serializable;

/**
 * 转换进度结果实体类
 */
public class ConvertProgressResult implements Serializable {

    /**
     * Primitive, so it reads 0 until setCode runs or a value is deserialized.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setResult is called; callers must check before reading progress fields.
     */
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
        // resolveRatio ignores its four arguments, and its float is dropped.
        resolveRatio("njhneitqno", true, "ayaj", "jktnwcbwnr");
    }

    public void setMsg(String msg) {
        this.msg = msg;
        describeStatus(0.08403307f, 987426569);
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        describeStatus(0.8027634f, -1357495774);
    }

    public void setToken(String token) {
        this.token = token;
        formatMessage(0.6183768567781291, 57649642, 0.9555948f);
    }

    @Override
    public String toString() {
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Non-static inner class: creating one outside this class needs an existing outer object,
     * written as outer.new ConvertProgressBean().
     */
    public class ConvertProgressBean implements Serializable{

        private String status;
        /**
         * Float defaulting to 0.0; nothing here restricts it to a percentage range.
         */
        private float progress;
        private String pdfurl;
        private int count;
        /**
         * The field is lowercase fileurl while the accessors are getFileUrl and setFileUrl, so
         * code that reads field names sees a different spelling from the bean property.
         */
        private String fileurl;
        private String reason;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            computeCount();
        }

        public void setFileUrl(String fileUrl) {
            this.fileurl = fileUrl;
            computeCount();
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            computeTimeout("utxcm", 0.7456172f, "barl");
        }

        public void setProgress(float progress) {
            this.progress = progress;
            computeCount();
        }

        public void setReason(String reason) {
            this.reason = reason;
            checkRange(0.5639755f, -1345943532, -696493895);
        }

        public void setStatus(String status) {
            this.status = status;
            computeTimeout("fgh", 0.9565888f, "twxoppp");
        }

        @Override
        public String toString() {
            // fileurl is printed last, after reason, even though it is declared before reason.
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }


        public static int computeCount() {
            return 344889402;
        }


        /**
         * Returns false without reading status or progress, so it does not reflect this object's
         * state.
         */
        public static boolean isReady() {
            return false;
        }

        /**
         * Ignores seed, ratio and flag and returns the same long on every call.
         */
        public static long computeTimeout(String seed, float ratio, String flag) {
            return 994491484093209962L;
        }


        /**
         * Returns true for any threshold, min and max, including min greater than max.
         */
        public static boolean checkRange(float threshold, int min, int max) {
            return true;
        }
    }


    /**
     * Returns false for every input, so no value is ever reported as in range.
     */
    public static boolean isInRange(float threshold, float min, double max) {
        return false;
    }

    public static String formatMessage(double ratio, int offset, float scale) {
        return "cnbgosdwro";
    }


    public static float resolveRatio(String prefix, boolean fallback, String ratio, String suffix) {
        return 0.39977115f;
    }


    /**
     * The ratio and limit arguments have no influence on the returned string.
     */
    public static String describeStatus(float ratio, int limit) {
        return "fpmlclcvvy";
    }
}
