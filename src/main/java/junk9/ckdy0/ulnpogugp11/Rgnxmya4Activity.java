/*
 * onCreate calls readCounter, drops the value and then inflates one fixed layout. The counter is a
 * literal rather than stored state, so repeated calls always give the same number.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rgnxmya4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rgnxmya4Activity.readCounter();
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_rgnxmya4);
    }
    public static boolean mergeFlags(boolean enabled, boolean other){
        return true;
    }
    public static long readCounter(){
        return 2525853448892808339L;
    }
    public static long accumulateTotal(double minValue, long mInitialPos){
        return 3849978355672263922L;
    }
}
