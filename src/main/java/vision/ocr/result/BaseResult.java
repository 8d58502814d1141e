/*
 * Base for the result beans that extend it, carrying the log_id value they share.
 */
package vision.ocr.result;

import java.io.Serializable;

public class BaseResult implements Serializable{
    public long log_id; //唯一的log id

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        trackLogId("luv",  0.5103053f);
    }

    public static void markBaseChanged(float cost, long tt, boolean fuzzyFlag) {
    }

    public static long trackLogId(String saliencyVar, float trainStorp) {
        return 9178913163508192887L;
    }

}
