/*
 * Displays one layout-backed screen; its three static helpers return fixed values and ignore their
 * arguments.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Smerptpk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double result of noteScore is not kept, so this call does not influence the layout.
		Smerptpk8Activity.noteScore();
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_smerptpk8);
	}

	public static float noteWeight(String seed, float weight){
		return 0.7691028F;
	}

	public static double noteScore(){
		return 0.7213325601569875;
	}

	public static String noteText(double seed, double weight){
		return "tbj";
	}

}
