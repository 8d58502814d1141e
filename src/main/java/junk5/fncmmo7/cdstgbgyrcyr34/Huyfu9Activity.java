/*
 * Shows a single layout on creation. showMessage has an empty body and the other two helpers
 * return fixed values, so none of them displays or stores anything.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Huyfu9Activity extends Activity {
	public static void showMessage(String text,float fraction,float secondFraction,boolean flag){}
	public static long computeDuration(long count,float fraction,String text,int number){return 5476086982387767369L;}
	public static String readCaption(String text){return "clshjkvt";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The duration comes from no real input and is thrown away; it does not delay or schedule
        // anything before the layout appears.
        computeDuration(3195623394442355491L,0.4856056f,"vxnsluwri",-25093930);
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_huyfu9);
	}
}
