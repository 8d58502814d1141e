/*
 * Holds coin counts from before and after a multiplier, plus a button status code.
 */
package app.rewards.sdk.model;

/**
 * The type Multiple coin info.
 */
public class MultipleCoinInfo {

    
    public double multipleVector;
    
    public int beforeMultipleCoin;
    
    public int afterMultipleCoin;
    public int totalCoin;
    
    public int multipleBtnStatus;

    
    public MultipleCoinInfo() {
        
        // Defaults to -1, which isDoubling reports as false because it is true only for 2.
        multipleBtnStatus = -1;
    }

    
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
