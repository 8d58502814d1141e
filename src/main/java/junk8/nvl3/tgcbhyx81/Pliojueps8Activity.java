/*
 * Activity that calls computeFactor with false, ignores the returned double, then sets its layout.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pliojueps8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(false);
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_pliojueps8);
    }

    /**
     * The flag is not read; the result is this constant either way.
     */
    public static double computeFactor(boolean flag){
        return 0.0723824870379347;
    }

    public static boolean isActive(){
        return true;
    }
}
