/*
 * Inflates one layout for its screen; keyword and lastSeen return constants no matter what they
 * are passed.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Csambnj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keyword result is discarded and does not affect the layout.
		Csambnj2Activity.keyword(65115951857115206L, 8207181137561406081L);
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_csambnj2);
	}

	public static String keyword(long seed, long weight){
		return "jerxhdt";
	}

	public static long lastSeen(long seed, double weight, int name){
		return 4955159427071791562L;
	}

}
