/*
 * Gson-mapped entry for one day of the withdrawal list. It holds the coin amount, a numeric code
 * with its string form, and an additional value that the dialog sends back with the withdraw
 * request.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class QuaroVanItemModel implements Serializable {

    @SerializedName("additional")
    public String additional;
    @SerializedName("alipayEveryQuaroVanEnum")
    public int alipayEveryQuaroVanEnum;
    @SerializedName("alipayEveryQuaroVanEnumStr")
    public String alipayEveryQuaroVanEnumStr;
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewCoin;

    /**
     * Builds the text from Double.toString, then drops trailing zeros and avoids exponent form, so
     * 2.50 shows as "2.5" and 10.0 shows as "10".
     */
    public String getDisplayCoin() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }
}
