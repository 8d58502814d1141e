/*
 * Shows a fixed layout, then calls computeTicks, which returns the same long for any fraction and
 * value.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tofxgkwq0Activity extends Activity {
	public static long computeTicks(float fraction,double value){return -1448262272419041176L;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_tofxgkwq0);
        // The tick count is discarded and measures no time.
        computeTicks(0.08507055f,0.7056803710697249d);
	}
}
