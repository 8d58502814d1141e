/*
 * Supplies the user-center tab: createFragment builds a UserCenterFragment whose arguments set
 * both ad gap values to 65.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import client.core.main.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 原生“我的”
 */
public class MineModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }
}
