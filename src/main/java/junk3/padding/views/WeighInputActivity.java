/*
 * Calls weighInput once while being created, discards the float it returns, and inflates a fixed
 * layout; normalizeText and computeOffset are not called here.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class WeighInputActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeighInputActivity.weighInput(0.63263905f, "srhqt", -1089224987909320172L, -8167534304053670739L);
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_fytwqvl10);
    }

    /**
     * The weight and both longs are ignored, so the result is fixed.
     */
    public static float weighInput(float weight, java.lang.String text, long first, long second) {
        return 0.37322718F;
    }

    /**
     * The input is not normalized or read; any text, null included, maps to the same string.
     */
    public static java.lang.String normalizeText(java.lang.String text) {
        return "etqgydi";
    }

    /**
     * Text and factor have no bearing on the returned double.
     */
    public static double computeOffset(java.lang.String text, float factor) {
        return 0.9740286616551902d;
    }
}
