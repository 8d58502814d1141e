/*
 * An Android screen that hands two longs, a double and a float to applyOffsets in onCreate, then
 * sets its layout.
 */
package junk0.cdmul5.pnokaev42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jowmt8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyOffsets(2082417213188232755L, -5263319633049391729L, 0.24669394182782212, 0.0045254827F);
		setContentView(R.layout.junk0_cdmul5_pnokaev42_activity_jowmt8);
	}

	/**
	 * Empty body; no offset is applied to anything and no state changes.
	 */
	public static void applyOffsets(long longValue, long secondLongValue, double doubleValue, float floatValue)
	{
	}

}
