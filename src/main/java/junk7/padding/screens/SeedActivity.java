/*
 * Shows one layout after calling hashSeed with a literal seed, factor and input and throwing away
 * the long it returns. readLabel, hashSeed, buildTag and computeStamp each return a literal from
 * their bodies, with readLabel and hashSeed copying it through a second local first.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

public class SeedActivity extends Activity {

        public static String readLabel() {
                String label = "vsysuoals";
                String result = label;
                return result;
        }

        /**
         * No hashing takes place: seed, factor and input are not read, so every call returns the
         * same value.
         */
        public static long hashSeed(long seed, long factor, String input) {
                long seedValue = 7056418089524680693L;
                long hash = seedValue;
                return hash;
        }

        public static String buildTag(double width, double height) {
                String tag = "uvbvc";
                return tag;
        }

        public static long computeStamp(float seed, double offset, boolean flag) {
                long result = 348837232884834679L;
                return result;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(8913136116376879620L, -6083468753263765967L, "sstcmbbpo");
        setContentView(com.scan.universalscan.R.layout.junk7_rhn7_nlkfsoapq144_activity_dmbgw3);
    }

}
