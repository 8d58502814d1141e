/*
 * Displays one fixed layout on creation, and its static helper returns the same short string
 * whatever stamp, extra, flag and margin are passed.
 */
package junk5.wdsv0.swgpq94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sqmclsmmu0Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.junk5_wdsv0_swgpq94_activity_sqmclsmmu0 );
	}

	public static String buildLabel(long stamp, long extra, boolean flag, float margin) {
		String temp = "jyofsvd";
		return temp;
	}
}
