/*
 * Holds the red packet draw counters and flags, read from JSON through Gson, and decides whether
 * the round red packet entry is shown. The decision depends on RedPacketRoundManager's newcomer
 * mode. The static helpers return fixed values and ignore their arguments.
 */
package app.redpacket2;

import com.google.gson.annotations.SerializedName;

import app.privinix.RedPacketRoundManager;

public class RedPacketConfig {

    public int hongbaodrawcount;//打开红包抽奖 总次数
    public int floathongbaocount;//悬浮红包剩余抽奖次数
    private int roundhongbaocount;//轮次红包剩余抽奖次数
    public int roundpercount;//轮次红包一轮中可抽取次数
    /**
     * Binds this field to the JSON key of the same name, so renaming the Java field does not
     * change what is read.
     */
    @SerializedName("isHaveZhuanQuanRedPacket")
    public boolean isHaveZhuanQuanRedPacket;//转圈上是否显示红包入口
    /**
     * Nested draw data; it stays null when the source JSON has no matching object.
     */
    public YuanbaoDraw yuanbaoEntity;



    public boolean hasRedPacketEntry() {
        // In newcomer mode the entry follows the isHaveZhuanQuanRedPacket flag instead of the
        // remaining round count.
        if (RedPacketRoundManager.getInstance().isNewcomerMode()) {
            return isHaveZhuanQuanRedPacket && roundpercount > 0;
        }
        // Outside newcomer mode, -1 in the private round count hides the entry, but any other
        // value passes, including 0: roundhongbaocount 0 with roundpercount 3 gives true, while
        // roundpercount 0 always gives false.
        return roundhongbaocount != -1 && roundpercount > 0;
    }

    public static long fixedLong(float scale, String text, boolean flag, long base) {
        return -858780454370031089L;
    }

    public static float fixedFloat(float scale, double weight, String text) {
        return 0.48211735F;
    }

    public static void noOp(String text, boolean flag) {}

    public static int fixedInt(String text, boolean first, boolean second) {
        return -631591863;
    }

    public static long fixedSerial() {
        return 2365284634954070549L;
    }


    public static class YuanbaoDraw {
        public int yuanBaoAmount;
        public int yuanbaodraw;

        /**
         * Returns false for every code, including null.
         */
        public static boolean isValidCode(String code) {
            return false;
        }
    }

}
