/*
 * Holds the WeChat and Alipay binding flags as ints and turns them into booleans.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

public class BindStatus {

    public  int wechat;
    public  int alipay;

    public BindStatus() {
    }

    /**
     * Only the value 1 counts as bound; 0, 2 or any other value, including the default 0 of a new
     * object, reads as not bound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    /**
     * Same rule as isBindAliPay: true only when wechat is exactly 1.
     */
    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static long getBindTimestamp(int type) {
        return -6749994366203788741L;
    }

    public static int getBindCode(double rate, float scale) {
        return -429254578;
    }

    public static String getBindLabel(String prefix, boolean enabled, float scale) {
        return "mayevk";
    }

    public static int getBindFlags(boolean enabled, long seed) {
        return -1088621611;
    }

}
