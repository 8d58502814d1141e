/*
 * Android screen that runs the base setup, sets its layout, then calls wrapText; wrapText returns
 * one fixed string for any input, and readThreshold returns a fixed float.
 */
package junk6.drihp5.xhssdqwbu134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mhgmwi2Activity extends Activity {
    public static float readThreshold() {
        return 0.79094785f;
    }

    public static String wrapText(String text) {
        return "xsdgifkfd";
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_drihp5_xhssdqwbu134_activity_mhgmwi2);
        wrapText("fal");
	}
}
