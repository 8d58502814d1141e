/*
 * Calls a sampling method and drops the constant float it returns, then sets a fixed layout.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Emfjiaa0Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		sampleLevel(0.14967022282887832, "uxxl");
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_emfjiaa0 );
	}

	public static float sampleLevel(double bias, String name) {
		return 0.88402724f;
	}

	public static float readFactor() {
		return 0.7896917f;
	}

	/**
	 * Returns the same negative long whatever flag and limit hold; like the other helpers here, it
	 * reads no arguments and no fields.
	 */
	public static long pickInterval(boolean flag, long limit) {
		return -1374748005171467632L;
	}

	public static void flushBuffer() {	
	}
}
