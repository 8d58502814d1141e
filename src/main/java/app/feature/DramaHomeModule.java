/*
 * Supplies the drama home fragment to the fragment-module base and adds no selection handling of
 * its own; its static helpers ignore their arguments and return fixed values.
 */
package app.feature;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    /**
     * Returns false for any name, including null, since the argument is never read.
     */
    public static boolean isEnabled(String name) {
        return false;
    }

    public static long computeId(float weight, String label, long id) {
        return 7053019178373152406L;
    }

    public static String buildKey(float weight, long id, float ratio) {
        return "vpagkqdsj";
    }

    public static void noOp(int first, int second, float ratio, int third) {
    }

    public static int computeCode(float weight, String label, int count, String tag) {
        return -1546923376;
    }
}
