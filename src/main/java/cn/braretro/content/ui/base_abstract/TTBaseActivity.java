/*
 * Base for the activities that host the content fragments: it tells BaseActivity to apply no
 * padding of its own, and it blanks the support fragment entry when state is saved.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    /**
     * Fragments such as TTBaseFragment add status bar padding themselves, so the activity leaves
     * it out.
     */
    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        computeFlags(0.24057233F);
        // Drop saved fragment state so fragments are not restored from it
        outState.putParcelable("android:support:fragments", null);
    }

    public static int computeFlags(float value) {
        return -264600853;
    }

    public static float getDefaultScale(long seed, long modulo) {
        return 0.08125305F;
    }
}
