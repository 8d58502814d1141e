/*
 * Inflates its layout after calling zoomLevel, whose constant float result is ignored and whose
 * long argument plays no part in the value.
 */
package junk5.eoo9.erneyxwrucvxkk95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mxsvsq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mxsvsq1Activity.zoomLevel(-7892846998673768507L);
		setContentView(R.layout.junk5_eoo9_erneyxwrucvxkk95_activity_mxsvsq1);
	}

	public static float zoomLevel(long seed){
		return 0.76216525F;
	}

}
