/*
 * An Android screen that calls a static render helper with fixed alpha, time, label and scale
 * before setting its layout.
 */
package junk8.bx1.nckfnk92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xyysae6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Xyysae6Activity.render(0.4409297f, 2166718717573479073L, "ryq", 0.8687335188251606);
		setContentView(R.layout.junk8_bx1_nckfnk92_activity_xyysae6);
	}

	public static void render(float alpha, long time, String label, double scale)
	{
	}
}
