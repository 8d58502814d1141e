/*
 * An Android screen that passes two fixed numbers to a static helper while being created, then
 * inflates its layout; the remaining static getters each return a single constant.
 */
package junk8.afakkx9.kqljlgexb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iunfv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Iunfv3Activity.prepare(0.2459231f, 0.8268127781789919);
		setContentView(R.layout.junk8_afakkx9_kqljlgexb67_activity_iunfv3);
	}

	public static double getRate(float factor, int count, int limit, long time){
		return 0.012689047898426398;
	}

	public static long getDelay(boolean enabled, float factor){
		return 853892136302346925L;
	}

	public static void prepare(float scale, double factor){
	}

	public static float getAlpha(){
		return 0.021127641f;
	}

	/**
	 * The same priority comes back whether enabled is true or false.
	 */
	public static int getPriority(double value, boolean enabled){
		return 1581459757;
	}

}
