/*
 * Only sets a fixed layout on creation; the static helpers are not called here, and each returns a
 * hard-coded boolean or string.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Okvth4Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_okvth4 );
	}

	public static boolean validateSettings(boolean flag, int limit, long level, double weight) {
		return false;
	}

	public static String readLabel() {
		String temp = "fsjkyhpb";
		return temp;
	}

	/**
	 * Neither label nor weight affects the result, so every call yields the same string.
	 */
	public static String tagEntry(String label, double weight) {
		return "qjmrbfn";
	}
}
