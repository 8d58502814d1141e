/*
 * Sets a fixed layout when created. isAllowed always returns false and computeScore always returns
 * one negative integer, whatever the arguments.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Drmacbth4Activity extends Activity {
	public static boolean isAllowed(float fraction,long count,boolean flag){return false;}
	public static int computeScore(double value,double secondValue,boolean flag){return -1115593880;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before setContentView, but it only returns a constant, so moving it would not
        // change the screen.
        computeScore(0.80176702531288d,0.09285925780133564d,false);
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_drmacbth4);
	}
}
