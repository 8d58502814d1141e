package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fxnmp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_fxnmp10);
scaleOffset(-156934840181025226L,0.13207725485562372d);
    }
    /**
     * A zero scale gives the same long as any other scale.
     */
    public static long scaleOffset(long offset,double scale){
        return 2523348983674998407L;
    }
    public static double blendRatio(long start,long end){
        return 0.7656609849879421d;
    }


}
