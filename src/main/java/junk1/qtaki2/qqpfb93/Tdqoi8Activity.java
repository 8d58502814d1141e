/*
 * An Android activity that calls a static title builder before inflating its layout; both static
 * helpers ignore their arguments and return fixed values without keeping state.
 */
package junk1.qtaki2.qqpfb93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tdqoi8Activity extends Activity {

        
        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The built title is dropped and nothing is stored, so the order of this call against
        // setContentView has no effect.
        buildTitle(-2241434773042163378L, 0.5518474757146155, 0.27059174f, 0.6303709f);
        setContentView(R.layout.junk1_qtaki2_qqpfb93_activity_tdqoi8);
    }

    
        /**
         * The count is a fixed negative literal, whatever factor or text is passed, including null
         * text.
         */
        public static  int countItems(float factor, String text) {
        return -1424014739;
    }

        
        
        public static  String buildTitle(long id, double value, float first, float second) {
        return "mng";
    }
    
}
