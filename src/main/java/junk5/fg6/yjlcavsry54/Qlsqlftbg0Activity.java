/*
 * Inflates its screen from a layout resource; isTagged, tagWeight and tagLabel return constants
 * without reading their parameters.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qlsqlftbg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string result of tagLabel is discarded, so the four arguments have no effect.
		Qlsqlftbg0Activity.tagLabel("redew", 0.32511157F, -8226887295332593698L, 2555710212482060522L);
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_qlsqlftbg0);
	}

	public static boolean isTagged(int seed){
		return true;
	}

	public static long tagWeight(float seed, int weight, String name){
		return -8344970056496033082L;
	}

	public static String tagLabel(String seed, float weight, long name, long extra){
		return "ilfyhbwfhx";
	}

}
