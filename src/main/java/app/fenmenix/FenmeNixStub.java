/*
 * A BaseViewHelper whose execute does nothing. FenmeNixManager's channel helper forwards isNamed
 * and isTagged to it when one is supplied. The static methods ignore their arguments and return
 * fixed values.
 */
package app.fenmenix;

import app.ads.api.BaseViewHelper;

public class FenmeNixStub extends BaseViewHelper {
    @Override
    public void execute() {

    }
    public static long returnFixedLongB() {
        return -5509442436675743254L;
    }

    public static float returnFixedFloat(int code, String label, int score, long timestamp) {
        return 0.78948915f;
    }

    public static boolean returnFixedBoolean(float ratio, double value, long count, long timestamp) {
        return true;
    }

    public static long returnFixedLong(int total, long sum, String label, String name) {
        return 5524795634634515095L;
    }
}
