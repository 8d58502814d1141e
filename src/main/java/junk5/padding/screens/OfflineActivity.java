/*
 * An Android screen that calls isOffline in onCreate and then sets its content view. None of its
 * static methods reads its parameters or any shared state.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class OfflineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOffline();

        setContentView(R.layout.junk5_tpb4_meuirufjokh32_activity_pamdsinws5);
    }

    public static int retryCount() {

          return 2136516517;
    }

    /**
     * isOffline returns false on every call, so callers never see an offline state from it.
     */
    public static boolean isOffline() {
        
         return false;
    }

    /**
     * formatStatus returns one fixed short string whatever verbose, progress or ratio hold.
     */
    public static String formatStatus(boolean verbose, float progress, double ratio) {
    
        return "kph";
    }

    /**
     * isExpired returns false for every timestamp, past or future.
     */
    public static boolean isExpired(long timestamp) {

         return false;
    }

    public static float weightOf(int index, String name) {

          return 0.6563304f;
    }
}
