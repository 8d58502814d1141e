/*
 * An Android screen that sets its layout and afterwards computes a blend from fixed inputs; its
 * getters return constants and its void statics neither read arguments nor change state.
 */
package junk8.bx1.nckfnk92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kstqiama7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_bx1_nckfnk92_activity_kstqiama7);
		Kstqiama7Activity.getBlend(0.9305585617801938, 0.9865825401772123, -433675927708488472L, 0.5913205823430031);
	}

	/**
	 * Weight does not enter the result; any first, second and weight give the same value.
	 */
	public static double getBlend(double first, double second, long time, double weight)
	{
		return 0.518402958490595;
	}

	public static void applyLabel(String label, boolean visible, boolean bold)
	{
	}

	public static String getHint(boolean visible, float alpha, boolean bold, float size)
	{
		return "lsckiwkd";
	}

	public static void configure(boolean enabled, boolean verbose)
	{
	}

	public static double getPeak(){
		return 0.9269043520650845;
	}
}
