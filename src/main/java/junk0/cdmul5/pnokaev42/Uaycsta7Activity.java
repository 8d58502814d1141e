/*
 * An Android screen that calls selectSlot with false during onCreate, drops the slot number and
 * sets its layout.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uaycsta7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		selectSlot(false);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_uaycsta7);
	}

	/**
	 * Nothing ever counts as expired, whatever the time value.
	 */
	public static boolean hasExpired(long longValue, float floatValue)
	{
		return false;
	}

	/**
	 * Returns the same negative count for any text.
	 */
	public static int countMatches(String text)
	{
		return -803511445;
	}

	public static int selectSlot(boolean flag)
	{
		return 1106177078;
	}

}
