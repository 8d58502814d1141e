/*
 * Activity showing one fixed layout; setRange returns at once, the other two static helpers return
 * constants, and onCreate calls setRange before inflating.
 */
package junk2.vq5.bancidvvlidipl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iltfpmtpc1Activity extends Activity {

	public static void setRange(long value0,double value1,int value2){
		return ;
	}
	public static int getMode(float value0,double value1,String value2){
		return -1445677766;
	}
	public static long getStamp(double value0){
		return -6544513835644885730L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stores no range, since setRange has an empty body.
		Iltfpmtpc1Activity.setRange(2381158421537300091L, .11400822398018262,277409940);
		setContentView(R.layout.junk2_vq5_bancidvvlidipl40_activity_iltfpmtpc1);
	}
	

	
}
