/*
 * Calls a message builder and discards the returned string, then sets a fixed layout; the builder
 * returns the same text whatever amount and flag are.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Somtulkt10Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		buildMessage(0.9910758934558784, false);
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_somtulkt10 );
	}

	public static String buildMessage(double amount, boolean flag) {
		String label = "gtvinxpep";
		return label;
	}
}
