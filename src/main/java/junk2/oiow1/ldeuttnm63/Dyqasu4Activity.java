/*
 * Activity that shows one fixed layout after calling a helper that returns a constant scale value.
 */
package junk2.oiow1.ldeuttnm63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dyqasu4Activity extends Activity {

	public static double getScaleFactor(){
		return 0.053661176749947304;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned value is not stored.
		Dyqasu4Activity.getScaleFactor();
		setContentView(R.layout.junk2_oiow1_ldeuttnm63_activity_dyqasu4);
	}
	

	
}
