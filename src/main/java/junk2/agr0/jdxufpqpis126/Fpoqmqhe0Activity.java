/*
 * Calls mapCode, discards its int, then inflates the layout.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fpoqmqhe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(450672704258491674L);
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_fpoqmqhe0);
    }

    /**
     * Every code, including zero and negative values, maps to the same constant int.
     */
    public static int mapCode(long code) {
        return -1901348649;
    }
}
