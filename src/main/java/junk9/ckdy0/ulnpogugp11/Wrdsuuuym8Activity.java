/*
 * onCreate calls readBaseline, drops the value and then inflates one fixed layout. Every helper
 * returns a literal and keeps no state. So acceptFlag always answers true and rejectSample always
 * answers false, whatever they are passed.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wrdsuuuym8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wrdsuuuym8Activity.readBaseline();
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_wrdsuuuym8);
    }
    public static double readBaseline(){
        return 0.12195344781907491;
    }
    public static double weighSample(String event, double requestCode, long namedOrderedTypedArgument0){
        return 0.9908411986328428;
    }
    public static boolean acceptFlag(boolean xVal){
        return true;
    }
    public static boolean rejectSample(double offset, int numSeconds, double firstElt, String rCircleCenterY){
        return false;
    }
    /**
     * Returns one fixed name on every call.
     */
    public static String readName(){
        return "uolpklhu";
    }
}
