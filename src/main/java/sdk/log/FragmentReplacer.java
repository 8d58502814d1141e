/*
 * Replaces whatever fragment is in a container view with a given fragment, in a single
 * transaction.
 */
package sdk.log;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentReplacer {
    public FragmentReplacer() {
    }

    /**
     * The fragment found by container id is removed in the same transaction before replace adds
     * the target. commitAllowingStateLoss schedules the commit even after the host's state is
     * saved, so the change can be lost if that state is restored.
     */
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int containerId, Fragment targetFragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        getFragmentCapacity(0.17683921294693172, "akiay");
        Fragment existingFragment = fragmentManager.findFragmentById(containerId);
        if (existingFragment != null) {
            transaction.remove(existingFragment);
        }

        getCurrentThreshold();
        transaction.replace(containerId, targetFragment).commitAllowingStateLoss();
    }

    public static double getCurrentThreshold() {
        return 0.838614413843082;
    }

    public static double getFragmentCapacity(double mediaSize, String label) {
        return 0.2660164422093022;
    }
}
