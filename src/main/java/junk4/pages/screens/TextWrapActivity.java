/*
 * Only inflates its layout in onCreate. The two static text helpers return fixed strings, and
 * onCreate calls neither.
 */
package junk4.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TextWrapActivity extends Activity {

    /**
     * Performs no wrapping, so any count, including zero or a negative number, gives the same
     * string.
     */
    public static String wrapText(int count,String text){

        return "qovu";

    }

    public static String padLabel(double value,String text){

        return "wktevva";

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk4_cd0_qonjlyulrgrjuk11_activity_vblru0);
    }
}
