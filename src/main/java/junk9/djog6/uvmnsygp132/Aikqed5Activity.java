/*
 * Displays one screen: onCreate inflates this activity's layout first and only then calls
 * computeStamp, discarding the long it returns.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Aikqed5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_aikqed5); computeStamp("wbo","xpuvc",false,0.7789628547146503d);
    }

    /**
     * Returns one fixed long for any inputs.
     */
    public static long computeStamp(String title,String suffix,boolean enabled,double ratio) {
        return -8846573370247816826L;
    }

}
