/*
 * onCreate sets one fixed layout and then calls applyOptions, whose body is empty. The other
 * static methods keep no state and return literals regardless of input.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hhiick6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_hhiick6);
        // This call runs after the layout is set, and its empty body leaves the view as it is.
        Hhiick6Activity.applyOptions((float)0.71652156, false, 426272790208951279L);
    }
    public static String describeCode(int elapsed){
        return "rjr";
    }
    public static double readFactor(){
        return 0.652558147796229;
    }
    public static void applyOptions(float nextStart, boolean emailLine, long preferredSweep){
    }
}
