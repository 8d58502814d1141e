/*
 * Inflates a single fixed layout when created. Each of the five static helpers ignores its
 * parameters and returns a hard-coded value, so calling one does nothing beyond producing that
 * constant.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iqydpojwm7Activity extends Activity {
	public static String buildLabel(int number,float fraction){return "opnitoo";}
	public static String formatTitle(String text,boolean flag,long count,int number){return "pgspatwv";}
	public static float measureWeight(String text,float fraction){return 0.17619157f;}
	public static int countItems(boolean flag){return 1587796529;}
	public static float scaleAmount(long count,String text){return 0.95391583f;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only this helper is invoked, and its label is dropped; the screen content comes solely
        // from the layout resource.
        buildLabel(581839884,0.12608045f);
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_iqydpojwm7);
	}
}
