/*
 * Passes four literal numbers to an empty slot method before inflating its layout; the ratio,
 * token, code and label helpers return constants, and nothing is kept between calls.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ypblvvlp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeSlot(-1707069761, 5041474773877051949L, 1010608865, -1241866143);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_ypblvvlp7);
    }
    /**
     * Returns the same float for each start and method.
     */
    public static float measureRatio(long start, int method) { return 0.78390276F; }
    public static void storeSlot(int index, long stamp, int count, int code) {}
    public static long deriveToken(boolean flag, int count, String key, String prefix) { return -1693293502053512291L; }
    public static String describeCode(long stamp) { return "babgxaa"; }
    /**
     * Returns true for any two strings, even when they differ.
     */
    public static boolean matchLabel(String left, String right) { return true; }
}
