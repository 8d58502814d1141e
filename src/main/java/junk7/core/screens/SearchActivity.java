/*
 * Displays one layout as a search screen. Of its five static helpers, two return constants, two
 * return false, and two logging helpers have empty bodies. onCreate checks the cache helper before
 * inflating the layout.
 */
package junk7.core.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class SearchActivity extends Activity {
    public static double computeSearchRank(int i, int i2, double d) {
        return 0.5223266514039702d;
    }

    /**
     * Returns false for every input, including a null String.
     */
    public static boolean isSearchMatch(float f, double d, String str) {
        return false;
    }

    /**
     * Empty body; nothing is logged or stored.
     */
    public static void logSearchQuery(String str, int i, String str2) {
    }

    public static boolean isSearchCached(boolean z, long j, String str) {
        return false;
    }

    public static void logSearchResult(String str, double d, int i) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper returns false whatever the key and flag, so this call has no effect on the
        // screen.
        SearchActivity.isSearchCached(true, 2459191448081973707L, "bnogxw");
        setContentView(R.layout.junk7_ew4_glcvjsrnqcd127_activity_rnddqmsv4);
    }
}
