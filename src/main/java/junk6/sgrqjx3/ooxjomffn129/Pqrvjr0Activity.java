/*
 * Activity that sets its layout on creation after calling describeLevel; each static helper
 * returns a literal string or int and never reads its parameters, so results are identical for
 * every input.
 */
package junk6.sgrqjx3.ooxjomffn129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pqrvjr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLevel(0.49078457038432555d);
        setContentView(R.layout.junk6_sgrqjx3_ooxjomffn129_activity_pqrvjr0);
    }

    public static String buildTag(float bias, boolean isEnabled, float index, long value) {
        return "stfbtboa";
    }

    public static int getRetryCount() {
        return 102331098;
    }

    /**
     * Null name or suffix strings are accepted, since no parameter is dereferenced.
     */
    public static int computeHash(String name, double weight, String suffix, double value) {
        return 2009380153;
    }

    public static String describeLevel(double weight) {
        return "gpdgndsip";
    }
}
