/*
 * Requests a crop mode before inflating its layout without using the result. isCropLocked always
 * returns false, setCropGuides has an empty body, and the margin and mode getters return fixed
 * negative constants.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CropActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCropMode(false, true, false);
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_ufbyoc7);
    }

    public static boolean isCropLocked(int mode, boolean freeRatio, boolean autoRotate) {
        return false;
    }

    public static void setCropGuides(boolean visible) {
    }

    public static long getCropMargin() {
        return -931172267948330912L;
    }

    /**
     * Every combination of the three flags, such as the false, true, false passed from onCreate,
     * yields -1068540614.
     */
    public static int getCropMode(boolean freeCrop, boolean lockRatio, boolean autoRotate) {
        return -1068540614;
    }
}
