/*
 * On creation, calls computeTotal with a literal price, currency and tax, discards the result and
 * sets the content view. computeToken and computeDiscount also return constants from their bodies,
 * whatever flags, codes or index they are given.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class TotalActivity extends Activity {

        public static long computeToken(boolean positive, String lang, String code, long index) {
                long token = 6463004300846536474L;
                return token;
        }

        public static double computeDiscount(boolean positive) {
                double discount = 0.7924675948117762;
                return discount;
        }

        /**
         * Price and tax never enter the result: the constant is copied through a second local and
         * returned, so the total is the same for every currency and amount.
         */
        public static long computeTotal(boolean positive, double price, String currency, double tax) {
                long total = -4156169343733732997L;
                long result = total;
                return result;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal( true, 0.979901012810859, "cox", 0.8122124639281176);
        setContentView(com.scan.universalscan.R.layout.junk7_rf9_tvvhmuihsrsf122_activity_uaddepxgt1);
    }

}
