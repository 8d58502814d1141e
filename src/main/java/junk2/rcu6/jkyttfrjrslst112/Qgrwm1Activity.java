/*
 * Activity that calls getSpeed, which returns a constant for any double and long, then shows one
 * fixed layout.
 */
package junk2.rcu6.jkyttfrjrslst112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qgrwm1Activity extends Activity {

	public static int getSpeed(double value0,long value1){
		return -300921187;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is discarded.
		Qgrwm1Activity.getSpeed(0.5074409079077451,-849340083072463369L);
		setContentView(R.layout.junk2_rcu6_jkyttfrjrslst112_activity_qgrwm1);
	}
	

	
}
