/*
 * Inflates a fixed layout on creation. resetCounter and logMessage have empty bodies, while
 * computeAverage and readProgress return constants, so no counter or progress value is kept.
 */
package junk5.fncmmo7.cdstgbgyrcyr34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xbekxmhks2Activity extends Activity {
	public static void resetCounter(int number,String text){}
	public static double computeAverage(long count){return 0.8315130560336239d;}
	public static void logMessage(String text,float fraction,int number,long count){}
	public static float readProgress(){return 0.68720937f;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Runs before the layout is set, and its empty body means the number and text have no
        // effect.
        resetCounter(-2027580752,"jichiebkr");
		setContentView(R.layout.junk5_fncmmo7_cdstgbgyrcyr34_activity_xbekxmhks2);
	}
}
