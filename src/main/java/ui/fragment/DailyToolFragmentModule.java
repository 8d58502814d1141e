/*
 * Picks the daily-tool fragment from the configured module name. Four fixed names map to their
 * fragments, and the method returns null when the config, its name or a match is missing.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;

import app.identify.dailytool.DailyToolFragment;
import app.identify.dailytool.ToolListFragment;
import app.identify.dailytool.ToolListFragment2;
import app.identify.ui.CategoryFragment;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 日常便捷工具
 **/
public class DailyToolFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // A null config or an empty name returns null before the switch, so the switch never sees
        // a null string.
        if (getConfig() == null || StringUtils.isEmpty(getConfig().getName())) {
            return null;
        }

        switch (getConfig().getName()) {
            case "QFQ_DAILY_TOOL":
                return ToolListFragment.newInstance();
            case "QFQ_DAILY_TOOL_2":
                return ToolListFragment2.newInstance();
            case "QFQ_DAILY_TOOL_3":
                return DailyToolFragment.newInstance();
            case "QFQ_SCAN_AUDIT":
                return CategoryFragment.newInstance();
            default:
                return null;
        }
    }
}
