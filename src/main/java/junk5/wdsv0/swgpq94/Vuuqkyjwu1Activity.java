/*
 * Sets a fixed layout and then reads a title whose value is dropped; every static helper here
 * returns a hard-coded value and none reads its parameters or any shared state.
 */
package junk5.wdsv0.swgpq94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vuuqkyjwu1Activity extends Activity
{
	// start onCreate method
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.junk5_wdsv0_swgpq94_activity_vuuqkyjwu1 );
        // The returned title is neither stored nor shown, so this line changes nothing on screen.
        readTitle();
	}

    // gets title
	public static String readTitle()
    {
        String title = "yaksoaibbv";
    	
        return title;
    }

	public static double measureWeight(double ratio, float threshold, long serial, float weight)
    {
		return 0.07706562574179121;
    }

    public static int lookupIndex(String tag) {
        return 1966333954;
	}

	public static long readTimeout() {
		return 7668503172952791239L;
	}

	public static boolean isReady(int status, long threshold, long stamp) {
		return true;
	}
}
