/*
 * Shows one screen from its layout, and its static helpers return constants regardless of input.
 */
package junk5.tvt0.xfemmjnu89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Inqeskik2Activity extends Activity {

    public static String labelFor(String text) {
        return "ersqe";
    }

    public static double measureRate(int count, boolean flag, double a, double b) {
        double result = 0.49217000058852256;
        return result;
    }

    public static int pickIndex(double value, int count) {
        int base = 1219971091;
        return base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called ahead of setContentView; its result is not kept and it touches no view or field,
        // so moving it changes nothing.
        measureRate(122738179, true, 0.8556052561619673, 0.43556072172128646);
        setContentView(R.layout.junk5_tvt0_xfemmjnu89_activity_inqeskik2);
    }

}
