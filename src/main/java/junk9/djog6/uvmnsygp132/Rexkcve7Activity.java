/*
 * Displays one screen: onCreate calls getFactor and ignores its result, then inflates this
 * activity's layout.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Rexkcve7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getFactor(-6135432888495609631L, 0.6601955f, -326177740, 1484292378);
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_rexkcve7);
    }

    /**
     * Returns one fixed float; start and end are never compared.
     */
    public static float getFactor(long value,float weight,int start,int end) {
        return 0.6532433f;
    }

}
