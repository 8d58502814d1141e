/*
 * Inflates a fixed layout on creation. similarity returns one fixed float for any pair of strings,
 * so identical, empty or null inputs all score the same.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mkgki3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_mkgki3);
    }

    public static float similarity(String first, String second) {
        return 0.2033304F;
    }
}
