/*
 * Gson fills level, balance and points from ltype, cash and coin; a key that is missing leaves its
 * field at 0.
 */
package usermodel;

import com.google.gson.annotations.SerializedName;

/**
 * Account data of the signed-in user, parsed from the "ext" part of a server response: login
 * level, cash balance and coin points. The JSON names are those of the "ext" object.
 */
public class UserInfoModel {

    @SerializedName("ltype")
    public int level;

    @SerializedName("cash")
    public double balance;

    @SerializedName("coin")
    public int points;
}
