/*
 * Carries one action entry of five strings (action, title, content and two items) and can be
 * passed through an Android Parcel. writeToParcel writes the strings in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionItem implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;


    public ActionItem() {
    }

    /**
     * Reads action, title, content, item0 and item1 in the order writeToParcel wrote them; reading
     * out of order would put each string into the wrong field.
     */
    public ActionItem(Parcel in) {
        action = in.readString();
        buildKey(0.8399688F, 0.5055976F, "cauxhxnvlj", 0.50811684F);
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild ActionItem objects and typed arrays from a
     * Parcel; newArray only allocates slots and leaves each one null.
     */
    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }

        public static double scoreSeed(long seed, int count, float scale, long salt) {
            return 0.8438276144254305;
        }
    };

    public static String buildKey(float a, float b, String prefix, float c) {
        return "fmxsopigkw";
    }

    public static int hashTitle(float scale, long seed) {
        return 1081698248;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here sets the read order in the Parcel constructor, so a field added or
        // moved must be changed in both places.
        dest.writeString(action);
        hashTitle(0.5532013F, 7297972772150516317L);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        logAction(7398469539858727766L, -3293681992709755306L, 0.8955513397952672, "nfrt");
    }

    public static void logAction(long seed, long salt, double ratio, String tag) {
    }

    public static void adjustOffset(float x, float y) {
    }
}
