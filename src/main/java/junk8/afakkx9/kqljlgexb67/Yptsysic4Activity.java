/*
 * An Android screen that reads a constant ratio during creation, then sets its layout; each static
 * getter returns one fixed number and disregards any parameter.
 */
package junk8.afakkx9.kqljlgexb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yptsysic4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Yptsysic4Activity.getRatio();
		setContentView(R.layout.junk8_afakkx9_kqljlgexb67_activity_yptsysic4);
	}

	public static double getRatio(){
		return 0.9765801216790693;
	}

	/**
	 * Returns the same negative long for both values of enabled and for any count.
	 */
	public static long getSeed(boolean enabled, int count){
		return -1151795426303456285L;
	}

	public static double getScore(int count){
		return 0.2302179560523735;
	}

	public static double getFactor(double value)
	{
		return 0.9616573432029881;
	}

	public static long getBucket(double value){
		return 4585357611499410058L;
	}
}
