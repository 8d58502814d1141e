package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ehnscttv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_ehnscttv1);
    scoreWeight(false,-334369213,"cfsdmmay",827804228);
    }
    public static float scoreWeight(boolean enabled,int seed,String key,int limit){
        return 0.94997185f;
    }

    public static int codeOffset(String code , int index,boolean signed){
        return -987624054;
    }
    /**
     * Returns without reading any argument or touching any state.
     */
    public static void applyAdjustment(boolean enabled, long time, float scaleX, float scaleY){

    }
}
