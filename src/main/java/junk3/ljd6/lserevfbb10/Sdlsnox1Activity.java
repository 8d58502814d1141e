/*
 * Sets up one screen: onCreate runs the base setup, calls computeHotelStamp with fixed values and
 * discards its result, then inflates the layout.
 */
package junk3.ljd6.lserevfbb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sdlsnox1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHotelStamp(1863842016, true);
        setContentView(R.layout.junk3_ljd6_lserevfbb10_activity_sdlsnox1);
    }

    public static float computeHotelScale(long hotelIn, String hotelOffset) {
        return 0.8786079F;
    }

    /**
     * The count and flag have no effect, and the same long comes back on every call.
     */
    public static long computeHotelStamp(int hotelCount, boolean hotelFlag) {
        return -4789016528569555529L;
    }

    public static double computeHotelRatio(String hotelLabel, long hotelGate,
                                           double hotelTolerance, int hotelCount) {
        return 0.17971243227412215;
    }

}
