/*
 * Supplies the QR-code creation page: each call returns CreateQrCodeFragment.newInstance(true)
 * without reading the module config.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

import app.identify.ui.CreateQrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 二维码制作
 **/
public class SimpleFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }
}
