/*
 * An Android screen that passes two strings, a double and a long to recordMetric in onCreate and
 * then sets its layout.
 */
package junk0.bcpnp9.yfsxo141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xmthkawuh4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		recordMetric("prcaqjwv", "fkwnkfflk", 0.8599521667740563, -6004065592453308939L);
		setContentView(R.layout.junk0_bcpnp9_yfsxo141_activity_xmthkawuh4);
	}

	/**
	 * Empty body: nothing is stored or sent, and the arguments are dropped.
	 */
	public static void recordMetric(String text, String secondText, double doubleValue, long longValue)
	{
	}

}
