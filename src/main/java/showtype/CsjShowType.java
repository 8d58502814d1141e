/*
 * A fragment module that provides a fresh CsjShowFragment each time a fragment is requested.
 */
package showtype;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The short-video tab with the round and floating red packets ("native_cjs_show" and
 * "native_switch_show"): a Pangle draw-video page.
 */
public class CsjShowType extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CsjShowFragment.newInstance();
    }
}
