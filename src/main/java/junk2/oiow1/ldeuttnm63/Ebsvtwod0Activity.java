/*
 * Activity showing one fixed layout; both static helpers return constants that ignore their
 * arguments, and onCreate calls getTitle before inflating.
 */
package junk2.oiow1.ldeuttnm63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ebsvtwod0Activity extends Activity {

	public static long getSeedValue(boolean value0){
		return 8548082864631333994L;
	}
	public static String getTitle(long value0,boolean value1,long value2){
		return "gvvwpcijmm";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, so the layout shown does not depend on it.
		Ebsvtwod0Activity.getTitle(-6574963564372214920L,true, 655579848782128771L);
		setContentView(R.layout.junk2_oiow1_ldeuttnm63_activity_ebsvtwod0);
	}
	

	
}
