/*
 * An Android screen that, while being created, calls a static helper returning a fixed long and
 * then shows its layout.
 */
package junk0.bcpnp9.yfsxo141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fwgtd5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		logEvent("lcls", true, -1906372557);
		setContentView(R.layout.junk0_bcpnp9_yfsxo141_activity_fwgtd5);
	}

	/**
	 * Ignores all three arguments and returns the same long on every call.
	 */
	public static long logEvent(String text, boolean flag, int intValue)
	{
		return 6761888649473280855L;
	}
}
