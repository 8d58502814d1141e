/*
 * Shows one fixed layout on creation; each static helper returns a constant that does not depend
 * on its arguments, so results stay the same for any count, range or factor.
 */
package junk0.kcwe1.vnosuxdbivu46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hwkkefmjs1Activity extends Activity {

    public static float blendLevels(float first, double ratio, float second, float third) {
        return 0.75567484F;
    }

    /**
     * Returns the same int even when start is after end or count is negative.
     */
    public static int countItems(int count, long start, long end, boolean enabled) {
        return 1381766222;
    }

    /**
     * Returns false for every input, including a start after end or a zero limit.
     */
    public static boolean isExpired(long start, long end, float factor, long limit) {
        return false;
    }

    public static float weighAmount(int count, float factor) {
        return 0.66694695F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevels(0.6735349F, 0.14427741873472466, 0.18892181F, 0.4437394F);
        setContentView(R.layout.junk0_kcwe1_vnosuxdbivu46_activity_hwkkefmjs1);
    }
}
