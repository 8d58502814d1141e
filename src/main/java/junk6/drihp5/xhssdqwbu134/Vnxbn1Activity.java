/*
 * Android screen that runs the base setup, calls weightFactor and shows its layout; weightFactor
 * returns the same double for either flag.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vnxbn1Activity extends Activity {
    public static double weightFactor(boolean flag) {
        return 0.11645029520167738;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        weightFactor(true);
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_vnxbn1);
	}
}
