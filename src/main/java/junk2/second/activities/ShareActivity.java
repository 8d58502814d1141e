/*
 * Checks whether sharing is allowed before inflating its layout, without acting on the answer.
 * isShareAllowed always returns false, getShareLink returns a long constant rather than text, and
 * getShareOpacity returns a fixed float.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ShareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShareAllowed(256644725959549089L, 0.9718483933679615);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_pjdcke5);
    }

    /**
     * url, message and expiry are never read, so a null url is accepted and the same negative long
     * comes back.
     */
    public static long getShareLink(String url, String message, long expiry) {
        return -4937156019662237535L;
    }

    public static float getShareOpacity() {
        return 0.599661F;
    }

    public static boolean isShareAllowed(long expiry, double limit) {
        return false;
    }
}
