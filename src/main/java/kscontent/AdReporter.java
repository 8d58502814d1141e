/*
 * Builds the content page fragment for its tab from the module's url.
 */
package kscontent;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The Kuaishou short-video content tab ("QFQ_KS_CONTENT"). The module's url carries the Kuaishou
 * content id of the page; without a numeric id there is no page for this tab.
 */
public class AdReporter extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String contentId = config.getUrl();
        // isDigitsOnly rejects signs, blanks and decimal points, so "-5" or "12 " answer null
        // before parseLong is reached.
        if (TextUtils.isEmpty(contentId) || !TextUtils.isDigitsOnly(contentId)) {
            return null;
        }
        return QfqKsContentPageFragment.newInstance(Long.parseLong(contentId));
    }
}
