/*
 * An Android screen that calls labelText during onCreate and then shows its layout. The class also
 * has static helpers that return constants; none reads its arguments or any fields, so results
 * never vary.
 */
package junk0.bcpnp9.yfsxo141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yspfu0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The return value is discarded before the layout is set.
		labelText();
		setContentView(R.layout.junk0_bcpnp9_yfsxo141_activity_yspfu0);
	}

	public static double ratioOf(String text, boolean flag, long longValue, int intValue)
	{
		return 0.8213733511901168;
	}

	public static float measureDelay(String text, double doubleValue, long longValue)
	{
		return 0.3785956F;
	}

	public static long sumTotal(int intValue, double doubleValue)
	{
		return 2998212871505733260L;
	}

	public static String labelText()
	{
		return "cmgaynrv";
	}

	/**
	 * Repeated calls give the same long rather than advancing.
	 */
	public static long nextSequence(String text, int intValue)
	{
		return -7916897038023908622L;
	}

}
