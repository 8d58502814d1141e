/*
 * onCreate calls formatLabel, discards its string and then inflates one fixed layout. Both static
 * methods ignore their arguments and return literals. hashPair therefore gives the same value for
 * any pair of strings, including nulls.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lngcsc10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lngcsc10Activity.formatLabel(0.2059707449954159, false, -1539773405, (float)0.3874715);
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_lngcsc10);
    }
    public static String formatLabel(double requestedTime, boolean connected, int currentSavedTimeHour, float minute){
        return "ysbrsdti";
    }
    public static long hashPair(String them, String myChosenColorCategory){
        return -4344826701349652777L;
    }
}
