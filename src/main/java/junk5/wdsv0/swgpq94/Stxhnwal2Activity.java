/*
 * Sets a fixed layout, then calls a configuration method whose body is empty, so the call has no
 * effect; the other static helpers return constants without reading their arguments.
 */
package junk5.wdsv0.swgpq94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Stxhnwal2Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.junk5_wdsv0_swgpq94_activity_stxhnwal2 );
		applyConfig(707074986, 0.05224810859653872, "iuchedwve");
	}

	public static boolean isEnabled() {
		return false;
	}

	public static void applyConfig(int level, double ratio, String tag) {
	}

	public static int resolveCode(int code, int bias, boolean flag) {
		return 802530991;
	}
}
