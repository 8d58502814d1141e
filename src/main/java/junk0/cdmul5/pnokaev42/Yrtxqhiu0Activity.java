/*
 * An Android screen that only inflates its layout. Its two static helpers are not called here and
 * return fixed floats.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yrtxqhiu0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_yrtxqhiu0);
	}

	/**
	 * Returns one float for any combination of arguments, null strings included.
	 */
	public static float computeOffset(int intValue, boolean flag, String text, String secondText)
	{
		return 0.6626216F;
	}

	public static float getBaseline()
	{
		return 0.87550724F;
	}

}
