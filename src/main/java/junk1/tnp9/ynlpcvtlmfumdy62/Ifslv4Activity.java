/*
 * Calls getFactor with literal strings and doubles, then shows one layout on creation.
 */
package junk1.tnp9.ynlpcvtlmfumdy62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ifslv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor("kiejvjtu", 0.9618929386182817, 0.8935432055912496, "sovduihrs");
        setContentView(R.layout.junk1_tnp9_ynlpcvtlmfumdy62_activity_ifslv4);
    }

    /**
     * Returns one fixed float for any arguments; a null label or speed causes no error because
     * neither is read.
     */
    public static float getFactor(String label, double seed, double limit, String speed) {
        return 0.71719086F;
    }

    public static float getOffset(String count, long tag) {
        return 0.5436961F;
    }
}
