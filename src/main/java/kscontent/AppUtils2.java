/*
 * Turns the module's url into the feed page fragment, or into no fragment when the url is
 * unusable.
 */
package kscontent;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The Kuaishou feed tab ("KS_CONTENT_TYPE_FEED"). The module's url carries the Kuaishou content
 * id of the page; without a numeric id there is no page for this tab.
 */
public class AppUtils2 extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String contentId = config.getUrl();
        // Only a non-empty run of digits gets through, so parseLong sees no sign or blank; "abc"
        // or "" answer null.
        if (TextUtils.isEmpty(contentId) || !TextUtils.isDigitsOnly(contentId)) {
            return null;
        }
        return QfqKsFeedPageFragment.newInstance(Long.parseLong(contentId));
    }
}
