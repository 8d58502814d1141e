package ui.fragment;

import androidx.fragment.app.Fragment;

import app.tools.identify.feature.identify.ui.ScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * tool
 **/
public class ToolFragmentModule extends QfqFragmentModule {
    /**
     * Always returns a new scan fragment; the module config is not read.
     */
    @Override
    public Fragment createFragment() {
        return ScanFragment.newInstance();
    }
}
