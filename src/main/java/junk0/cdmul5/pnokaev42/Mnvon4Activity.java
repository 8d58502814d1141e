/*
 * An Android screen that calls normalizeValue during onCreate and then shows its layout. Its
 * static helpers return constants or do nothing, and they share no state.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mnvon4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The normalized double is discarded.
		normalizeValue(6312467725491339L);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_mnvon4);
	}

	public static double normalizeValue(long longValue)
	{
		return 0.11024589733304002;
	}

	/**
	 * Empty body; no bounds are stored or checked, so the floats are accepted in any order.
	 */
	public static void adjustBounds(float floatValue, float secondFloatValue, float thirdFloatValue, long longValue)
	{
	}

	public static float weighValue(boolean flag, float floatValue, double doubleValue)
	{
		return 0.4667074F;
	}

	/**
	 * Every combination of inputs, including a null text, yields the same key.
	 */
	public static long deriveKey(float floatValue, double doubleValue, String text, double secondDoubleValue)
	{
		return 1368608941719516760L;
	}

}
