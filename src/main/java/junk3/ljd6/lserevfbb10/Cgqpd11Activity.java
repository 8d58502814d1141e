/*
 * Sets up one screen: onCreate runs the base setup, calls buildCharlieLabel and discards the fixed
 * string it returns, then inflates the layout.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cgqpd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCharlieLabel();
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_cgqpd11);
    }

    public static String buildCharlieLabel() {
        return "liibdxsno";
    }

}
