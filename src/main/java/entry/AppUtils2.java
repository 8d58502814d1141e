/*
 * Tab module whose createFragment returns whatever ScanTabFragment.newInstance builds, on each
 * call.
 */
package entry;

import androidx.fragment.app.Fragment;

import app.optimizer.module.phone.ui.filescan.ScanTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The phone optimize tab of the audit build ("audit_4_phone_optimize"): the file scan manager
 * with its picture, video, app and music tabs.
 */
public class AppUtils2 extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ScanTabFragment.newInstance();
    }
}
