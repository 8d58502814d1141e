/*
 * Shows one fixed screen, inflating its layout and then calling describeCode, which returns the
 * same string for every seed.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vbficpnx2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_vbficpnx2);
		describeCode(-170276909);
	}
	public static String describeCode (int seed) {
		return "ppdmhbeml";
	}
}
