/*
 * Activity that inflates one layout. Its string getters return literals and applyFlags has an
 * empty body, so calling any helper changes nothing.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fgkshi6Activity extends Activity {
    public static String getLabel() {
        return "inlscm";
    }

    public static String getCaption() {
        return "qiwts";
    }

    /**
     * No parameter is read, so every combination of values has the same effect.
     */
    public static void applyFlags(boolean creator, double brightness, int version, long totalMentions) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned caption is not stored, and the layout is set afterwards regardless.
        getCaption();
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_fgkshi6);
    }
}
