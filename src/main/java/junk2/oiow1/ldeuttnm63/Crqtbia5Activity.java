/*
 * Activity that shows one fixed layout; every static helper returns a constant regardless of its
 * arguments, and onCreate calls one of them, drops the result, then inflates the layout.
 */
package junk2.oiow1.ldeuttnm63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Crqtbia5Activity extends Activity {

	public static int getRetryCount(int value0,String value1,int value2){
		return -670185166;
	}
	public static void reset(){
	}
	public static long getDelayMillis(int value0,boolean value1,long value2){
		return 6501130069122753030L;
	}
	public static int getPriority(boolean value0,float value1,int value2){
		return 753536003;
	}
	public static String getLabel(long value0,long value1,int value2,String value3){
		return "licfmcpet";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns its constant without reading the arguments, so this call leaves no state behind.
		Crqtbia5Activity.getRetryCount(-1072571731, "glmevnsxra", -1637024400);
		setContentView(R.layout.junk2_oiow1_ldeuttnm63_activity_crqtbia5);
	}
	

	
}
