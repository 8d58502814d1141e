/*
 * Shows one layout after calling measureDrift with a fixed stamp; applyDrift does nothing, and
 * neither helper shares state.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gaddi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDrift(9220492957525562627L);
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_gaddi5);
    }

    /**
     * Returns 0.6269050733706687 whatever stamp is given.
     */
    public static double measureDrift(long stamp) {
        return 0.6269050733706687;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void applyDrift(long stamp, float factor, int weight) {
    }

}
