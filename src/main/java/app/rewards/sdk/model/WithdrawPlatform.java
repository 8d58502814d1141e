/*
 * Two booleans showing which withdraw channels are supported, read from the JSON keys "weixin" and
 * "zhifubao".
 */
package app.rewards.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type Withdraw platform.
 */
public class WithdrawPlatform {
    
    @SerializedName("weixin")
    public boolean wechat; 

    
    @SerializedName("zhifubao")
    public boolean alipay; 
}
