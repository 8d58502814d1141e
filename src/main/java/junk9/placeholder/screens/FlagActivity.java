/*
 * The five static helpers return constants, and onCreate calls scaleForFlag(true), discards its
 * float and then sets the layout.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FlagActivity extends Activity {
    public static float sampleNoise(double value, int count) {
		return 0.016920984f;
	}
    
    /**
     * Both true and false give 0.77579623f, so the flag does not choose a scale.
     */
    public static float scaleForFlag(boolean flag) {
		return 0.77579623f;
	}
    
    public static long fetchSeed() {
		return 6342089027661365092L;
	}
    
    public static double estimateRate(int count, double first, double second, double third) {
		return 0.6600579898325084d;
	}
    
    /**
     * The gain is not toggled, and the same float comes back for either flag.
     */
    public static float toggleGain(boolean flag) {
		return 0.3195964f;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		scaleForFlag(true);
		
        setContentView(R.layout.junk9_rfgvm7_uxcjflejbqv104_activity_qhbyeiw0);
    }
}
