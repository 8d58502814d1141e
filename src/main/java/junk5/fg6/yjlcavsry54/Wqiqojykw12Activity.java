/*
 * Inflates one layout for its screen; the static save helpers return constants or, for
 * persistSave, do nothing, whatever their arguments.
 */
package junk5.fg6.yjlcavsry54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wqiqojykw12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int from saveCount is discarded before the layout is inflated.
		Wqiqojykw12Activity.saveCount();
		setContentView(R.layout.junk5_fg6_yjlcavsry54_activity_wqiqojykw12);
	}

	public static String saveName(String seed, boolean weight, long name){
		return "hhphif";
	}

	public static int saveCount(){
		return 1360832461;
	}

	public static void persistSave(String seed, boolean weight){

	}

	public static double saveRatio(int seed){
		return 0.9038027845184232;
	}

	public static String savePath(float seed, long weight, long name){
		return "xpnknkd";
	}

}
