/*
 * Displays one fixed layout on creation; its single static helper ignores both arguments and
 * returns the same negative long every time.
 */
package junk5.wdsv0.swgpq94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pchfncdy3Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.junk5_wdsv0_swgpq94_activity_pchfncdy3 );
	}

	public static long computeDelay(double value, float bias) {
		long records = -5520955928704015428L;
		return records;
	}
}
