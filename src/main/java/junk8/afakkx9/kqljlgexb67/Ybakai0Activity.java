/*
 * An Android screen that calls a static init method during creation and then inflates its layout;
 * its other statics do not read their arguments.
 */
package junk8.afakkx9.kqljlgexb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ybakai0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Ybakai0Activity.init();
		setContentView(R.layout.junk8_afakkx9_kqljlgexb67_activity_ybakai0);
	}

	public static void init()
	{
	}

	public static void track(String name, long time, String value){
	}

	/**
	 * The result is negative for every rate and count.
	 */
	public static long getDuration(float rate, int count)
	{
		return -185711438928541439L;
	}
}
