/*
 * Shows a single screen from its layout resource; the four static rename helpers each return a
 * fixed long or float and never read their parameters.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uqdcvnm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// renameDelay gives one fixed long for any inputs; it is discarded before the layout is
		// set.
		Uqdcvnm4Activity.renameDelay(-703712714598370460L, 0.4558093F, "bcgatdwcs");
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_uqdcvnm4);
	}

	public static long renameSeed(int seed, float weight, float name){
		return -4219492488186644116L;
	}

	public static float renameScore(String seed, int weight, boolean name, int extra){
		return 0.659531F;
	}

	public static float renameWeight(boolean seed, long weight, int name, String extra){
		return 0.63780993F;
	}

	public static long renameDelay(long seed, float weight, String name){
		return -2724529629162089006L;
	}

}
