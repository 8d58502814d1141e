/*
 * Sets up one screen: onCreate runs the base setup, passes a fixed string to runGolfTask, whose
 * body is empty, then inflates the layout.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ofgylxkl12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runGolfTask("jeeeg");
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_ofgylxkl12);
    }

    public static void runGolfTask(String golfIn) {
    }

    public static void runGolfStep() {
    }

}
