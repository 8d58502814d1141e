/*
 * Shows one layout after calling vibrate with a fixed negative duration.
 */
package junk5.vvrhnk8.whowjqbkqmf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Odtckccdh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vibrate(-2523132006053671605L);
        setContentView(R.layout.junk5_vvrhnk8_whowjqbkqmf66_activity_odtckccdh7);
    }

    /**
     * Empty body: no vibration happens and the negative duration from onCreate is never checked.
     */
    public static void vibrate(long duration) {
    }

}
