/*
 * Calls isActive and then sets a single layout on creation.
 */
package junk1.syoxkv2.cxcbsj103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fvqtag8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk1_syoxkv2_cxcbsj103_activity_fvqtag8);
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Returns false for any ratio, including NaN or infinite values, because the argument is never
     * read.
     */
    public static boolean isAboveLimit(double ratio) {
        return false;
    }
}
