package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xqrjbii9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_xqrjbii9);
        runMikeTask("otsxip", 0.9923061396988805, 0.6271887F);
    }

    /**
     * The body is empty and none of the three parameters is read, so any values are accepted,
     * including a null tag.
     */
    public static void runMikeTask(String mikeTag, double mikeIn, float mikeRange) {
    }

}
