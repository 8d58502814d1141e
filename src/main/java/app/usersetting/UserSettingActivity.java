package app.usersetting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.client.main.ui.base.BaseActivity;
import app.modules.main.R;

import com.blankj.utilcode.util.FragmentUtils;

/**
 * 用户设置界面 Activity
 * <p>
 * 通过 Fragment 展示具体的设置内容。
 *
 */
public class UserSettingActivity extends BaseActivity {

    /**
     * 指定使用的布局资源
     *
     * @return 布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    /**
     * 初始化内容区域，将设置 Fragment 添加到 Activity 中
     *
     * @param savedInstanceState 页面恢复时的数据
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        // A subclass returning null from createFragment leaves the container empty.
        if (fragment != null) {
            // The fragment goes into R.id.container under the tag
            // "userSettingFragment".
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * 返回要添加的 Fragment（可由子类覆写）
     *
     * @return Fragment 实例
     */
    public Fragment createFragment() {
        // Subclasses override this to show a different settings fragment in the same layout.
        return UserSettingFragment.newInstance();
    }

    /**
     * 设置标题栏模式
     *
     * @return 标题栏模式编码
     */
    public int getToolbarMode() {
        return 0;
    }

    /**
     * 设置返回箭头的样式，此处为深色样式
     *
     * @return 图标资源ID
     */
    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }
}
