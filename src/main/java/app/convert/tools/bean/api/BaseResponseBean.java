/*
 * Base response type that carries a RequestId and is shared by subclasses such as ImageResultBean,
 * plus static helpers that ignore their arguments and return fixed values.
 */
package app.convert.tools.bean.api;

import java.io.Serializable;

/**
 * 基础响应实体类
 */
public class BaseResponseBean implements Serializable{

    /**
     * Public, so callers can read it directly as well as through the getter.
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        this.RequestId = requestId;
        // notifyUpdate has an empty body, so storing the field is the setter's only effect.
        notifyUpdate();
    }



    public static long generateId(long seed) {
        return -4862747112228014062L;
    }


    public static long computeOffset(long n, int shift) {
        return 1326051733925865864L;
    }


    public static double lookupRate(int table) {
        return 0.25990998678791544;
    }

    public static void notifyUpdate() {

    }


    /**
     * Returns the same string for any combination of arguments.
     */
    public static String buildKey(double alpha, boolean beta, long gamma, double delta) {
        return "fmiy";
    }
}
