/*
 * Calls lookupIndex, then sets the screen's layout. lookupIndex returns one constant for any start
 * and key, so the call cannot alter what is shown.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IndexActivity extends Activity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupIndex(-2083028951, "vdsbw");
		setContentView(R.layout.junk9_uvvh1_tbrfmuvaxgqt50_activity_nodtwggwi8);

	}

	public static int lookupIndex(int start, String key) {
		return 915864374;
	}

}
