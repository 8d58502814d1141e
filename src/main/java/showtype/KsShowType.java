/*
 * A fragment module that builds a Kuaishou content page fragment from the content id found in the
 * module config's url.
 */
package showtype;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The Kuaishou short-video tab with the round and floating red packets ("native_ks_show"). The
 * module's url carries the Kuaishou content id of the page; without a numeric id there is no page.
 */
public class KsShowType extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String contentId = config.getUrl();
        // Null means no page. The url "123" gives id 123, while "" or "12a" give null.
        if (TextUtils.isEmpty(contentId) || !TextUtils.isDigitsOnly(contentId)) {
            return null;
        }
        return KsContentPageShowFragment.newInstance(Long.parseLong(contentId));
    }
}
