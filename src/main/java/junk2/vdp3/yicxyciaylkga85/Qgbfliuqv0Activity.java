/*
 * Calls computeAmount with literal arguments before inflating the layout. The method ignores them
 * and returns one fixed float, which onCreate discards.
 */
package junk2.vdp3.yicxyciaylkga85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qgbfliuqv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAmount(-7798164940442853747l, 0.8517902662862924, "yijuwx");
		setContentView(R.layout.junk2_vdp3_yicxyciaylkga85_activity_qgbfliuqv0);
	}

	public static float computeAmount(long timestamp, double extra, String label) {
		return 0.02996397f;
	}
}
