/*
 * A profile screen built on the settings list: an avatar and nickname header, a balance and
 * withdraw section for logged-in users, and the inherited menu rows in the v2 item layout.
 * onCreateView sets up the header, then the money section, then the list. Balance updates come
 * from a user-service observer registered with this fragment and removed in onDestroy. The
 * withdraw button opens the URL stored under "withdrawUrl" in the arguments, or a fallback built
 * from the activity service.
 */
package app.usersetting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.module.main.R;

import adsdk.core.component.debug.DebugInfoActivity;

import app.sdk.ServiceLocator;

import app.feed.UserViewModel;

import app.webview.titlebar.TitleBarConfig;

import user.UserInfo;
import user.UserProfile;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserProfileFragment extends SettingListFragment {
    public static UserProfileFragment newInstance() {
        // With a null URL no "withdrawUrl" argument is stored, so openWithdraw uses its fallback
        // URL.
        return newInstanceWithUrl(null);
    }

    private void bindUserHeader() {
        UserProfile userInfo = ServiceLocator.getUserService().getUserInfo();
        ImageView ivAvatar = findViewById(R.id.iv_logo);
        // The image loader is used only when there is a profile with a non-empty avatar. The
        // default head image is passed as both fallback images, and it is set directly in every
        // other case.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
            QfqImageUtil.load(ivAvatar, userInfo.avatar, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            ivAvatar.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // 连续点击7次打开调试信息页
        ivAvatar.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                DebugInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }
        });
        // With no profile the name is set to an empty string.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    private void showBalance(UserInfo checkInState) {
        // A null state leaves the balance text as it was.
        if (checkInState != null) {
            try {
                SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(checkInState.coins));
                // The amount part is drawn at 15 dp after the coin count, so 1200 coins with
                // amount 0.12 reads "1200 ≈ 0.12元" with the second part smaller. Any exception
                // while formatting is printed and the old text stays.
                ssb.append(String.format(" ≈ %s元", checkInState.amount), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, ssb);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static UserProfileFragment newInstanceWithUrl(String url) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(url)) {
            bundle.putString("withdrawUrl", url);
        }
        UserProfileFragment userProfileFragment = new UserProfileFragment();
        userProfileFragment.setArguments(bundle);
        return userProfileFragment;
    }

    private void setupMoneySection() {
        // Logged-out users get a hidden section, with no fetch, no observer and no withdraw click
        // handler.
        if (ServiceLocator.getAccountService().isLoggedIn()) {
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            // The fetch is started first, then showBalance is registered as the observer with this
            // fragment as owner.
            UserViewModel.getInstance().fetchUserExt();
            ServiceLocator.getUserService().observeUser(this, this::showBalance);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
        } else {
            findViewById(R.id.ll_money).setVisibility(View.GONE);
        }
    }

    private void openWithdraw() {
        String withdrawUrl = null;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        }
        // A missing or empty argument falls back to the string from getVersionName with
        // "account/withdraw" appended.
        if (TextUtils.isEmpty(withdrawUrl)) {
            withdrawUrl = ServiceLocator.getActivityService().getVersionName() + "account/withdraw";
        }
        // The page opens with the pull-to-refresh setting turned off.
        ServiceLocator.getActivityService().initSdk(getActivity(), new TitleBarConfig().setUrl(withdrawUrl).setHasRefresh(false));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindUserHeader();
        setupMoneySection();
        setupList();
    }

    @Override
    public void onDestroy() {
        // This removes the observer before super.onDestroy, and it runs even when no observer was
        // registered because the user was logged out.
        ServiceLocator.getUserService().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }
}
