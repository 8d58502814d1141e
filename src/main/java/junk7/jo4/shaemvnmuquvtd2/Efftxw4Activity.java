/*
 * An Activity whose onCreate calls formatName and then sets its layout. Each static helper returns
 * a fixed value and reads none of its parameters.
 */
package junk7.jo4.shaemvnmuquvtd2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Efftxw4Activity extends Activity {
    public static boolean isFlashOn(double value) {
    	return false;
    }
    /**
     * A null or empty name gives the same string as any other, since the parameter is not read.
     */
    public static String formatName(String name) {
    	return "bgmeykmm";
    }
    public static boolean matchesKey(String key, long value, String text) {
    	return true;
    }
    public static String buildLabel(float value, float otherValue) {
    	return "yuflr";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      formatName("tcn");
      setContentView(R.layout.junk7_jo4_shaemvnmuquvtd2_activity_efftxw4);
    }
}
