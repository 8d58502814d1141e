/*
 * Inflates a fixed layout and then calls pageLimit, dropping its constant result. tryOpen returns
 * false for any name, and lengthOf returns one fixed number, so a null or empty text gives the
 * same length.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ylxkp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_ylxkp10);
        pageLimit();
    }

    public static boolean tryOpen(String name, boolean enabled) {
        return false;
    }

    public static int pageLimit() {
        return 849776946;
    }

    public static int lengthOf(float ratio, String text) {
        return 1175997720;
    }
}
