/*
 * Calls a timer start method with an empty body, so no timer runs, then sets a fixed layout; the
 * percent reader returns a fixed double.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tdjcevuj5Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		startTimer(true, -5506766417486915252L);
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_tdjcevuj5 );
	}

	public static void startTimer(boolean flag, long limit) {
	}

	public static double readPercent() {
		return 0.7956070505456285;
	}
}
