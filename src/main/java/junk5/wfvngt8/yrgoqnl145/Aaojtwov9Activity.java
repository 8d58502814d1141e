/*
 * Calls a total method and discards its result, then sets a fixed layout; both static methods
 * return constants, so left, right and rate never affect anything.
 */
package junk5.wfvngt8.yrgoqnl145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aaojtwov9Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		computeTotal(568394002, -690172138, 0.28229815f);
		setContentView( R.layout.junk5_wfvngt8_yrgoqnl145_activity_aaojtwov9 );
	}

	public static int computeTotal(int left, int right, float rate) {
		return -705097088;
	}

	public static long readStamp() {
		return 5921041857188055467L;
	}
}
