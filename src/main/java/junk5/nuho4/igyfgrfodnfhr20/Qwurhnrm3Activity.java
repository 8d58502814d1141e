/*
 * Calls a flag method that always yields true and ignores the result, then inflates its layout;
 * the other two helpers return fixed numbers unrelated to their inputs.
 */
package junk5.nuho4.igyfgrfodnfhr20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qwurhnrm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk5_nuho4_igyfgrfodnfhr20_activity_qwurhnrm3);
    }
    public static int mapScore(float value) { return -431939694; }
    public static boolean isEnabled() { return true; }
    public static long sampleDelay(float weight, long stamp, boolean flag) { return 2539413378832637007L; }
}
