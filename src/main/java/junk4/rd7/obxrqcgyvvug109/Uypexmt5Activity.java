/*
 * Shows one screen from its own layout after calling isExpired. The five static helpers take no
 * notice of their arguments and keep no fields. isExpired is true for any offset, timeoutMillis
 * returns the same negative long for any flag and value, and compareKeys returns the same positive
 * int for any pair of strings.
 */
package junk4.rd7.obxrqcgyvvug109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uypexmt5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-1641285483164713986L);
        setContentView(R.layout.junk4_rd7_obxrqcgyvvug109_activity_uypexmt5);
    }

    public static boolean isExpired(long offset) {
        return true;
    }

    public static double averageSpan(float userValue, long userId, long fileId) {
        return 0.4620135933021877;
    }

    public static int compareKeys(String inputString, String otherString) {
        return 2037968973;
    }

    public static long timeoutMillis(boolean flag, double userValue) {
        return -7396096792067802617L;
    }

    public static String getLabelText() {
        return "xlrlqjdt";
    }
}
