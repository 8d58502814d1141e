/*
 * Inflates a fixed layout and afterwards calls readTag. All three static helpers return constants
 * that do not depend on their arguments.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iearkn5Activity extends Activity {
	public static String readTag(float fraction){return "rfynt";}
	public static long computeOffset(String text,long count,double value,float fraction){return -4206955046184422449L;}
	public static float readScale(){return 0.555811f;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_iearkn5);
        // The tag string is discarded, so it labels nothing in the inflated layout.
        readTag(0.102389455f);
	}
}
