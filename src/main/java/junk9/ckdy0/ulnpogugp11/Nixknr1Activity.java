/*
 * onCreate calls measureScale, discards the float it returns and then inflates one fixed layout.
 * Each static helper returns a literal without reading its parameters or any field, so no result
 * varies with its input.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nixknr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nixknr1Activity.measureScale(932869284, true);
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_nixknr1);
    }
    /**
     * A zero numerator causes no division and no error, because the same float comes back for
     * every input.
     */
    public static float measureRatio(long numerator, double myOuterMax){
        return (float)0.8505616;
    }
    public static float measureScale(int BPrevious, boolean old){
        return (float)0.6733157;
    }
    public static long computeSpan(long timeoutMs, double minute, float sweepAngle){
        return 4716340846021287664L;
    }
    public static String buildToken(long previousStart, double trackHuiAseValue, long duration, boolean flag){
        return "dmvyrlw";
    }
    public static long computeSeed(String numerator, String enclosingEntry, int count, double weight){
        return -587114405071984587L;
    }
}
