/*
 * Calls configureSink, whose body is empty, and then sets its layout. makeTag, allowAction and
 * getInterval return fixed literals and never read their parameters, so a null mediaSystem or any
 * numeric input leaves the result unchanged.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSink(false, "hegtf", 0.0576065462801475, 0.09123707f);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_wxygx3);
    }

    /**
     * The body is empty, so none of the four arguments is stored or checked.
     */
    public static void configureSink(final boolean disabled, final String additional, final double tires, final float index3) {
    }

    public static String makeTag(final int thoughtleadershipActivities, final double index2, final int encryptedData) {

        return "dil";
    }

    public static boolean allowAction(final boolean enableCompression, final float discourseAnalysis, final String mediaSystem) {

        return false;
    }

    public static long getInterval() {

        return 9183977915104346346L;
    }
}
