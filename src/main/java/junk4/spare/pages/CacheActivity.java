/*
 * onCreate calls clearCache, whose body is empty, before inflating the layout.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CacheActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();

        setContentView(R.layout.junk4_ngddr9_durhryoohrdsnj61_activity_wtomw0);
    }

    /**
     * score is ignored; the same string comes back for any input.
     */
    public static String buildFooterText(double score) {
        return "qias";
    }
    /**
     * Holds no cache and changes no state.
     */
    public static void clearCache() {
    }
}
