/*
 * On creation, onCreate calls tagValue, discards its string and inflates one fixed layout. Both
 * static methods return literals and never read their arguments, so their results stay the same
 * for every input.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tvmkkfmf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tvmkkfmf2Activity.tagValue(0.8919768391640646, "npjyqjqavc");
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_tvmkkfmf2);
    }
    public static double scaleGain(double minute){
        return 0.9712676370393342;
    }
    public static String tagValue(double t, String connected){
        return "mop";
    }
}
