/*
 * Activity that only calls the superclass onCreate and shows one fixed layout; its three static
 * helpers return constants, and onCreate calls none of them.
 */
package junk2.rcu6.jkyttfrjrslst112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jqbrhq2Activity extends Activity {

	public static String getName(){
		return "wme";
	}
	public static String getCode(double value0,long value1,String value2){
		return "synpteqsb";
	}
	public static int getIndex(boolean value0,float value1,float value2,String value3){
		return 1656355807;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_rcu6_jkyttfrjrslst112_activity_jqbrhq2);
	}
	

	
}
