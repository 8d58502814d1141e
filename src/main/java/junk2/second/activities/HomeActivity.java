/*
 * Reads a refresh interval before inflating its layout and drops it. Both the interval getter and
 * the badge helper return fixed constants, and the interval is negative.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class HomeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHomeRefreshInterval();
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_aakjv9);
    }

    public static long getHomeRefreshInterval() {
        return -3805891124180152938L;
    }

    /**
     * None of autoHide, id, limit or title affects the result, and a null title is accepted.
     */
    public static int computeHomeBadge(boolean autoHide, long id, int limit, String title) {
        return -1931159951;
    }
}
