/*
 * Activity showing one fixed layout after calling getWeight, which returns a constant.
 */
package junk2.oiow1.ldeuttnm63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pitaw1Activity extends Activity {

	/**
	 * Neither string is read, so null arguments are accepted and give the same result.
	 */
	public static int getWeight(String value0,String value1,float value2){
		return -1202863750;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pitaw1Activity.getWeight(       "otba",       "kwbmiqpqco",          .8515999f);
		setContentView(R.layout.junk2_oiow1_ldeuttnm63_activity_pitaw1);
	}
	

	
}
