package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rcuivpqd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
zoomStep(-517936561);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_rcuivpqd2);
    }

    public static double zoomStep(int level){
        return 0.06675163963526076d;
    }
    /**
     * Maps any ratio, including zero or a negative one, to the same float.
     */
    public static float cropRatio(double ratio){
        return 0.3852371f;
    }
    public static double defaultZoom(){
        return 0.860140557316629d;
    }

}
