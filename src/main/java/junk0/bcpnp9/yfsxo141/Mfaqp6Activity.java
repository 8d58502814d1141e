/*
 * An Android screen that runs a static range check during onCreate and then shows its layout. Its
 * other static helpers return constants whatever they are passed, and none keeps state.
 */
package junk0.bcpnp9.yfsxo141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mfaqp6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The false result is ignored, so creation always goes on to setContentView.
		checkRange(-805228966953933983L, 0.52478826F, -4012669268454102594L);
		setContentView(R.layout.junk0_bcpnp9_yfsxo141_activity_mfaqp6);
	}

	public static String describeItem(String text, double doubleValue, int intValue, double secondDoubleValue)
	{
		return "mpgxwdq";
	}

	public static float estimateWeight(float floatValue, String text, String secondText, int intValue)
	{
		return 0.031357527F;
	}

	/**
	 * Returns the same int for every double, including NaN and infinities.
	 */
	public static int hashValue(double doubleValue)
	{
		return 2036372528;
	}

	public static boolean checkRange(long longValue, float floatValue, long secondLongValue)
	{
		return false;
	}

}
