/*
 * Holds membership status read from JSON, where Gson maps the keys "isvip" and "surplus" onto
 * isVip and validTime. It also turns the raw membership time string into a display form.
 */
package app.model;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VipInfo implements Serializable {
    @SerializedName("isvip")
    private boolean isVip;
    private String vipTime;
    @SerializedName("surplus")
    private long validTime;

    /**
     * Returns null when vipTime is null or empty, when parsing fails, or when no date results. A
     * parse failure is printed, not thrown.
     */
    public String getFormatVipTime() {
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }
        try {
            // Parses in the default time zone and reformats the same instant with dots between the
            // date parts. Parsing reads only the leading text, so extra characters after the
            // seconds are ignored.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = simpleDateFormat.parse(vipTime);
            if (date != null) {
                return TimeUtils.millis2String(date.getTime(), "yyyy.MM.dd HH:mm:ss");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }
}
