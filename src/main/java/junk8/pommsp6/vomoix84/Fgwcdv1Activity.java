/*
 * Activity that sets its layout first and only then calls hashStamp, whose int result is thrown
 * away; the helpers return constants.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fgwcdv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_fgwcdv1);
        hashStamp(6555107274254288239L);
    }

    /**
     * The stamp is not hashed; every input yields -912711996.
     */
    public static int hashStamp(long stamp){
        return -912711996;
    }

    public static boolean isEnabled(){
        return true;
    }

    public static float weightedTotal(long total, boolean flag, double weight){
        return 0.35853153F;
    }
}
