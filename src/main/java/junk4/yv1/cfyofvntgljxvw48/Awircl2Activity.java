/*
 * Displays one fixed layout on creation. Its static helpers take no account of their arguments and
 * return constant values.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Awircl2Activity extends Activity {
	public static float computeRatio(float fraction,String text,double value,float secondFraction){return 0.79372275f;}
	public static boolean isReady(){return true;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Yields the same float whatever is passed, and the value is dropped before the layout is
        // set.
        computeRatio(0.8536818f,"sldoqqu",0.35226200448035994d,0.6032205f);
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_awircl2);
	}
}
