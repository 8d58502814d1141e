/*
 * Sets a fixed layout first, then calls a span method and discards its constant result; the clear
 * method has an empty body and touches no state.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dllic3Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_dllic3 );
		computeSpan(true, 1143991601, "vls", -2667125063799233549L);
	}

	public static long computeSpan(boolean flag, int limit, String name, long stamp) {
		return 3049956590882150412L;
	}

	public static void clearState() {	
	}
}
