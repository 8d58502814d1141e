/*
 * Sets a fixed layout on creation after calling baseSeed. Both helpers return fixed longs; mixSeed
 * ignores value, flag, bias and key, so its output never depends on the seed.
 */
package junk0.wg1.rmxpyjjrium7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mmhktuau2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseSeed();
        setContentView(R.layout.junk0_wg1_rmxpyjjrium7_activity_mmhktuau2);
    }

    public static long baseSeed() {
        return 5303462392558157790L;
    }

    public static long mixSeed(long value, boolean flag, float bias, String key) {
        return -5655819649918672678L;
    }
}
