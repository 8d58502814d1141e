/*
 * Inflates its own layout when created after fetching a fixed label from getLabel, which is
 * neither stored nor shown.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Qinwcxmuc7Activity extends Activity {

    /**
     * Returns the same string on every call.
     */
    public static String getLabel() {
        return "kprohh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel();

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_qinwcxmuc7);
    }
}
