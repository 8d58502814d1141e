/*
 * Shows a fixed layout on creation. Its static helpers return constants regardless of input, and
 * applyStyle has an empty body, so none of them read or change any state.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jnibookj9Activity extends Activity {
	public static boolean isVisible(){return false;}
	public static double calculateRate(int number,float fraction,String text){return 0.4251114476755482d;}
	public static boolean shouldRefresh(boolean flag,float fraction,boolean secondFlag,boolean thirdFlag){return true;}
	public static float readOffset(){return 0.06484002f;}
	public static void applyStyle(String text,long count,boolean flag,float fraction){}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The offset read here is discarded; readOffset takes no arguments and always gives the
        // same float.
        readOffset();
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_jnibookj9);
	}
}
