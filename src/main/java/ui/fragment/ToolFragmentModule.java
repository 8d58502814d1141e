/*
 * Supplies the certificate scanning page: each call returns CertificateScanFragment.newInstance()
 * without reading the module config.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

import app.identify.core.module.core.ui.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * tool
 **/
public class ToolFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }
}
