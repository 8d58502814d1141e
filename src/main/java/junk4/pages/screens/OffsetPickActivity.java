/*
 * onCreate calls pickOffset with two long literals and a flag, then sets the content view. The
 * three static helpers each return a constant and share no state.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OffsetPickActivity extends Activity {

    /**
     * Returns one float for every input, and extreme longs such as those passed below cause no
     * overflow because no arithmetic is done.
     */
    public static float pickOffset(long amount,boolean flag,long otherAmount){

        return 0.020239532F;

    }

    public static float sumLevels(long amount,double value,double otherValue){

        return 0.14370465F;

    }

    public static double scaleLevel(int count,boolean flag,boolean otherFlag,double value){

        return 0.13211936846311556;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the layout is not yet available here, but this call does
        // not need it.
        pickOffset(-2629004271089700642L,true,9043176229429112034L);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_rkgepany10);
    }
}
