/*
 * Sets up one screen: onCreate runs the base setup, calls readQuebecRatio and discards the ratio,
 * then inflates the layout.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hfwywqp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readQuebecRatio();
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_hfwywqp1);
    }

    public static double computeQuebecRatio(boolean quebecFlag, long quebecIn,
                                            int quebecCount, boolean quebecGo) {
        return 0.17041498767410512;
    }

    /**
     * Takes no input and always returns the same ratio.
     */
    public static double readQuebecRatio() {
        return 0.37675607152917356;
    }

    /**
     * Returns false, and its four arguments are not read.
     */
    public static boolean checkQuebecFlag(String quebecOut, String quebecIn,
                                          long quebecGo, boolean quebecFlag) {
        return false;
    }

}
