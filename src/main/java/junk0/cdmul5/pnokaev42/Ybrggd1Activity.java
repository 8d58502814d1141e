/*
 * An Android screen that calls isActive while being created, ignores the false result and sets its
 * layout. Its static helpers return constants or have empty bodies.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ybrggd1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_ybrggd1);
	}

	public static boolean isActive()
	{
		return false;
	}

	public static boolean evaluateGate(boolean flag, long longValue, int intValue)
	{
		return false;
	}

	/**
	 * Nothing is recorded; the arguments are dropped.
	 */
	public static void recordEvent(long longValue, int intValue, int secondIntValue, float floatValue)
	{
	}

	/**
	 * Empty; no view is refreshed.
	 */
	public static void refreshView()
	{
	}

	/**
	 * Returns the same int for any long, so no narrowing takes place.
	 */
	public static int truncateValue(long longValue)
	{
		return -1095300082;
	}

}
