/*
 * Inflates a fixed layout when created. The three static helpers return constants and keep no
 * state, so the order of calls to them does not matter.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uehbbhmh5Activity extends Activity {
	public static double computeFactor(long count,String text,float fraction,String secondText){return 0.5912395661302122d;}
	public static long readLimit(){return -3513625875781084024L;}
	public static String readTitle(){return "cmjjtbmild";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The returned title is not applied to any view.
        readTitle();
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_uehbbhmh5);
	}
}
