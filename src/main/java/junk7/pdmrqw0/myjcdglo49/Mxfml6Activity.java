/*
 * onCreate calls applyLimit, whose body is empty, then inflates the layout. The other helpers hold
 * no state and return fixed values regardless of arguments.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mxfml6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(false, -8086027127938637894L);
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_mxfml6);
    }

    public static void applyLimit(boolean strict, long limit) {
    }

    /**
     * Returns false for every query, including null, because the query is never read.
     */
    public static boolean isValidQuery(String query) {
        return false;
    }

    public static String buildCaption(boolean adjust, String start, String end, long offset) {
        return "uxexylxtnd";
    }

    /**
     * Always returns true and takes no input.
     */
    public static boolean isEnabled() {
        return true;
    }
}
