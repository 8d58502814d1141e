/*
 * An Android screen that requests a token with both flags false during creation, then inflates its
 * layout; all four static getters return fixed values.
 */
package junk8.bx1.nckfnk92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gggicxnk2Activity extends Activity {

	public static float getGain(double value){
		return 0.9315712f;
	}

	public static int getMode(){
		return 1564993248;
	}

	public static double getSpeed(int distance, float factor, long time, int steps){
		return 0.8883087783520971;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Gggicxnk2Activity.getToken(false, false);
		setContentView(R.layout.junk8_bx1_nckfnk92_activity_gggicxnk2);
	}

	/**
	 * Every flag combination, including refresh true, gives the same token.
	 */
	public static long getToken(boolean refresh, boolean cached){
		return 6700525294234913042L;
	}
}
