/*
 * An Android screen that, on creation, runs a static helper with fixed arguments and then shows
 * its layout; the other static members return constant strings.
 */
package junk7.vorjvr4.garqd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gwrjy3Activity extends Activity {

	public static String getTag(){
		return "ehj";
	}

	public static void applyScale(float scale, double factor){
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Gwrjy3Activity.applyScale(0.8728036f, 0.8862342305101475);
		setContentView(R.layout.junk7_vorjvr4_garqd93_activity_gwrjy3);
	}

	public static String getLabel(){
		return "jtcwshknm";
	}

}
