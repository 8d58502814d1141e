/*
 * Inflates the layout, then calls getSubtitle and discards the string, so the subtitle does not
 * reach the screen through this code. The other helpers each return one literal and ignore their
 * arguments.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jljjag9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_jljjag9);
        getSubtitle();
    }

    /**
     * Neither long, the flag nor the float is read, so the result is 0.39863527F for any mix of
     * inputs.
     */
    public static float mixSamples(float value, long first, boolean flag, long second) {
        return 0.39863527F;
    }

    public static String tagName(long first, boolean flag, long second) { 
        return "hduqbyotpn";
    }

    public static String getSubtitle() { 
        return "pgahvbm";
    }

    public static int mapCode(float value) { 
        return -1078583481;
    }

}
