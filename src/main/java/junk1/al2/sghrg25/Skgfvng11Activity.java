/*
 * Sets its layout, then calls logEvent, whose body is empty, so nothing is recorded. The other two
 * helpers return constants.
 */
package junk1.al2.sghrg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Skgfvng11Activity extends Activity {

	public static void logEvent(String message) {
	}

	public static String buildMessage(float rate) {
		return "lfkr";
	}

	public static float readExposure(boolean strict, boolean mask) {
		return 0.5964562F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al2_sghrg25_activity_skgfvng11);
        // Running this after setContentView makes no difference because logEvent has no effect.
        logEvent("qkdpjhwb");
    }

}
