/*
 * Shows one layout on creation. scaleValue and readLabel each return a fixed constant and ignore
 * any input.
 */
package junk4.yv1.cfyofvntgljxvw48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tfxfi3Activity extends Activity {
	public static double scaleValue(double value){return 0.9995573470277805d;}
	public static String readLabel(){return "lphpyv";}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The label is read and discarded before the layout is inflated.
        readLabel();
		setContentView(R.layout.junk4_yv1_cfyofvntgljxvw48_activity_tfxfi3);
	}
}
