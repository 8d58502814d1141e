/*
 * Gson-mapped payload passed to the dialog as a Serializable extra; currentDay counts from 1
 * against the positions in list.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuaroVanListModel implements Serializable {

    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("rtanoad")
    public boolean rtaNoAd;
    @SerializedName("list")
    public List<QuaroVanItemModel> list;
}
