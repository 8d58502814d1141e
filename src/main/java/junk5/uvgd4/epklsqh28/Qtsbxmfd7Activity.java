/*
 * Shows one screen from its layout; countItems returns the same constant for any ratio, and
 * onCreate calls it first without keeping the result.
 */
package junk5.uvgd4.epklsqh28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qtsbxmfd7Activity extends Activity {

    public static int countItems(float ratio) {
        return -419847835;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(0.021798968F);
        setContentView(R.layout.junk5_uvgd4_epklsqh28_activity_qtsbxmfd7);
    }

}
