/*
 * Displays one layout as a contacts screen. Its static helpers return constants or do nothing.
 * onCreate calls the cache refresh helper before inflating the layout.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class ContactsActivity extends Activity {
    public static long getContactsLimit() {
        return 8461669928048473132L;
    }

    public static double computeContactsScore(long j, String str, long j2, double d) {
        return 0.92466306466675d;
    }

    /**
     * Empty body; the long argument is ignored.
     */
    public static void refreshContactsCache(long j) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because refreshContactsCache does nothing, this call leaves the screen unchanged.
        ContactsActivity.refreshContactsCache(8526995087708130817L);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_mbqefc10);
    }
}
