/*
 * Supplies the plain recognition page: each call returns IdentifyIndexFragment.newInstance()
 * without reading the module config.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

import app.identify.ui.IdentifyIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 识图简约版面
 **/
public class PlainFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return IdentifyIndexFragment.newInstance();
    }
}
