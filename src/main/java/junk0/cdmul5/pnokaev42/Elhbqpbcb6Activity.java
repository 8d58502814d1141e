/*
 * An Android screen that sets its layout first and only then calls pickIndex, discarding the index
 * it returns. Its isReady helper reports false.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Elhbqpbcb6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_elhbqpbcb6);
		// The order relative to setContentView does not matter here, since pickIndex touches no
		// state.
		pickIndex(false, 0.8217476331590726, 2049454715, 0.25805345840626903);
	}

	/**
	 * Returns the same negative int for any input.
	 */
	public static int pickIndex(boolean flag, double doubleValue, int intValue, double secondDoubleValue)
	{
		return -1841928727;
	}

	public static boolean isReady()
	{
		return false;
	}

}
