/*
 * An Android screen that asks isAllowed during onCreate, ignores the answer and inflates its
 * layout. Its static helpers return fixed values and share no state.
 */
package junk0.bcpnp9.yfsxo141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mfsqaya2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isAllowed(-7645366394611221306L, false, "jtolpbvg", 8639032280063990566L);
		setContentView(R.layout.junk0_bcpnp9_yfsxo141_activity_mfsqaya2);
	}

	/**
	 * Returns true for any arguments, including a null text.
	 */
	public static boolean isAllowed(long longValue, boolean flag, String text, long secondLongValue)
	{
		return true;
	}

	/**
	 * Every input angle maps to the same double.
	 */
	public static double convertAngle(int intValue)
	{
		return 0.8623153489518633;
	}

	public static float scoreSample(boolean flag, double doubleValue, long longValue, boolean secondFlag)
	{
		return 0.76663303F;
	}

}
