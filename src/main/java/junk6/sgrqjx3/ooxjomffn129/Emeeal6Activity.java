/*
 * Activity that inflates its own layout on creation after one discarded call to lookupIndex; each
 * static helper returns a literal that does not depend on its parameters.
 */
package junk6.sgrqjx3.ooxjomffn129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Emeeal6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("rurxonowb", 1438342203);
        setContentView(R.layout.junk6_sgrqjx3_ooxjomffn129_activity_emeeal6);
    }

    public static String formatCode(int threshold) {
        return "myg";
    }

    public static int computeLimit(int offset, int index) {
        return -2093968895;
    }

    /**
     * Neither prefix nor code is read, so a null prefix is accepted without error.
     */
    public static int lookupIndex(String prefix, int code) {
        return -764064090;
    }
}
