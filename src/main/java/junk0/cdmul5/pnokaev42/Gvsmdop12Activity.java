/*
 * An Android screen that only inflates its layout on creation. Its two static helpers are not
 * called here and return fixed numbers.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gvsmdop12Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_gvsmdop12);
	}

	/**
	 * Does not combine its inputs; every call yields the same long.
	 */
	public static long mixSeed(long longValue, boolean flag, long secondLongValue, float floatValue)
	{
		return 4261247100037130761L;
	}

	/**
	 * Returns one int for any three doubles and flag.
	 */
	public static int quantize(double doubleValue, boolean flag, double secondDoubleValue, double thirdDoubleValue)
	{
		return 601853391;
	}

}
