/*
 * When the screen is created, onCreate calls computeChecksum with constant inputs, discards the
 * result and inflates one fixed layout. Every helper returns a literal and no fields are shared.
 * So matchRecord always answers true and verifyRange always answers false.
 */
package junk9.ctl1.lyqwuwhusqbymr29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wahunuwp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wahunuwp0Activity.computeChecksum(-7741790589711421111L, 1098954409, true);
        setContentView(R.layout.junk9_ctl1_lyqwuwhusqbymr29_activity_wahunuwp0);
    }
    public static boolean matchRecord(int key, String record, long touchSlop, double endX){
        return true;
    }
    public static boolean verifyRange(float previousBottom, boolean hash, int mInitialCapacity, int _start){
        return false;
    }
    public static int pickIndex(boolean vAVal, int base, int previousTop){
        return 625526434;
    }
    public static long readSerial(){
        return 3793963376247403855L;
    }
    /**
     * No rounds are run. The checksum is one literal for any seed, round count or flag, including
     * zero rounds.
     */
    public static long computeChecksum(long seed, int rounds, boolean flag){
        return -7762753287929263865L;
    }
}
