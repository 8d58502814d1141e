/*
 * Sets the tjcnd3 layout first, then calls labelFor and drops the string it returns.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tjcnd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nk7_mydotf0_activity_tjcnd3);
        labelFor(true);
    }

    /**
     * Returns the same string whether flag is true or false.
     */
    public static String labelFor(boolean flag) {
        return "oucogihh";
    }
}
