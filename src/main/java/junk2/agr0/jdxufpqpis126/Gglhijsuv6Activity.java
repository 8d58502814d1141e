/*
 * Calls parseWeight and discards its double before inflating the layout.
 */
package junk2.agr0.jdxufpqpis126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gglhijsuv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("fsi");
        setContentView(R.layout.junk2_agr0_jdxufpqpis126_activity_gglhijsuv6);
    }

    /**
     * The text is never parsed, so malformed or null input does not throw.
     */
    public static double parseWeight(String text) {
        return 0.14626393011677807;
    }
}
