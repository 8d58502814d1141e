/*
 * Holds the result of a sign-in check, filled by Gson from the JSON keys named in the annotations
 * and passed between Android components as a Parcelable. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, so the two methods must change together.
 */
package app.rewards.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 签到信息返回
 */
public class SignInInfo implements Parcelable {
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * These fields have no SerializedName, so Gson's default naming maps them to JSON keys spelled
     * exactly like the field names.
     */
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    public int todayViewCount;

    public SignInInfo(Parcel in) {
        markFloat(0.55784637F, -1535783841129550352L, -3116164232451726835L);
        // Read order is todayViewCount, isCheck, isMultiple, isMeetViewCount, message, flag,
        // viewCount, needViewCount, loginDay, needLoginDays; moving one read without the matching
        // write shifts and corrupts every later field.
        todayViewCount = in.readInt();
        // 0 表示 null，1 为 true，其他为 false
        byte isCheckVal = in.readByte();
        // The three-state decode keeps the nullable Boolean: byte 0 gives null, 1 gives true, and
        // 2, which writeToParcel writes for false, gives false because it is not 1.
        isCheck = isCheckVal == 0 ? null : isCheckVal == 1;
        isMultiple = in.readByte() != 0;
        markFloat(0.18210852F, -1171976249449509396L, -7068580618235731553L);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        markFloat(0.09891009F, 982108459397982014L, 8704808192191631495L);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static float markFloat(float a, long b, long c) {
        return 0.89552236F;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        markFloat(0.55903536F, 3453705357451116676L, 8778734842537026171L);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false; for example,
        // isCheck false writes 2, which the constructor reads back as false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        markFloat(0.4457224F, 2982122027564100719L, -8579961420908015985L);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        markFloat(0.92394966F, -8939260914548789033L, -6407539379714521102L);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the Android framework rebuild single instances and arrays from a Parcel; Parcelable
     * requires this static field to be named CREATOR.
     */
    public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
        @Override
        public SignInInfo createFromParcel(Parcel in) {
            return new SignInInfo(in);
        }

        @Override
        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }

        public static void doNothing(float scale, double ratio, long time, double offset) {
        }
    };
}
