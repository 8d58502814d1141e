/*
 * Calls getOrder with a fixed score and label, receiving the same negative int for any input, then
 * shows its layout.
 */
package junk3.qfxvim0.tyxgu60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vlsjajcpl2Activity extends Activity {
    public static int getOrder(int score, String label) {
        return -982849439;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrder(2095972744, "fhwwxfj");
        setContentView(R.layout.junk3_qfxvim0_tyxgu60_activity_vlsjajcpl2);
    }
}
