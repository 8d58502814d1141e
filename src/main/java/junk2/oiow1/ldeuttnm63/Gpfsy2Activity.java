/*
 * Activity showing one fixed layout; its static helpers return constants, and onCreate calls
 * getCaption after inflating.
 */
package junk2.oiow1.ldeuttnm63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gpfsy2Activity extends Activity {

	public static String getHint(String value0,float value1,String value2){
		return "twnndl";
	}
	public static boolean isEnabled(float value0,long value1){
		return true;
	}
	public static String getCaption(int value0){
		return "kpxhsb";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_oiow1_ldeuttnm63_activity_gpfsy2);
		// Runs after setContentView, but since getCaption only returns a constant, the order has
		// no visible effect.
		Gpfsy2Activity.getCaption(  634109348);
	}
	

	
}
