/*
 * onCreate calls scaleValue with a constant and then inflates one fixed layout. The helpers either
 * return literals or have empty bodies, like logMessage and updateState, so no call writes any
 * state.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Titshor3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Titshor3Activity.scaleValue(-719290648);
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_titshor3);
    }
    public static void logMessage(String currentSavedTimeHour){
    }
    public static int readLimit(){
        return -1685289611;
    }
    public static double scaleValue(int email){
        return 0.34756485747190025;
    }
    /**
     * Gives the same int for any index or length, and no bounds are checked.
     */
    public static int mixIndex(int length, int startLine, String scope, int index){
        return 325765344;
    }
    public static void updateState(float tValue, boolean reset, float startOffset, long oBottom){
    }
}
