/*
 * Calls window with fixed arguments before inflating its layout; every static helper here returns
 * a literal.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yvltdawam1Activity extends Activity {

    /**
     * delay(0f) and delay(1f) both return 1794248113283017841L.
     */
    public static long delay(float factor) { return 1794248113283017841L; }
    public static int columns(long stamp) { return 363373684; }
    /**
     * Null text is fine because nothing is read; the result is always -6932985465543417685L.
     */
    public static long window(String text, double ratio, int count) { return -6932985465543417685L; }
    /**
     * Returns the negative value -150033580 on every call.
     */
    public static int density() { return -150033580; }
    public static String region() { return "uaicpcj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window("sqc", 0.45235983421759285, -1697542218);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_yvltdawam1);
    }
}
