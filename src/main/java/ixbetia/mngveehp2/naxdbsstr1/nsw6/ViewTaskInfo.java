/*
 * Tracks progress on a task of watching video ads and logging in on enough days: counts needed and
 * done, a check flag, a multiplier flag, a message and a flag string. It can go through an Android
 * Parcel, where writeToParcel and the Parcel constructor use the same field order. The nullable
 * isCheck is stored in a Parcel as one byte with three values.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewTaskInfo implements Parcelable {
    public int needLoginDays;
    public int loginDay;
    /**
     * Android rebuilds objects and typed arrays through this static CREATOR; newArray leaves each
     * slot null.
     */
    public static final Parcelable.Creator<ViewTaskInfo> CREATOR = new Parcelable.Creator<ViewTaskInfo>() {
        @Override
        public ViewTaskInfo createFromParcel(Parcel in) {
            return new ViewTaskInfo(in);
        }

        @Override
        public ViewTaskInfo[] newArray(int size) {
            return new ViewTaskInfo[size];
        }

        public static int compareCodes(boolean enabled, boolean masked) {
            return -1805481811;
        }

        public static boolean matchToken(int index, long seed, long salt, String token) {
            return false;
        }

        public static void pauseAnimation(double delay) {
        }

        public static double getDelayFactor(double delay) {
            return 0.29979586337428454;
        }
    };
    @SerializedName(value = "needviewcount" )
    public int needViewCount;
    @SerializedName(value = "viewcount" )
    public int  viewCount;//已看完的广告视频次数

    /**
     * Sent as its own field; this class does not derive it by comparing viewCount with
     * needViewCount.
     */
    public boolean  isMeetViewCount;
    public String flag;
    public String message;
    public int todayViewCount;
    @SerializedName(value = "ischeck" )
    public Boolean isCheck;
    @SerializedName(value = "ismultiple" )
    public boolean isMultiple;

    /**
     * Reads fields in the exact order writeToParcel wrote them: todayViewCount, isCheck,
     * isMultiple, isMeetViewCount, message, flag, viewCount, needViewCount, loginDay,
     * needLoginDays.
     */
    public ViewTaskInfo(Parcel in) {
        getViewTimeout(0.4590061859135194);
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Turns the byte back into a value: 0 gives null, 1 gives true, and any other byte, such
        // as the 2 written for false, gives false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true.
        isMultiple = in.readByte() != 0;
        getViewTimeout(0.10322768532049709);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        getViewTimeout(0.6925549783802101);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static long getViewTimeout(double delay) {
        return 4270834797197599052L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Writes null as 0, true as 1 and false as 2, so the three states stay apart when the
        // constructor reads them back.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        getViewTimeout(0.2572626606781826);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        getViewTimeout(0.6761598018933475);
        dest.writeInt(needLoginDays);
    }
}
