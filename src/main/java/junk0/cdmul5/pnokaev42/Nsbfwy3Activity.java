/*
 * An Android screen that checks isThresholdMet in onCreate and then sets its layout. The check and
 * the other static helpers return fixed values.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nsbfwy3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isThresholdMet(0.5631416664972421);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_nsbfwy3);
	}

	/**
	 * Returns false for every double, so no threshold is ever met.
	 */
	public static boolean isThresholdMet(double doubleValue)
	{
		return false;
	}

	public static long fetchCount(String text, float floatValue)
	{
		return 4418895291012847905L;
	}

	/**
	 * Returns the same name on each call.
	 */
	public static String getDefaultName()
	{
		return "piko";
	}

}
