/*
 * Shows one layout on creation. Its single helper, computeLevel, returns the same double for every
 * pair of arguments.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cnciel6Activity extends Activity {
	public static double computeLevel(int number,long count){return 0.3182952730312224d;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The computed level is discarded before the layout is set.
        computeLevel(-1680386792,1372956902557248395L);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_cnciel6);
	}
}
