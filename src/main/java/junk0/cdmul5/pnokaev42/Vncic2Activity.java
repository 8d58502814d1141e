/*
 * An Android screen that calls blendScore in onCreate, discards the float and sets its layout. Its
 * static helpers return constants.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vncic2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		blendScore(4085272064017616364L, "ernf", "jaryk", 0.5361994F);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_vncic2);
	}

	/**
	 * Returns true for any pair of strings, even different or null ones.
	 */
	public static boolean isSameGroup(String text, String secondText)
	{
		return true;
	}

	public static float blendScore(long longValue, String text, String secondText, float floatValue)
	{
		return 0.066518605F;
	}

	/**
	 * Does not add its inputs, so overflow cannot occur; the same int always comes back.
	 */
	public static int mergeCounts(long longValue, long secondLongValue)
	{
		return 1091579266;
	}

}
