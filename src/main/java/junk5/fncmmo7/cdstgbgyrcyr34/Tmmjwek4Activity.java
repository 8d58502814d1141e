/*
 * Inflates one layout when created. resetState has an empty body and changes no state, and the
 * other helpers return constants for any input.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tmmjwek4Activity extends Activity {
	public static boolean isVerified(String text){return false;}
	public static String buildFooter(boolean flag,double value,boolean secondFlag){return "kirjbhjs";}
	public static void resetState(long count,double value,boolean flag){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Invoked before the layout is set, and with no body its arguments are simply dropped.
        resetState(936696491813430815L,0.6704923634943741d,false);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_tmmjwek4);
	}
}
