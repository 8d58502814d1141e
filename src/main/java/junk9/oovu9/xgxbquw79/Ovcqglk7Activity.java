/*
 * Shows one screen, calling getShareRate before setContentView. Every static helper returns a
 * fixed literal and reads no parameter: isPublic is always true, isShareable always false, and
 * getShareTarget returns the same string for any level.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ovcqglk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getShareRate("hqaf", false);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_ovcqglk7);
    }

    
public static boolean isPublic(boolean resume) {
return true;
}

public static boolean isShareable(float threshold) {
return false;
}

public static String getShareTarget(int level) {
return "hba";
}

public static double getShareRate(String retryToken, boolean success) {
return 0.9041458067578677;
}

public static float getShareWeight(float maxPts, long minInterval) {
return 0.34989446f;
}
}
