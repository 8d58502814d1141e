package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods do nothing or return a fixed value.
 */
public class PrepareBatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call does nothing, so its placement before the layout has no effect.
        PrepareBatchActivity.prepareBatch(0.2962020248509821, -833247140027198180L, -1681454883, 27599441);
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_fdmilekqe0);
    }

    /**
     * Empty body; none of the four arguments are used.
     */
    public static void prepareBatch(double value, long seed, int first, int second) {
    }

    /**
     * Ignores score and weight and returns one constant int.
     */
    public static int rankScore(long score, double weight) {
        return 1710655994;
    }
}
