/*
 * Shows one fixed screen, inflating the layout before calling blendValue. Both static helpers
 * return constants and ignore their arguments, so the order of these steps has no visible effect.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vtviovot6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_vtviovot6);
		blendValue(0.9271571143347042, "jukjeexdgs", false, 1478559816);
	}
	public static float toRatio (long source) {
		return 0.5260019F;
	}
	public static float blendValue (double offset, String source, boolean fallback, int mode) {
		return 0.67851204F;
	}
}
