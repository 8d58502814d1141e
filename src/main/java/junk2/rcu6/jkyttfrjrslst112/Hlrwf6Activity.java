/*
 * Activity that shows one fixed layout after calling setLimit, which returns at once.
 */
package junk2.rcu6.jkyttfrjrslst112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hlrwf6Activity extends Activity {

	/**
	 * With an empty body, this call stores no limit.
	 */
	public static void setLimit(long value0,double value1){
		return ;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hlrwf6Activity.setLimit(6816691608479122178L, .8028172351169734);
		setContentView(R.layout.junk2_rcu6_jkyttfrjrslst112_activity_hlrwf6);
	}
	

	
}
