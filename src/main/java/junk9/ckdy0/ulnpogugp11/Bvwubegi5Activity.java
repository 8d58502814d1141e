/*
 * On creation, onCreate calls buildKey, discards its result and then inflates one fixed layout.
 * Every static method here ignores its parameters, holds no state and returns a literal, so the
 * call order in onCreate does not change what the screen shows.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bvwubegi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey has no side effect, so moving or removing this call leaves the layout
        // unchanged.
        Bvwubegi5Activity.buildKey((float)0.3878767, "tycvvpwqfv", true);
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_bvwubegi5);
    }
    public static long resolveOffset(double base, int mPrevious, float rPreviousSweepFull, int BEnd){
        return 513238040638162279L;
    }
    public static double readThreshold(){
        return 0.13874285874153713;
    }
    public static float scaleRatio(float previousSweepAngle, float defaultSweepAngle){
        return (float)0.49463505;
    }
    public static String buildKey(float scheduledTimeNs, String text, boolean upper){
        return "puqsc";
    }
    /**
     * Returns the same negative constant whatever timeout is passed.
     */
    public static long computeDelay(long timeoutMs, boolean xVal, float mPrevious, float currentSavedTimeHour){
        return -7889665269214291168L;
    }
}
