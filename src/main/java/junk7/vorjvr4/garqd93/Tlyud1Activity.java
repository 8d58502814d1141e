/*
 * An Android screen that calls a static setter with true during creation and then sets its layout;
 * its other statics return fixed values.
 */
package junk7.vorjvr4.garqd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tlyud1Activity extends Activity {

	public static void setActive(boolean active){
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Tlyud1Activity.setActive(true);
		setContentView(R.layout.junk7_vorjvr4_garqd93_activity_tlyud1);
	}

	/**
	 * Returns false for every float, NaN and infinities included.
	 */
	public static boolean isInRange(float value){
		return false;
	}

	public static float getThreshold(){
		return 0.8249936f;
	}

	public static String getSubtitle(){
		return "wklkq";
	}

}
