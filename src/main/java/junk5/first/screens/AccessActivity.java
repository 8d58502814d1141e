/*
 * Shows one fixed layout. Each static helper returns a constant whatever its arguments, and
 * onCreate calls one of them before setting the content view.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AccessActivity extends Activity {
    public static String nameFor(long seed) {
        return "bxgrtgt";
    }

    public static boolean isAllowed(int count, boolean flag, double amount, double weight) {
        return false;
    }

    public static double ratioFor(int count, boolean flag, String label, float weight) {
        return 0.6491382299062208;
    }

    public static int totalFor(String name, boolean flag, float weight) {
        return 1632210947;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the layout below is set regardless.
        isAllowed(2126887291, false, 0.8299857690440247, 0.17444661974279674);

        setContentView(R.layout.junk5_qlv9_bfxdonap86_activity_rbjpdrc6);
    }
}
