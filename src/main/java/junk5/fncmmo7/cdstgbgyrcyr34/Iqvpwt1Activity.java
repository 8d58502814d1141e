/*
 * Displays one layout on creation, then calls computeYield. Each helper returns a fixed value
 * whatever it receives, and none of them holds state.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iqvpwt1Activity extends Activity {
	public static int countMatches(String text,float fraction,boolean flag,String secondText){return -189286987;}
	public static double computeYield(float fraction){return 0.5114871477454163d;}
	public static String readSummary(){return "knkvt";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_iqvpwt1);
        // This call runs after setContentView, returns a constant and alters no view.
        computeYield(0.9745716f);
	}
}
