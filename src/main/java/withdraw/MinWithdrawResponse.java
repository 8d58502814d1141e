/*
 * Holds plain public fields with no behaviour. Each Progress pairs a count reached with its
 * target: 3 of 10 videos watched is current 3, total 10.
 */
package withdraw;

/**
 * Answer of "Withdraw/MinWithDrawData": how far the user is towards the smallest withdrawal.
 */
public class MinWithdrawResponse {

    public Additional additional;

    public static class Additional {

        /**
         * True when the next withdrawal is a large one, which the progress below does not cover.
         */
        public boolean isbigmoney;

        /**
         * Videos watched towards the withdrawal.
         */
        public Progress progress;

        /**
         * Login days towards the withdrawal; null when none are needed.
         */
        public Progress loginday;
    }

    /**
     * Nothing here keeps current at or below total, or total above 0. A reader that computes a
     * ratio must handle both.
     */
    public static class Progress {
        public int current;
        public int total;
    }
}
