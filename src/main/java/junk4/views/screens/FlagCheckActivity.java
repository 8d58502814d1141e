/*
 * Calls checkFlag with a false flag and a fixed string, then shows its layout.
 */
package junk4.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class FlagCheckActivity extends Activity {

    /**
     * Returns false even when flag is true, and text may be null because it is not read.
     */
    public static boolean checkFlag(boolean flag,String text){

        return false;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlag(false,"kdcgpyxo");



        setContentView(R.layout.junk4_bv3_mvpdyo37_activity_iybviq3);
    }
}
