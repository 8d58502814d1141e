/*
 * Android screen that runs the base setup, calls blendLevel and shows its layout; blendLevel
 * returns one fixed float whatever scale and counts it is given.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rlgtiqwse8Activity extends Activity {
    public static float blendLevel(float scale, int count, int count1, int count2) {
        return 0.6042688f;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        blendLevel(0.10538316f, -155919106, -387545576, 1523878446);
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_rlgtiqwse8);
	}
}
