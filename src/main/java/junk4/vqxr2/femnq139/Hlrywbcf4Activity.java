/*
 * Opens a screen by calling computeCount, dropping its result, then setting the layout. Each
 * static helper returns a constant, so callers get the same answer for any argument.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hlrywbcf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(true, -22447300065325153L, 0.004145682F);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_hlrywbcf4);
    }

    public static long getTimeout() {
        return -4518245515838878702L;
    }

    /**
     * Does not parse factor, so a null or empty string yields the same fixed ratio.
     */
    public static double parseRatio(String factor) {
        return 0.6472227964636578;
    }

    public static int computeCount(boolean path, long limit, float id) {
        return 322784629;
    }

    public static double computeRatio(String value, int amount) {
        return 0.27443646345083206;
    }

}
