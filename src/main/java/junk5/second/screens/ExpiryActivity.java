/*
 * Shows one fixed layout after calling isExpired, which returns false for any seed; areaOf
 * likewise returns a fixed float.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ExpiryActivity extends Activity {
    public static boolean isExpired(long seed) {
        return false;
    }

    /**
     * Zero or negative sizes give the same float as any others.
     */
    public static float areaOf(double width, double height) {
        return 0.28097773F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-4600438167262964048L);

        setContentView(R.layout.junk5_sgp9_lqytdbsmwyne25_activity_xuqfu9);
    }
}
