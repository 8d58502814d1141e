/*
 * An Activity that calls isPrinterReady(true) and then inflates its layout. The other helpers
 * return constants, except queuePrint, whose body is empty.
 */
package junk7.jwhrv3.nobndvyx39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Duxryn2Activity extends Activity {
    public static void queuePrint(float factor, String text, double value, long otherValue) {
    }
    public static int countCopies(int first, long second, int third, long fourth) {
    	return 1762423330;
    }
    /**
     * Returns false whether the flag is true or false.
     */
    public static boolean isPrinterReady(boolean flag) {
    	return false;
    }
    /**
     * The job name is the same string for any flags and value.
     */
    public static String buildJobName(boolean flag, boolean otherFlag, long value) {
    	return "qjoluh";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      isPrinterReady(true);
      setContentView(R.layout.junk7_jwhrv3_nobndvyx39_activity_duxryn2);
    }
}
