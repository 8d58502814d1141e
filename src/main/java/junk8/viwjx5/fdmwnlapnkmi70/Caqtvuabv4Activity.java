/*
 * Calls the empty resetState before inflating the layout, so no state is reset. lookupCode returns
 * one fixed long whatever text it gets.
 */
package junk8.viwjx5.fdmwnlapnkmi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Caqtvuabv4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_viwjx5_fdmwnlapnkmi70_activity_caqtvuabv4);
    }

    public static void resetState() {  }

    /**
     * A null or empty text gives the same result, since the parameter is never read.
     */
    public static long lookupCode(String text) { 
        return 8799234295581646273L;
    }

}
