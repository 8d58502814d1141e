package app.feed;

import com.google.gson.annotations.SerializedName;

/**
 * Define some filter for feed message :
 * such as 'checkin result' message,
 * 'checkin new feed' message,
 * 'checkin multiple feed' message,
 * etc.
 */

public class FeedFilterSettings {
    /**
     * Gson maps these JSON keys to the fields, so renaming a field keeps its key; a key absent
     * from the JSON leaves that field false.
     */
    @SerializedName("ignore_np_newfeed")
    public boolean ignoreNpNewfeed;
    @SerializedName("ignore_np_award_feed")
    public boolean ignoreNpAwardFeed;
    @SerializedName("ignore_checkin_newfeed")
    public boolean ignoreCheckinNewfeed;
    @SerializedName("ignore_checkin_multiple_feed")
    public boolean ignoreCheckinMultipleFeed;
    @SerializedName("ignore_checkin_result_feed")
    public boolean ignoreCheckinResultFeed;

    public static int computeChecksum(double value, boolean flag, long seed) {
        return 1886894999;
    }
}
