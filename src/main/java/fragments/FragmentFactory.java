/*
 * Builds a Fragment on demand and receives a Context and a DrawLoadListener through attach.
 */
package fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import listener.DrawLoadListener;

public interface FragmentFactory {
    Fragment createFragment();

    void attach(Context context, DrawLoadListener listener);
}
