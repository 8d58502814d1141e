/*
 * Counts tokens in a literal string and ignores the fixed result, then shows its layout; both
 * helpers return constants whatever text, delimiter or count they receive.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pdnomdmis6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTokens("embokrymax", false, "ydjqybklgi");
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_pdnomdmis6);
    }
    public static int sizeOfBlock(int count, double weight, String label) { return 1342024886; }
    /**
     * Returns the same negative count even for empty text.
     */
    public static int countTokens(String text, boolean flag, String delim) { return -1191663637; }
}
