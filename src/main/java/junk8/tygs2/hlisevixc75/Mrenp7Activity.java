/*
 * Here the layout is inflated first, and adjustOffset is called afterward with its result
 * discarded. The two helpers return fixed longs regardless of input.
 */
package junk8.tygs2.hlisevixc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mrenp7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tygs2_hlisevixc75_activity_mrenp7);
        adjustOffset(-7411478614423802612L);
    }

    /**
     * The offset argument is not read: the -7411478614423802612L passed in onCreate still returns
     * -7197518018623112806L.
     */
    public static long adjustOffset(long offset) { 
        return -7197518018623112806L;
    }

    public static long packBits(float value, boolean flag) { 
        return -5924088650643312486L;
    }

}
