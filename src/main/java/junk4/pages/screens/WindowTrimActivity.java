/*
 * Calls trimWindow with literal values before inflating its layout. Both static helpers return
 * fixed results whatever their arguments are.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class WindowTrimActivity extends Activity {

    /**
     * Nothing is trimmed: the amount, flag and ratio are not read, and each call returns the same
     * long.
     */
    public static long trimWindow(long amount,boolean flag,float ratio){

        return 7035945041945679922L;

    }

    public static String describeState(boolean flag,double value,String text,boolean otherFlag){

        return "hssgmwbow";

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        trimWindow(-1679760581954000732L,false,0.2106728F);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_lmvwi5);
    }
}
