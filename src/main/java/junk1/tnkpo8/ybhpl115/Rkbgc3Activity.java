/*
 * An Android activity that inflates its layout first and then calls a static span helper; the
 * helpers either have empty bodies or return constants, so the order of the two calls has no
 * effect.
 */
package junk1.tnkpo8.ybhpl115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rkbgc3Activity extends Activity {

        
        @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tnkpo8_ybhpl115_activity_rkbgc3);
        // This call comes after setContentView, but calculateSpan touches no view or field, so it
        // could run before it with the same result.
        calculateSpan(0.11769837245674342, "mff", 0.6202353473472789, "vncuy");
    }

    
        public static  void prepareBuffer() {
        
    }

        
        
        public static  long calculateSpan(double first, String firstText, double second, String secondText) {
        return 3036247811121325255L;
    }

        
        
        public static  void writeRecord(String text, float value) {
    
    }
    
        
        
        /**
         * Gives true even when start is greater than end, because no argument is compared.
         */
        public static  boolean isWithinBounds(long start, long end, float factor, String text) {
        return true;
    }
    
}
