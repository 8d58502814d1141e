/*
 * Makes one size estimate, drops the result and shows its own layout. The token and estimate
 * helpers return constants whatever their inputs, and the logging helper has no body, so nothing
 * is written anywhere.
 */
package junk1.dd7.gdnlybipqrsqu19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bvdlccvlb6Activity extends Activity {

    /**
     * Every call returns the same token value, whatever the flags or size.
     */
    public static long generateToken(boolean isPublic, boolean interval, double size) {
        return 1049269619879190018L;
    }

    /**
     * Width, height, folder flag and ratio are not read, so the estimate is fixed.
     */
    public static double estimateSize(float imageWidth, boolean isFolder, float imageHeight, double compressionRatio) {
        return 0.5818241563668214;
    }


    /**
     * Has an empty body, so no progress is recorded.
     */
    public static void logProgress(double digestLength) {

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, so the screen is the same with or without this call.
        estimateSize(0.09207195F, true, 0.9988795F, 0.13775750890135674);
        setContentView(R.layout.junk1_dd7_gdnlybipqrsqu19_activity_bvdlccvlb6);


    }
}
