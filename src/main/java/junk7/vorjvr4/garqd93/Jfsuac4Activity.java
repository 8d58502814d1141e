/*
 * An Android screen whose creation calls a static getter and then inflates its layout; every
 * static getter returns a fixed constant whatever its arguments.
 */
package junk7.vorjvr4.garqd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jfsuac4Activity extends Activity {

	/**
	 * Returns true for every input, NaN and infinities included.
	 */
	public static boolean getCount(double value){
		return true;
	}

	public static int getOption(){
		return 1653856225;
	}

	public static float getWeight(double value, boolean enabled, float factor){
		return 0.6742077f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Jfsuac4Activity.getLabel();
		setContentView(R.layout.junk7_vorjvr4_garqd93_activity_jfsuac4);
	}

	public static String getLabel(){
		return "tpbveakam";
	}

	public static void update(float x, long start, int count, long end){
	}

}
