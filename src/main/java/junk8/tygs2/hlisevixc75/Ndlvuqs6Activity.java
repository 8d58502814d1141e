/*
 * Calls sampleRate, drops its result, then inflates the screen's layout. None of the four static
 * helpers reads its parameters or any field. Each call therefore gives one fixed value, and the
 * order of calls does not matter.
 */
package junk8.tygs2.hlisevixc75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ndlvuqs6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(1123841833);
        setContentView(R.layout.junk8_tygs2_hlisevixc75_activity_ndlvuqs6);
    }

    public static float measureSpan(boolean flag, double first, double second, double third) { 
        return 0.15865129F;
    }

    public static double weighValue(String text, double value, boolean flag) { 
        return 0.6464291948621322;
    }

    public static double sampleRate(int number) { 
        return 0.5445111445929414;
    }

    /**
     * Returns the same literal for every argument combination, including a negative number or a
     * NaN value.
     */
    public static String formatLabel(int number, boolean flag, double value) { 
        return "iyepnwfl";
    }

}
