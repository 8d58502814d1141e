/*
 * An Android screen that fetches a constant summary string during creation, then displays its
 * layout; its static getters return fixed values.
 */
package junk7.vorjvr4.garqd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vbqgod2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Vbqgod2Activity.getSummary();
		setContentView(R.layout.junk7_vorjvr4_garqd93_activity_vbqgod2);
	}

	public static float getProgress(int step, double value, String label, float factor){
		return 0.0804103f;
	}

	/**
	 * The fallback argument is not what comes back; the result is the same constant for any key,
	 * null included.
	 */
	public static long getTimestamp(String key, long fallback){
		return 723021309228708060L;
	}

	public static String getSummary(){
		return "qvnwoij";
	}

	public static void reset(){
	}

}
