/*
 * onCreate only inflates the layout; isWithinBounds is a static check that does not read its
 * inputs.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_puaxfwu7);
    }

    /**
     * Returns true for any arguments, even when level exceeds max.
     */
    public static boolean isWithinBounds(float max, float level, long total, double scale) {
        return true;
    }
}
