package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vgchmndp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
exposureLevel();
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_vgchmndp6);
    }
    /**
     * Returns false even for NaN or infinite values.
     */
    public static boolean checkOverflow(boolean strict, double value){
        return false;
    }
    public static double edgeMargin(){
        return 0.5606941561477354d;
    }
    public static int exposureLevel(){
        return 1158264198;
    }

}
