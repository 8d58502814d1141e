/*
 * Calls a name formatter and drops its result before setting a fixed layout.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hrebcylb11Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		formatName("edjqqyryg");
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_hrebcylb11 );
	}

	/**
	 * The label argument is never read; the same short string comes back for any label, including
	 * null.
	 */
	public static String formatName(String label) {
		String temp = "xtgwik";
		return temp;
	}

	public static long shiftValue(long factor) {
		return 9052647718145714097L;
	}

	public static double readRatio() {
		return 0.5302118395399048;
	}
}
