/*
 * Shows the about screen by reusing the parent's settings list in its own layout, and turns the
 * app logo into a hidden entry that opens a web page after seven quick taps.
 */
package app.usersetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.modules.main.R;

import com.blankj.utilcode.util.ClickUtils;

import app.util2.WebPageLauncher;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 关于页面 Fragment
 * <p>
 * 功能内容：
 * - 展示设置条目列表，如版本、隐私政策、用户协议等
 * - 隐藏入口：连续点击 Logo 7 次触发
 *
 */
public class AboutAppFragment extends SettingsListFragment {

    /**
     * 创建 AboutAppFragment 实例
     * @return Fragment 实例
     */
    public static AboutAppFragment newInstance() {
        Bundle args = new Bundle();
        AboutAppFragment fragment = new AboutAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 返回当前页面的布局资源 ID（列表样式 fragment 布局）
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    /**
     * 视图创建完毕后初始化内容与点击事件
     * @param savedInstanceState 上次状态（未使用）
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Builds settingItems first and then attaches the adapter that reads them, so the list is
        // filled before any row binds.
        setupRecyclerView(); // 初始化条目列表（如版本、隐私、协议等）

        // 初始化 logo 图标并设置隐藏入口（连点触发）
        ImageView ivLogo = findViewById(R.id.iv_logo);
        // The launcher icon is looked up by its resource name at runtime, so the logo shows
        // whichever mipmap named ic_launcher the app ships.
        ivLogo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));

        // Seven taps with no more than 800 ms between them open the page; each earlier tap goes to
        // onBeforeTriggerClick, which does nothing here.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onBeforeTriggerClick(View v, int clickCount) { }

            @Override
            public void onTriggerClick(View v) {
                // 连续点击7次触发
                WebPageLauncher.openAboutPage(getActivity());
            }
        });
    }
}
