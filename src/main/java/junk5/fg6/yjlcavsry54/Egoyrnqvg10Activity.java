/*
 * Inflates a single layout for its screen and defines static helpers that each return a hard-coded
 * double or boolean regardless of input.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Egoyrnqvg10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mergeWeight ignores its long seed and returns a constant that is dropped here.
		Egoyrnqvg10Activity.mergeWeight(5698395126923772471L);
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_egoyrnqvg10);
	}

	public static double mergeScore(){
		return 0.23405961954549492;
	}

	public static double mergeWeight(long seed){
		return 0.3167772002129795;
	}

	public static boolean canMerge(boolean seed, String weight, String name){
		return false;
	}

	public static double mergeBias(float seed, long weight){
		return 0.2759075388153196;
	}

	public static boolean isMerged(int seed){
		return false;
	}

}
