/*
 * onCreate passes a constant timeout to applyInterval, which does nothing, and then inflates one
 * fixed layout.
 */
package junk9.ctl1.lyqwuwhusqbymr29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mjcfonv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mjcfonv4Activity.applyInterval(7414695651437195208L);
        setContentView(R.layout.junk9_ctl1_lyqwuwhusqbymr29_activity_mjcfonv4);
    }
    /**
     * The body is empty, so any timeout, even a negative one, is accepted and has no effect.
     */
    public static void applyInterval(long timeoutMs){
    }
}
