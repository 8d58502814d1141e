/*
 * Holds a multiplier and its code. Gson maps the JSON key multiplecode onto multipleCode.
 */
package app.rewards.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type Multiple config.
 */
public class MultipleConfig {

    
    public int multiple;

    
    @SerializedName("multiplecode")
    public String multipleCode;
}
