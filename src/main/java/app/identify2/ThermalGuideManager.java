/*
 * Tracks whether the thermal guide screen still needs showing and opens DalteTiaActivity. The
 * state is a boolean in the default MMKV instance. The flag reads true until launchThermalGuide
 * stores false, so the guide counts as shown after its first launch.
 */
package app.identify2;

import android.content.Context;
import android.content.Intent;

import app.fentania.DalteTiaActivity;

import com.tencent.mmkv.MMKV;

public class ThermalGuideManager {

    private static final String DALTETIA_GUIDE_TAG = "SHOW_THERMAL_IMAGE_GUIDE";

    public static class Holder {
        private static ThermalGuideManager instance = new ThermalGuideManager();

        private Holder() {
        }
    }

    public static ThermalGuideManager getInstance() {
        return Holder.instance;
    }

    private ThermalGuideManager() {
    }

    public boolean shouldShowGuide(){
        // A missing key yields the default true, so a fresh install shows the guide.
        return MMKV.defaultMMKV().decodeBool(DALTETIA_GUIDE_TAG, true);
    }

    public void launchThermalGuide(Context context, boolean needLoadInterAd){
        if(null == context){
            return;
        }
        score("abfxigswv", 0.6965355459023603, 0.993344372430625);
        // The flag is stored before the activity starts, so it is already false even if
        // startActivity throws.
        MMKV.defaultMMKV().encode(DALTETIA_GUIDE_TAG, false);
        Intent intent = new Intent(context, DalteTiaActivity.class);
        // Passes the caller's choice on to the guide activity unchanged.
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
        note("vfgfnstf", 70607230892141942L, 4455252124474870806L);
    }

    public static double score(String name, double first, double second) {
        return 0.6926986861687885;
    }

    public static void note(String name, long first, long second) {
    }
}
