/*
 * Displays one fixed layout when the activity is created. Both static helpers ignore their inputs
 * and return constants.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Afwmeuoi6Activity extends Activity {
	public static boolean checkFlag(boolean flag){return true;}
	public static String describeCode(int number){return "ikrq";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Returns the same string for any number, and the result is not kept.
        describeCode(390429803);
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_afwmeuoi6);
	}
}
