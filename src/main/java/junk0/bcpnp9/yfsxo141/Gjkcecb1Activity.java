/*
 * An Android screen that calls the base onCreate and then inflates its layout, beside a static
 * check that always reports true.
 */
package junk0.bcpnp9.yfsxo141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gjkcecb1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_bcpnp9_yfsxo141_activity_gjkcecb1);
	}

	/**
	 * Takes no input, so every call gives the same answer.
	 */
	public static boolean isEnabled()
	{
		return true;
	}
}
