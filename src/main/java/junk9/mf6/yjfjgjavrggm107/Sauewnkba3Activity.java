/*
 * Presents one screen, with onCreate calling recordEvent before inflating the layout. The static
 * helpers keep no state and read no argument; the value-returning ones each give a fixed string,
 * integer, long or float literal.
 */
package junk9.mf6.yjfjgjavrggm107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sauewnkba3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent(-492419768, -7709361273848909844L, "luhb");

        setContentView(R.layout.junk9_mf6_yjfjgjavrggm107_activity_sauewnkba3);
    }

    
public static String getLabel(boolean fallback, boolean throwOnFail, long seed, float badScore) {
return "lkl";
}

public static int getRetryCount(double minScore, String requestId, String timeout, String label) {
return -695329877;
}

public static long getTokenId(String contextId, float minScore) {
return 4290209715345717041L;
}

public static float getOpacity(boolean value, int level, int base) {
return 0.5745557f;
}

/**
 * Has an empty body, so calling it before setContentView does nothing to the view hierarchy.
 */
public static void recordEvent(int worker, long base, String retry) {
}
}
