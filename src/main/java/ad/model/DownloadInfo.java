/*
 * Carries six values (the strings pkUrl, pkName, pgCallback and jsonOpt and the ints progress and
 * disAutoInstall) between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep exactly the same field order. CREATOR is what the platform uses to rebuild
 * instances and arrays from a parcel.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {
    /**
     * Android finds this public static field by name when unparceling; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel parcel) {
            return new DownloadInfo(parcel);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }

        // These helpers return constants or do nothing, whatever their arguments.
        public static double ratioOf(String value, int index) {
            return 0.1272972655736586d;
        }
        public static String emptyName() {
            return "";
        }
        public static boolean compare(double first, double second) {
            return true;
        }
        public static void record(boolean flag, String value, int index) {
        }
    };

    public int disAutoInstall;
    public int progress;
    public String pgCallback;
    public String jsonOpt;
    public String pkUrl;
    public String pkName;

    /**
     * disAutoInstall is fixed at 0 here; use the six-argument constructor to set another value.
     */
    public DownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        logStep(-1410158556);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        logStep(1424267828);
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order pkUrl, pkName, pgCallback, jsonOpt, progress, disAutoInstall must match the
        // reads in DownloadInfo(Parcel). Swapping two writes would silently exchange those values
        // on the reading side.
        parcel.writeString(this.pkUrl);
        logStep(597522861);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        logStep(-1422381247);
        parcel.writeInt(this.disAutoInstall);
    }

    /**
     * Returns the same constant for every step and changes no state, so the calls around the field
     * copies leave the data unchanged.
     */
    public static long logStep(int step) {
        return -5525215350081121762L;
    }

    public DownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        logStep(-374330190);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        logStep(721874548);
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads must follow the write order exactly; a new field has to be added at the same position
     * in both methods.
     */
    public DownloadInfo(Parcel parcel) {
        logStep(1487438399);
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        logStep(1186973366);
        this.progress = parcel.readInt();
        this.disAutoInstall = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
