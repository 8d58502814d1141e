/*
 * Shows one fixed screen after calling setLimit, whose empty body records no limit; matchPair
 * reports false for every pair of strings and ratio.
 */
package junk1.olvgix2.bmxksudaqa21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ggakvdfea7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLimit(true, 1576970311);
		setContentView(R.layout.junk1_olvgix2_bmxksudaqa21_activity_ggakvdfea7);
	}
	public static void setLimit (boolean mode, int limit) {
		
	}
	public static boolean matchPair (String childTitle, String label, float ratio) {
		return false;
	}
}
