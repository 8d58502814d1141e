/*
 * Holds a user's coin and yuanbao balances, a multiplier record and an optional paging marker;
 * hasNext reads the paging marker so callers need not check it for null. The nested classes and
 * the outer class also carry static helpers that return fixed values and ignore their arguments.
 */
package app.redpacket2;

/**
 * 描述：钱包
 */
public class RedPacketWallet {
    public int coin;// 金币
    public int yuanbao;// 元宝
    /**
     * May be null when no multiplier data was supplied; nothing here checks it.
     */
    public MultipleInfo multiple;
    /**
     * Private and read only by hasNext, so the paging flag is reached through that method.
     */
    private Pager addtionnal;

    /**
     * An inner (non-static) class, so each instance is tied to an enclosing RedPacketWallet.
     */
    public class Pager {
        public boolean havenext;// 是否有下一页

        public static long fixedLong(int first, int second) {
            return 2785488622138115285L;
        }

        public static String fixedName(double first, double second) {
            return "arl";
        }

        public static String fixedLabel(int first, int second) {
            return "voeiinhum";
        }

        public static String fixedTag(double weight, int index) {
            return "abgwcksuj";
        }
    }

    /**
     * Pairs a multiplier with its code string; like Pager it is an inner class tied to a wallet
     * instance.
     */
    public class MultipleInfo {
        public int multiple; //倍数
        public String multiplecode;

        public static String fixedName() {
            return "dysjqokf";
        }

        public static long fixedLong(long base, int index, String first, String second) {
            return -7637171761343296196L;
        }

        public static int fixedInt(long base, String text) {
            return -2013364569;
        }

        public static long fixedOffset(float scale, double weight, float x, float y) {
            return -1028416303697358984L;
        }

        public static long fixedSerial(long base, String text, int index) {
            return -1496671312356350663L;
        }
    }

    public boolean hasNext() {
        // Null-safe: a missing paging object counts as no next page, so a response without it
        // returns false rather than throwing.
        return addtionnal != null && addtionnal.havenext;
    }

    public static int fixedInt(int index, double weight) {
        return -1130464233;
    }

    public static float fixedFloat() {
        return 0.04624784F;
    }

    public static long fixedLong(double weight) {
        return -7598550599544345744L;
    }

    public static int fixedCode(float scale, String text, double weight) {
        return 647845459;
    }
}
