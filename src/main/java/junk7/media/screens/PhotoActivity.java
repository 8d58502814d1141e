/*
 * Shows one layout as a photo screen. onCreate inflates it and then calls a filter check that
 * returns false.
 */
package junk7.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class PhotoActivity extends Activity {
    /**
     * Returns the same long for every exposure input.
     */
    public static long computePhotoExposure(long j) {
        return 1160364919208790481L;
    }

    public static double computePhotoContrast(long j, int i) {
        return 0.08807761207583475d;
    }

    /**
     * Returns false for every input, a null String included.
     */
    public static boolean isPhotoFiltered(boolean z, String str) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fjkrsn1_udefvov3_activity_sxoym4);
        PhotoActivity.isPhotoFiltered(false, "vyhckhlgf");
    }
}
