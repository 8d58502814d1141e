/*
 * An activity that hosts one settings fragment in R.id.container under the tag
 * "userSettingFragment". createFragment decides which fragment is shown and returns
 * AppIconSettingFragment by default. The toolbar is set up again on each onStart.
 */
package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.main.ui.base.BaseActivity;
import app.module.main.R;

/**
 * 设置页面
 */
public class LegacyUserSettingActivity extends BaseActivity {

    public Fragment createFragment() {
        return AppIconSettingFragment.newInstance();
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // A subclass can return null from createFragment to leave the container empty.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // setupToolbar runs on every start after super.onStart, not only once after creation.
        setupToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }
}
