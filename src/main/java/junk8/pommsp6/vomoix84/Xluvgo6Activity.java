/*
 * Activity that calls toScaledLimit with a negative long, discards the result, then sets its
 * layout; the helpers return fixed values or do nothing.
 */
package junk8.pommsp6.vomoix84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xluvgo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScaledLimit(-1124424703118649913L);
        setContentView(R.layout.junk8_pommsp6_vomoix84_activity_xluvgo6);
    }

    public static float computeWidth(float scale, int count, String text){
        return 0.9477186F;
    }

    public static String mergeTags(String first, String second){
        return "jxdqureko";
    }

    public static void flushLog(){
    }

    /**
     * The limit is neither scaled nor read: -1124424703118649913 from onCreate yields
     * 8651137431774454817, as does any other input.
     */
    public static long toScaledLimit(long limit){
        return 8651137431774454817L;
    }

    public static double sampleRatio(){
        return 0.8915861088209455;
    }
}
