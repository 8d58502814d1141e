/*
 * Android screen that runs the base setup, calls sampleLevel, which returns a fixed float, and
 * then shows its layout.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jubhex9Activity extends Activity {
    public static float sampleLevel() {
        return 0.92403644f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        sampleLevel();
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_jubhex9);
	}
}
