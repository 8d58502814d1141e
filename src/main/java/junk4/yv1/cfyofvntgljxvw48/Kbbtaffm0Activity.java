/*
 * Inflates one layout resource in onCreate. The five static helpers disregard their arguments and
 * return fixed numbers or strings, and nothing is shared between them and the activity.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kbbtaffm0Activity extends Activity {
	public static long computeTimeout(String text,long count,double value,boolean flag){return 7443401551458411831L;}
	public static double calculateWeight(double value,float fraction,int number,String text){return 0.5245070616988924d;}
	public static String lookupName(String text){return "badmbryvop";}
	public static String buildKey(boolean flag,long count){return "idaeovs";}
	public static int readIndex(float fraction){return 1760144288;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // lookupName returns the same string for any text, so this call neither checks nor
        // transforms its argument.
        lookupName("fvdsyvmls");
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_kbbtaffm0);
	}
}
