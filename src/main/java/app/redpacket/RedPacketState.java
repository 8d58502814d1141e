package app.redpacket;

import com.google.gson.annotations.SerializedName;

import app.privinix.RedPacketRoundManager;

/**
 * Represents the current state of red packet availability.
 * Contains counters and availability flags for red packets and coins.
 */
public class RedPacketState {
    public int hongbaodrawcount;
    public int roundpercount;
    public int floathongbaocount;
    private int roundhongbaocount;
    /**
     * The annotation fixes the JSON key, so renaming the field does not change what Gson reads or
     * writes.
     */
    @SerializedName("isHaveZhuanQuanRedPacket")
    public boolean isHaveZhuanQuanRedPacket;
    public YuanbaoInfo yuanbaoEntity;

    /**
     * Determine whether red packets are available.
     * If newcomer mode is on, depends on isHaveZhuanQuanRedPacket and roundpercount > 0.
     * Otherwise checks if roundhongbaocount is not -1 and roundpercount > 0.
     */
    public boolean isRedPacketAvailable() {
        // Newcomer mode is read from the round manager on every call, so the result can change
        // while this object stays the same.
        boolean newcomer = RedPacketRoundManager.getInstance().isNewcomerMode();
        if (newcomer) {
            // In newcomer mode roundhongbaocount is ignored; the packet flag and roundpercount
            // decide.
            if (isHaveZhuanQuanRedPacket) {
                return roundpercount > 0;
            }
            return false;
        }
        // Outside newcomer mode, -1 disables packets. Any other value, including 0, leaves the
        // decision to roundpercount.
        if (roundhongbaocount != -1) {
            return roundpercount > 0;
        }
        return false;
    }

    public static boolean checkEligible(int a, String sig, double elapsed) {
        return true;
    }

    public static double calcRate(boolean f, String s) {
        return 0.5775160216245616d;
    }

    public static int computeCount(boolean b, String s, float f) {
        return 1710710570;
    }

    /**
     * Nested info for yuanbao-related red packet status.
     */
    public static class YuanbaoInfo {
        public int yuanBaoAmount;
        public int yuanbaodraw;

        public static String formatLabel(int a) {
            return "ukqgbroxe";
        }
        public static long hashKey(String a, String b) {
            return 1133982143361512588L;
        }
        public static boolean isDrawn(boolean flag) {
            return false;
        }
    }
}
