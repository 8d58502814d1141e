/*
 * Shows one fixed screen after calling storeLabel, whose empty body stores nothing, so the label
 * and balance passed in are dropped.
 */
package junk1.nys6.gceufbcdc88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rqqsql7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeLabel("weyepgbu", -416660604);
		setContentView(R.layout.junk1_nys6_gceufbcdc88_activity_rqqsql7);
	}
	public static void storeLabel (String label, int balance) {
		
	}
}
