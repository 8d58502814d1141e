/*
 * Asks whether a filter is active before setting its layout, but does not act on the answer.
 * isFilterActive always returns true, applyFilter has an empty body, and the strength and radius
 * helpers return constant floats.
 */
package junk2.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FilterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFilterActive();
        setContentView(R.layout.junk2_atqa2_bgshiicgvcclm103_activity_prqckq2);
    }

    public static float computeFilterStrength(boolean hdr, long scene, double level, boolean sharpen) {
        return 0.13565892F;
    }

    public static float computeFilterRadius(int strength, long color) {
        return 0.19348866F;
    }

    public static boolean isFilterActive() {
        return true;
    }

    /**
     * Applies nothing: effect, bw and level are never read, so calling it leaves all state
     * unchanged.
     */
    public static void applyFilter(String effect, boolean bw, double level) {
    }
}
