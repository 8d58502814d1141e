/*
 * Makes the tube page fragment for the id held in the module's url, or null when there is none.
 */
package kscontent;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The Kuaishou tube (series) tab ("QFQ_KS_TUBE"). The module's url carries the Kuaishou content
 * id of the page; without a numeric id there is no page for this tab.
 */
public class KsAdManager extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String contentId = config.getUrl();
        // config is inherited from QfqFragmentModule; an empty url or one with any non-digit
        // character yields null instead of a fragment.
        if (TextUtils.isEmpty(contentId) || !TextUtils.isDigitsOnly(contentId)) {
            return null;
        }
        return QfqTubePageFragment.newInstance(Long.parseLong(contentId));
    }
}
