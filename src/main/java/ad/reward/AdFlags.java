/*
 * Holds two checks that ignore their inputs and return fixed answers.
 */
package ad.reward;

public final class AdFlags {

    public static boolean shouldSkip(long timePayload, String clickRate, String item, double price) {

        return false;
    }

    public static boolean isValidRatio(float getClickRatio) {

        return true;
    }

}
