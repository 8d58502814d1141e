/*
 * An Android screen that calls flushBuffer with a fixed string and then inflates its layout.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Blvcym13Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		flushBuffer("tkebl");
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_blvcym13);
	}

	/**
	 * Empty body; the text is ignored, so a null is accepted too.
	 */
	public static void flushBuffer(String text)
	{
	}

}
