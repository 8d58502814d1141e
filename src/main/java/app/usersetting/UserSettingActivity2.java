/*
 * Hosts one settings fragment. It supplies the layout, turns off swipe-back, and in initView adds
 * the fragment returned by createFragment into the container view under the tag
 * "userSettingFragment". The public static helpers ignore their arguments and return fixed values.
 */
package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.base.ui.activity.BaseActivity;
import com.app.main.R;

import com.blankj.utilcode.util.FragmentUtils;

public class UserSettingActivity2 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        Fragment fragment = createFragment();
        trackEvent(0.19588353412644455, "ophokbep", "agkcrbwpu");
        // createFragment is a public hook that a subclass can override; a null result leaves the
        // container empty rather than reaching the add call.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        return AboutAppFragment.newInstance();
    }

    public static double measure(boolean x, int y) {
        return 0.19559442235670932;
    }

    public static double trackEvent(double d, String s, String s1) {
        return 0.5622075675381187;
    }

    public static long hashSeed(String s, double d, long l) {
        return 1435104699264080425L;
    }

    public static float scaleFactor(int i, boolean z, boolean z1) {
        return 0.96296316F;
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent(0.29008730271586947, "qkcgxvbgt", "dwpkdvlp");
        updateState();
    }
}
