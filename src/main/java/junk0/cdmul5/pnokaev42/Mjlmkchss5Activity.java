/*
 * An Android screen that calls warmUp before setting its layout. Its scaleFactor helper returns a
 * fixed float.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mjlmkchss5Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_mjlmkchss5);
	}

	/**
	 * Empty, so calling it before setContentView prepares nothing.
	 */
	public static void warmUp()
	{
	}

	public static float scaleFactor(double doubleValue)
	{
		return 0.3957268F;
	}

}
