/*
 * An Android screen that sets its layout first and only then computes a limit value from fixed
 * bounds; every static getter returns a constant.
 */
package junk8.bx1.nckfnk92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gamogx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_bx1_nckfnk92_activity_gamogx0);
		Gamogx0Activity.getLimitValue(0.9007677f, 0.95547295f, 0.9806802274360255);
	}

	public static long getSize(int width, float scale, long time, int height)
	{
		return 6536741648894307932L;
	}

	public static int getOffset(int start, long time, float factor)
	{
		return -1210217837;
	}

	public static int getWidth(float scale, float factor)
	{
		return -1044315909;
	}

	/**
	 * Returns the same negative long whatever min, max and factor are, even when min exceeds max.
	 */
	public static long getLimitValue(float min, float max, double factor)
	{
		return -4803581707767666174L;
	}
}
