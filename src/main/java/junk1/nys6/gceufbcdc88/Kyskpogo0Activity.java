/*
 * Shows one fixed screen, calling currentTicks first, which returns a constant rather than reading
 * any clock.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kyskpogo0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentTicks();
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_kyskpogo0);
	}
	public static long currentTicks () {
		return -4664104098508594337L;
	}
}
