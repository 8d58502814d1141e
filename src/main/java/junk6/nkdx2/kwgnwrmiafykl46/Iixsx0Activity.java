package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iixsx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
pickLocaleId(false);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_iixsx0);
    }

    /**
     * Does not read fallback, so true and false give the same id.
     */
    public static long pickLocaleId(boolean fallback){
        return -8788208667050139355L;
    }
    public static boolean isDarkTheme(){
        return false;
    }
}
