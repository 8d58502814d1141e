/*
 * An Android screen that asks for a margin with fixed start, end and time during creation, then
 * inflates its layout; its static members do not read their arguments.
 */
package junk8.bx1.nckfnk92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Caroioj5Activity extends Activity {

	public static float getMargin(int start, int end, long time){
		return 0.21256208f;
	}

	public static int getLimit(float factor, boolean enabled, int count){
		return -581070258;
	}

	/**
	 * Returns false whichever of the three flags are set.
	 */
	public static boolean isAligned(long time, boolean horizontal, boolean vertical, boolean strict){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Caroioj5Activity.getMargin(2067208294, 228662138, -5296665498332139456L);
		setContentView(R.layout.junk8_bx1_nckfnk92_activity_caroioj5);
	}

	public static void updateBounds(double width, double height)
	{
	}
}
