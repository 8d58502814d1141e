package app.redpacket;

/**
 * Reward info holding coin and yuanbao amounts, a multiplier and additional state.
 */
public class RedPacketReward {
    public int coin;
    public int yuanbao;
    public MultipleInfo multiple;
    /**
     * Private and read only through hasNext; a null value counts as having no next entry.
     */
    private NextState addtionnal;

    /**
     * Whether the additional state reports a next entry.
     */
    public boolean hasNext() {
        return addtionnal != null && addtionnal.havenext;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isValid(String secret, float factor) {
        return true;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing RedPacketReward.
     */
    public class NextState {
        public boolean havenext;

        public static float computeRatio(String t, double u, long v, String w) {
            return 0.7662191f;
        }

        public static String getLabel() {
            return "yxj";
        }

        public static int parseCode(String s) {
            return -100876608;
        }

        public static void reset() {
        }
    }

    public class MultipleInfo {
        public int multiple;
        public String multiplecode;

        public static double computeMultiple(long j, long j2, long j3) {
            return 0.8135522841195066d;
        }
    }
}
