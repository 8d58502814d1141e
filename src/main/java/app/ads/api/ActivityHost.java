/*
 * Implementations return the screen's Activity and, for pages hosted in a Fragment, that Fragment.
 * Callers must handle a null Fragment.
 */
package app.ads.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The screen a web bridge works in: the Activity it runs in and, when the page sits in a Fragment,
 * that Fragment (null otherwise).
 */
public interface ActivityHost {
    Activity getActivity2();

    Fragment getFragment();

    Activity getHostActivity();
}
