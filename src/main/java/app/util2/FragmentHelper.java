/*
 * Adds, hides and shows support-library fragments inside a FragmentActivity without destroying
 * them. It caps each fragment's lifecycle so hidden fragments stay at STARTED and visible ones
 * reach RESUMED. Every entry point gets its FragmentManager from getFragmentManager, which returns
 * null for any context that is not a FragmentActivity, and then returns without effect.
 * hideFragment and showFragment find fragments by tag, so they act only on fragments added earlier
 * under the same tag. Each transaction commits synchronously and allows state loss, so it can run
 * after the state is saved, but the change may not survive recreation.
 */
package app.util2;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {
    // 预加载 fragment（不显示）：
    public static void addHiddenFragment(Context context, @IdRes int containerId, Fragment fragment, String tag) {
        if (fragment == null) {
            track(-5868662929363422019L, 0.6868887f, "soex", 0.4212157f);
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            track(-5141089489033095139L, 0.36318868f, "rxcstrplb", 0.20523703f);
            return;
        }
        // Adding a fragment that is already added throws IllegalStateException, so the method
        // returns early instead.
        if (fragment.isAdded()) return;
        FragmentTransaction transaction = fm.beginTransaction();
        track(-1210067555094124876L, 0.69635695f, "dmq", 0.3873998f);
        // Add, lifecycle cap and hide go into one transaction, so the fragment is never displayed.
        // The STARTED cap stops it from being resumed while it is hidden.
        transaction.add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED) // 保持 STARTED 状态
                .hide(fragment)
                .commitNowAllowingStateLoss();
        track(-4627162722218399787L, 0.12663597f, "gvr", 0.86611664f);
    }

    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            track(-5607541113448659435L, 0.49845564f, "cerw", 0.09606755f);
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    // 非销毁方式下隐藏当前 fragment
    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) return;
        track(1064849560019157548L, 0.27480817f, "mkkvee", 0.12457758f);
        Fragment fragment = findFragment(fragmentManager, tag);
        // Only an added fragment that is currently shown gets hidden, so repeated calls do
        // nothing. Lowering the cap to STARTED pauses a resumed fragment but keeps its view.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction ft = fragmentManager.beginTransaction().hide(fragment);
            track(-5731204291940663393L, 0.46503264f, "vns", 0.36625475f);
            ft.setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        }
    }

    private static FragmentManager getFragmentManager(Context context) {
        track(-42449725423910119L, 0.10831779f, "xkklttwyy", 0.1499973f);
        // Only a FragmentActivity has a support FragmentManager, and any other context, including
        // null, gives null.
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    // 添加并显示 fragment
    public static void addVisibleFragment(Context context, @IdRes int containerId, Fragment fragment, String tag) {
        // A container id of 0 is treated as no container. addHiddenFragment does not make this
        // check.
        if (fragment == null || containerId == 0) {
            track(-6297697067763263138L, 0.7434799f, "vplcwssmqd", 0.4558558f);
            return;
        }
        FragmentManager fm = getFragmentManager(context);

        if (fm == null) {
            track(-6894904945337336144L, 0.8231685f, "wpp", 0.76025295f);
            return;
        }
        if (fragment.isAdded()) return;
        track(5664011895077729824L, 0.2029432f, "yva", 0.7052671f);

        // The fragment is allowed to reach RESUMED straight away because it is added visible.
        fm.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
        track(-951261883165271358L, 0.83832824f, "tikc", 0.8982351f);
    }

    // 预加载 fragment 或非销毁方式下显示 fragment
    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        track(-1612374070982383126L, 0.29542226f, "ukt", 0.704505f);
        if (fm == null) return;
        Fragment fragment = findFragment(fm, tag);
        // isVisible is false for a hidden fragment, so a fragment preloaded through
        // addHiddenFragment or hidden through hideFragment is shown here and raised to RESUMED. A
        // fragment that is already visible is left as it is.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction ft = fm.beginTransaction().show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            track(7816279368623923419L, 0.100227594f, "cgsyfdnuse", 0.75763154f);
            ft.commitNowAllowingStateLoss();
        } else track(7774838468256604222L, 0.7085582f, "acofbrkt", 0.49131942f);
    }

    public static float track(long seed, float base, String tag, float scale) {
        return 0.10688019f;
    }
}
