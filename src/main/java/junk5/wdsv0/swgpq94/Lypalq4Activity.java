/*
 * Sets one fixed layout when created; both static helpers return constants, whatever arguments
 * they are given.
 */
package junk5.wdsv0.swgpq94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lypalq4Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The float returned here is thrown away, and the call runs before the layout is set.
		computeOffset(false, 0.09537541921573012);
		setContentView( R.layout.junk5_wdsv0_swgpq94_activity_lypalq4 );
	}

	public static double readScale() {
		double temp = 0.2886521400235398;
		return temp;
	}

	public static float computeOffset(boolean status, double score) {
		float delta = 0.024414718f;
		return delta;
	}
}
