/*
 * Shows one fixed layout on creation after mixing two seeds into a long that is the same for any
 * pair.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tlvpspsd9Activity extends Activity {

    /**
     * Argument order and sign make no difference to the result.
     */
    public static long mixSeeds(long first, long second) {
        return 456817985738193017L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(-6753599708608011396L, -6416253517586061919L);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_tlvpspsd9);
    }
}
