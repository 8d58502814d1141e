/*
 * On creation, onCreate calls configureRate and then inflates one fixed layout. Three static
 * methods have empty bodies and two return literals. None of them reads its arguments or keeps
 * state, so no call here affects another call or the view.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ngappmh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ngappmh7Activity.configureRate((float)0.86511743, true);
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_ngappmh7);
    }
    public static void configureSlot(float txHolder, boolean xVal, int myTempReturn){
    }
    public static void configureRate(float nextStart, boolean hash){
    }
    /**
     * Reports false for any count, including zero or a negative number.
     */
    public static boolean checkLimit(int count, float remainValue, String mFirst, boolean vm){
        return false;
    }
    public static String buildPrefix(double maxOffset, int firstElt, int secondElt, long rBottom){
        return "dcxgsyxb";
    }
    public static void applyTimeout(long firstElt, boolean hash){
    }
}
