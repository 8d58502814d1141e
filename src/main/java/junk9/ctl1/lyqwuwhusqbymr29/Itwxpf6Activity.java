/*
 * onCreate inflates one fixed layout and then calls computeExpiry, dropping its result.
 * computeExpiry ignores every argument and returns one negative literal, so running it after the
 * layout is set changes nothing on screen.
 */
package junk9.ctl1.lyqwuwhusqbymr29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Itwxpf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ctl1_lyqwuwhusqbymr29_activity_itwxpf6);
        Itwxpf6Activity.computeExpiry((float)0.09361017, true, "vitrkskceu", -6606422525066832886L);
    }
    public static long computeExpiry(float currentStart, boolean upper, String rightBottom, long rightPadding){
        return -291992084648052848L;
    }
}
