/*
 * Displays one layout after onCreate calls buildMessage, whose String result is not kept.
 * buildMessage ignores all four arguments, so a null limit string is accepted, and it always
 * returns the same literal.
 */
package junk3.xl9.sdtiqxtoycn58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hqjqbc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(true, 0.1734160169104777, "ush", 0.13048518F);
        setContentView(R.layout.junk3_xl9_sdtiqxtoycn58_activity_hqjqbc7);
    }

    public static String buildMessage(boolean enabled, double status, String limit, float level) {
        String result = "xxvquyuch";
        return result;
    }
}
