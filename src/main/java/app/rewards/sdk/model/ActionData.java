/*
 * Carries five nullable strings between Android components by writing them into a Parcel and
 * rebuilding them through CREATOR. Writing and reading must use the same order, field for field.
 */
package app.rewards.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionData implements Parcelable {

    
    public String action;

    
    public String title;

    
    public String content;

    
    public String item0;

    
    public String item1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as action, title, content, item0, item1, and ActionData(Parcel)
        // reads them back in that order. Reordering or adding a field needs the same change in
        // both places.
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public static final Parcelable.Creator<ActionData> CREATOR = new Parcelable.Creator<ActionData>() {

        
        @Override
        public ActionData createFromParcel(Parcel in) {
            return new ActionData(in);
        }

        @Override
        public ActionData[] newArray(int size) {
            return new ActionData[size];
        }
    };

    
    public ActionData(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    /**
     * Instantiates a new Action data.
     */
    public ActionData() {
    }
}
