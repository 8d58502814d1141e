/*
 * Holds two integer flags and turns each into a boolean. Only the value 1 counts as bound.
 */
package app.rewards.sdk.model;

/**
 * The type Bind status.
 */
public class BindStatus {
    
    public int wechat;
    
    public int alipay;

    
    public boolean isBindWechat() {
        return this.wechat == 1;
    }

    
    public boolean isBindAliPay() {
        return this.alipay == 1;
    }
}
