/*
 * An Android screen that calls parseScale with a fixed string during onCreate and then sets its
 * content view.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseScale("jagahohea");

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_tghiw4);
    }


    /**
     * parseScale does no parsing, so malformed or null text cannot throw here; the float returned
     * is constant.
     */
    public static float parseScale( String text) {

        return 0.81041294f;
    }

    public static void setBounds( float left,  float top,  float right) {

    }

    /**
     * withinRange returns false even when value lies between min and max.
     */
    public static boolean withinRange( double value,  double min,  double max) {
    
        return false;
    }

}
