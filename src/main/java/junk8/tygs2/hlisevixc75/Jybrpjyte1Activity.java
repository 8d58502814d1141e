/*
 * On creation, calls isEnabled, discards its true result, then inflates this screen's layout. The
 * static helpers keep no fields. Each returns the same literal whatever it is passed, except
 * prepareBuffer, which returns without doing any work.
 */
package junk8.tygs2.hlisevixc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jybrpjyte1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk8_tygs2_hlisevixc75_activity_jybrpjyte1);
    }

    /**
     * Both arguments are ignored, so callers get -873146390196981495L even for a null text.
     */
    public static long computeDuration(int number, String text) { 
        return -873146390196981495L;
    }

    public static void prepareBuffer(int number) {  }

    public static int readCount() { 
        return -2016515768;
    }

    public static double estimateDistance(String first, String second) { 
        return 0.8234838184650962;
    }

    public static boolean isEnabled() { 
        return true;
    }

}
