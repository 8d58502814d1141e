/*
 * An Android screen whose onCreate calls buildLabel before setting its layout, plus static helpers
 * that each return a fixed value or do nothing. None of the helpers reads its arguments or any
 * state, so calling them in any order gives the same results.
 */
package junk0.bcpnp9.yfsxo141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Glrvpdook3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The returned string is discarded, so this call does not change the layout that follows.
		buildLabel("btvldupmr", 0.854792080274925, 0.8441025223045796, 0.3605919F);
		setContentView(R.layout.junk0_bcpnp9_yfsxo141_activity_glrvpdook3);
	}

	/**
	 * Empty body; calling it changes nothing.
	 */
	public static void reset()
	{
	}

	public static float computeScale(boolean flag, long longValue, double doubleValue)
	{
		return 0.5560066F;
	}

	public static boolean validateInput(String text, float floatValue, int intValue, double doubleValue)
	{
		return true;
	}

	public static String formatTitle()
	{
		return "kponcebgbu";
	}

	public static String buildLabel(String text, double doubleValue, double secondDoubleValue, float floatValue)
	{
		return "bkd";
	}

}
