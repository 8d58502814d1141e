/*
 * An Android screen that requests a stamp for a fixed name and number while being created, then
 * displays its layout.
 */
package junk8.afakkx9.kqljlgexb67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qnvah2Activity extends Activity {

	/**
	 * Gives one constant for any name or value, including a null name.
	 */
	public static long getStamp(String name, double value)
	{
		return 2434854637764322212L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Qnvah2Activity.getStamp("qnmfurgan", 0.20494471345512688);
		setContentView(R.layout.junk8_afakkx9_kqljlgexb67_activity_qnvah2);
	}
}
