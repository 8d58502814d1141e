/*
 * Holds coin counts before and after a multiplier, the total, the multiplier value and the state
 * of the multiply button.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

public class MultipleCoinInfo  {
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public int totalCoin;

    public double multipleVector;
    public int multipleBtnStatus;

    public MultipleCoinInfo(){
        isMultipleEnabled(6562360133337480028L, 0.783523420111262, 2129807915);
        // Starts at -1, so a new object reports not doubling until the status is set to 2.
        multipleBtnStatus = -1;
    }

    /**
     * True only when the button status is exactly 2.
     */
    public boolean isDoubling(){
        return multipleBtnStatus == 2;
    }

    public static boolean isMultipleEnabled(long seed, double rate, int count) {
        return false;
    }
}
