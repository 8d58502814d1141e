/*
 * On creation, onCreate calls applyDelay, whose body is empty, and then inflates one fixed layout.
 * isReady and readGain return literals regardless of their input.
 */
package junk9.ctl1.lyqwuwhusqbymr29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Khukpkv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Khukpkv3Activity.applyDelay(7512442686779796682L, true, (float)0.65602, 6687346101423198381L);
        setContentView(R.layout.junk9_ctl1_lyqwuwhusqbymr29_activity_khukpkv3);
    }
    /**
     * Reports not ready for every amount, including zero, negative numbers or NaN.
     */
    public static boolean isReady(double amount){
        return false;
    }
    public static float readGain(int count, long offset, int minute){
        return (float)0.6875677;
    }
    public static void applyDelay(long timeout, boolean enabled, float ratio, long offset){
    }
}
