/*
 * Provides user data to the SDK from two sources. getUserInfo mirrors the account fields of
 * UserViewModel's current user into one MutableUserInfo and copies only when that user changes.
 * setUserInfo publishes level, balance and points as a UserInfoModel through LiveData, which
 * observers watch and the getters read. saveUserInfo reports a jump address to the backend only
 * when the user label matches the configured anchor.
 */
package app.net;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.core.data.network.ApiRequest;

import org.json.JSONObject;

import app.feed.UserInfo;
import app.feed.UserViewModel;

import ads.sdk.ServiceManager;
import ads.sdk.UserInfoHelper;
import ads.sdk.UserInfoProvider;

import usermodel.UserInfoModel;
import user.MutableUserInfo;

/**
 * 用户信息提供实现
 */
public class UserStateManager implements UserInfoProvider {

    /**
     * The same instance is returned by every getUserInfo call and updated in place, so callers
     * holding it see later changes.
     */
    private MutableUserInfo userInfo;
    private final MutableLiveData<UserInfoModel> userLiveData;

    /**
     * The last UserViewModel user copied, compared with equals so that repeat calls skip the copy.
     */
    private UserInfo lastUser;

    public UserStateManager() {
        userLiveData = new MutableLiveData<>();
        userInfo = new MutableUserInfo();
    }

    @Override
    public String getName() {
        return UserInfoHelper.className(this);
    }

    @Override
    public MutableUserInfo getUserInfo() {
        synchronized (userInfo) {
            // 快速检查是否有更新
            UserInfo currentUser = UserViewModel.getInstance().getUserInfo();

            // A null current user leaves the previously copied fields as they are.
            if (currentUser != null && (lastUser == null || !currentUser.equals(lastUser))) {
                // 只在用户信息变化时复制字段
                lastUser = currentUser;

                userInfo.alipay = currentUser.alipay;
                userInfo.userId = currentUser.userId;
                userInfo.icon = currentUser.icon;
                userInfo.idcard = currentUser.idcard;
                userInfo.isNewMember = currentUser.isNewMember;
                userInfo.mobile = currentUser.mobile;
                userInfo.name = currentUser.name;
                userInfo.nickname = currentUser.nickname;
                userInfo.shareCode = currentUser.shareCode;
                userInfo.time = currentUser.time;
                userInfo.wechat = currentUser.wechat;
            }
        }
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        // Reads UserViewModel's loading flag, and a null value counts as not logged in.
        return UserViewModel.getInstance().loadingLiveData.getValue() != null && UserViewModel.getInstance().loadingLiveData.getValue();
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super UserInfoModel> observer) {
        userLiveData.observe(owner, observer);
    }

    @Override
    public void setUserInfo(UserInfoModel userInfo) {
        if (userInfo == null) {
            return;
        }
        UserInfoModel userInfoModel = userLiveData.getValue();
        if (userInfoModel != null) {
            // An update whose level, balance and points all equal the current value is dropped, so
            // a change in other fields alone is never published.
            if (userInfoModel.level == userInfo.level
                    && userInfoModel.balance == userInfo.balance
                    && userInfoModel.points == userInfo.points) {
                return;
            }
        }
        // setValue applies at once on the main thread. From other threads postValue applies later,
        // so until then the getters and the next comparison still see the previous value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(userInfo);
        } else {
            userLiveData.postValue(userInfo);
        }
    }

    @Override
    public boolean isVip() {
        return getUserInfo().isVip();
    }

    @Override
    public UserInfoModel getCachedUserInfo() {
        return userLiveData.getValue();
    }

    @Override
    public void refreshUserInfo(LifecycleOwner viewLifecycleOwner) {

        // Only detaches every observer tied to this owner; no data is loaded.
        userLiveData.removeObservers(viewLifecycleOwner);
    }

    @Override
    public void saveUserInfo(String userLabel, String jumpAddress, String url) {
        if (TextUtils.isEmpty(jumpAddress)) {
            return;
        }
        ServiceManager.getConfigApi().loadConfigJson(jsonObject -> {
            String labelAnchor = null;
            if (jsonObject != null) {
                labelAnchor = jsonObject.optString("userLabelAnchor");
            }
            // Without a configured anchor "npVideo" is used, so only that label triggers the
            // request.
            if (TextUtils.isEmpty(labelAnchor)) {
                labelAnchor = "npVideo";
            }
            if (labelAnchor.equals(userLabel)) {
                // The value joins both parts with "|", and a null url becomes empty: jumpAddress
                // "a" with url null sends "a|". The listener overrides nothing, so the response is
                // not used here.
                ApiRequest.createGet(ServiceManager.getRewardAdApi().getRewardStatus(), "Home/SetMemberFlag")
                        .putParam("type", 1)
                        .putParam("value", String.format("%s|%s", TextUtils.isEmpty(jumpAddress) ? "" : jumpAddress, TextUtils.isEmpty(url) ? "" : url))
                        .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                        });
            }
        });
    }

    @Override
    public int getCoinBalance() {
        // Returns 0 until a UserInfoModel has been set; getBalance and getLevel follow the same
        // rule.
        return userLiveData.getValue() != null ? userLiveData.getValue().points : 0;
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().balance : 0.00;
    }

    @Override
    public int getLevel() {
        return userLiveData.getValue() != null ? userLiveData.getValue().level : 0;
    }

    @Override
    public String getVersion() {
        return null;
    }
}
