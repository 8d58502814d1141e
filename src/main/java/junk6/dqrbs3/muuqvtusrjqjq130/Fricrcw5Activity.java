/*
 * Android screen whose onCreate runs the base setup, calls measureRatio and then sets its layout;
 * measureRatio returns one fixed double whatever count, text, stamp or label it receives.
 */
package junk6.dqrbs3.muuqvtusrjqjq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fricrcw5Activity extends Activity {
    public static double measureRatio(int count, String text, long stamp, String label) {
        return 0.086374766011593;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        measureRatio(-26427241, "dqhbrc", -3558585948035786974L, "bcfntumlu");
		setContentView(R.layout.junk6_dqrbs3_muuqvtusrjqjq130_activity_fricrcw5);
	}
}
