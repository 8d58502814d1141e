/*
 * Calls a hashing helper with a literal weight and label, discards the fixed integer it returns,
 * then inflates its single layout.
 */
package junk5.rh9.xvjoplwkghkdtr53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mrydv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel(0.07451359733360985, "ilhouwg");
        setContentView(R.layout.junk5_rh9_xvjoplwkghkdtr53_activity_mrydv2);
    }
    public static int hashLabel(double weight, String label) { return 279677049; }
}
