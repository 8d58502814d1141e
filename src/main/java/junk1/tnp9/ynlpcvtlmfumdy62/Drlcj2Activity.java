/*
 * Calls getLevel with a literal rate before setting a single layout on creation. The static
 * methods read none of their arguments, and each returns a fixed value.
 */
package junk1.tnp9.ynlpcvtlmfumdy62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Drlcj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(8328129181768352868L);
        setContentView(R.layout.junk1_tnp9_ynlpcvtlmfumdy62_activity_drlcj2);
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same int for any rate, negative or zero included.
     */
    public static int getLevel(long rate) {
        return 1799192730;
    }

    public static int getPriority(double rate, double flag, float stamp) {
        return 1155768163;
    }

    public static long getTimestamp(boolean size, long stamp) {
        return -1587041626951197216L;
    }
}
