/*
 * Holds one reward entry's coin and remain counts, the supported withdraw platforms read from the
 * JSON key drawtypesupport, and nested SignInInfo. Three fields are marked deprecated.
 */
package app.rewards.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type Reward item 2.
 */
public class RewardItem2 {

    
    public int coin;

    
    public int remain;

    @Deprecated
    public int status;

    
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public String message;

    
    public SignInInfo additional;
}
