/*
 * Wraps the reply to a conversion progress query: a numeric code, a message, a token and a nested
 * ConvertProgressBean. That bean holds a status, a progress value, a file URL, a PDF URL, a count
 * and a reason. Both classes are plain serializable holders whose toString methods print every
 * field. Their setters also call static helpers that return constants or do nothing.
 */
package app.weather.data.convert;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {
    public static int computeRetry(boolean code) {
        return -1173929487;
    }

    public static double estimateDelay(boolean code) {
        return 0.6073424396062264;
    }

    public static void resetProgressState() {
    }

    public static long markResultUpdated() {
        return -4508427555718248612L;
    }

    private ConvertProgressBean result;
    private String token;
    /**
     * A primitive int that reads 0 until setCode is called, so an unset code cannot be told apart
     * from a code of 0.
     */
    private int code;
    private String msg;

    public ConvertProgressBean getResult() {
        return result;
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        markResultUpdated();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        computeRetry(false);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
     * An inner class, not static, so each instance holds a reference to an outer
     * ConvertProgressResult and must be created as outer.new ConvertProgressBean(). It is
     * serialized along with that outer object, which is Serializable too.
     */
    public class ConvertProgressBean implements Serializable {
        public static void notifyProgressChanged() {
        }

        public static String formatStatusText(boolean count, long reason) {
            return "tyeo";
        }

        public static void logReasonCode(int count, int reason) {
        }

        public static double updateStatusTime() {
            return 0.6561539137361839;
        }

        /**
         * fileurl is stored in lower case but exposed through getFileUrl and setFileUrl, while
         * pdfurl keeps getPdfurl. The two accessor spellings differ, so check names when adding or
         * renaming fields.
         */
        private String fileurl;
        private int count;
        private String reason;
        private String status;
        private String pdfurl;
        /**
         * Stored exactly as given, with no range check: a value such as 150 or -1 is kept
         * unchanged.
         */
        private float progress;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
            notifyProgressChanged();
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
            logReasonCode(-1970463177, -745695325);
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
            updateStatusTime();
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            notifyProgressChanged();
        }

        public float getProgress() {
            return progress;
        }

        public void setProgress(float progress) {
            this.progress = progress;
            notifyProgressChanged();
        }

        public String getFileUrl() {
            return fileurl;
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
        }

        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }
    }
}
