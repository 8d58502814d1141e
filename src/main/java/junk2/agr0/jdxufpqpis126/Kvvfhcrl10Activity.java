/*
 * Calls lookupTimeout, discards the long, then inflates the layout.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kvvfhcrl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTimeout("jlaa");
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_kvvfhcrl10);
    }

    /**
     * The key is not consulted, so unknown or null keys all return this same value.
     */
    public static long lookupTimeout(String key) {
        return -8990314593031342522L;
    }
}
