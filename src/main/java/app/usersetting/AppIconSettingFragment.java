/*
 * A settings screen that shows the inherited menu list with the launcher icon as its logo, where
 * seven quick taps on the logo open the debug info activity. newInstance attaches an empty
 * argument Bundle, and onCreateView fills the list before it wires the logo.
 */
package app.usersetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.module.main.R;

import adsdk.core.component.debug.DebugInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 设置页面
 */
public class AppIconSettingFragment extends SettingListFragment {

    public static AppIconSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        AppIconSettingFragment userSettingFragment = new AppIconSettingFragment();
        userSettingFragment.setArguments(bundle);
        return userSettingFragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // setupList fills the items list and attaches the adapter, so the view must hold a
        // recyclerView before this runs.
        setupList();
        ImageView ivLogo = findViewById(R.id.iv_logo);
        // The icon is looked up by its resource name "ic_launcher" and not by a generated id.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // 连续点击7次打开调试信息页
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                DebugInfoActivity.start(getActivity());
            }

            // Taps before the seventh do nothing on this screen.
            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }
        });
    }
}
