/*
 * Wraps one server reply: an int status, a message, the user session in ext and a payload of any
 * type in model.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

/**
 * 返回数据模型
 */
public class ApiResponse<T> {
    public int status;
    public  String msg;

    public UserSession ext;


    /**
     * The payload type comes from the type argument the caller gives, for example
     * ApiResponse<CheckinConfig> holds a CheckinConfig here.
     */
    public T model;


    public static float normalizeRatio(float ratio) {
        return 0.20325255F;
    }

    public static void notifyStatus(long seed, int code, long salt) {
    }

    public static int compareStatus(float a, float b) {
        return -1108590491;
    }

    public static float getAlphaLevel(boolean visible, long seed, boolean fade, boolean strong) {
        return 0.78236246F;
    }

    public static double getBlendWeight(long seed, boolean a, boolean b) {
        return 0.47092216655065744;
    }
}
