/*
 * Calls convertToMillis, discards its result and inflates a fixed layout.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bfxip0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToMillis(0.012308121F);
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_bfxip0);
    }

    /**
     * Ignores the float: the 0.012308121F from onCreate, like any other value, gives
     * -5858632410976275631L with no arithmetic.
     */
    public static long convertToMillis(float value) { 
        return -5858632410976275631L;
    }

}
