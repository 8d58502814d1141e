/*
 * Gson maps a wallet JSON object onto these public fields by their @SerializedName keys, and reads
 * the nested multiple object into the inner MultipleInfo class.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class WalletInfo {
    @SerializedName("yuanbao")
    public int yuanbao;
    @SerializedName("coin")
    public int coin;
    @SerializedName("iszhuanquan")
    public boolean iszhuanquan;
    @SerializedName("multiple")
    public MultipleInfo multiple;

    public class MultipleInfo {
        @SerializedName("multiple")
        public int multiple;
        @SerializedName("multiplecode")
        public String multiplecode;
    }
}
