/*
 * An Android screen that requests a code for a fixed id on creation and then sets its layout; each
 * static getter returns a constant.
 */
package junk8.bx1.nckfnk92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fdywi4Activity extends Activity {

	public static double getLevel(double value, long time){
		return 0.5234341293303533;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Fdywi4Activity.getCode(134028363325928822L);
		setContentView(R.layout.junk8_bx1_nckfnk92_activity_fdywi4);
	}

	public static String getCode(long id){
		return "rqa";
	}

	/**
	 * Gives the same result for any name and factor, null name included.
	 */
	public static String getKey(String name, float factor){
		return "ocj";
	}

	public static int getTotal(long start, int count, long end, long time){
		return 382182903;
	}
}
