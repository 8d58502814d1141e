/*
 * Activity that inflates one fixed layout, then calls getOffset, which returns a constant whatever
 * double it receives.
 */
package junk2.oiow1.ldeuttnm63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jdwlsfm3Activity extends Activity {

	public static long getOffset(double value0){
		return 1185679503392893324L;
	}
	public static String getSubtitle(long value0,int value1){
		return "khfkttuu";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_oiow1_ldeuttnm63_activity_jdwlsfm3);
		 // The return value is discarded, so the call changes nothing on screen.
		 Jdwlsfm3Activity.getOffset(     .6495504541905055);
	}
	

	
}
