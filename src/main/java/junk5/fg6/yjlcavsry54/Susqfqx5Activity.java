/*
 * Inflates one layout for its screen; deleteCount and deleteReason return constants, and
 * purgeQueue has an empty body.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Susqfqx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// purgeQueue does nothing, so this call leaves no state behind.
		Susqfqx5Activity.purgeQueue();
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_susqfqx5);
	}

	public static int deleteCount(){
		return 1551415442;
	}

	public static String deleteReason(boolean seed, boolean weight){
		return "gacfx";
	}

	public static void purgeQueue(){
	}

}
