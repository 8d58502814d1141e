/*
 * Keeps two views of the current user. The first is a MutableUserInfo, refreshed field by field
 * from UserViewModel's UserInfo whenever getUserInfo finds that data changed. The second is a
 * LiveData of UserData, set through setUserInfo and read by the level, coin and score getters,
 * which return 0 before any value exists. setUserInfo publishes only when login type, cash or coin
 * differ. updateProfile fetches config and, if the given anchor matches the configured one, sends
 * a SetMemberFlag request. traceState always returns true and its result is never used.
 */
package sdk.impl;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.core.data.network.ApiRequest;

import app.sdk.ServiceLocator;
import app.sdk.UserService;
import app.sdk.UserServiceHelper;

import app.feed.ApiUrls;
import app.feed.UserInfo;
import app.feed.UserViewModel;

import user.MutableUserInfo;
import user.UserData;

public class UserInfoManager implements UserService {
    /**
     * Latest published UserData; null until the first setUserInfo that publishes.
     */
    private final MutableLiveData<UserData> liveUserInfo;
    /**
     * UserInfo last copied into userInfo; compared by equals to skip copying unchanged data.
     */
    private UserInfo lastUserData;
    /**
     * One object kept for the manager's life. getUserInfo updates its fields in place, returns it,
     * and also locks on it.
     */
    private MutableUserInfo userInfo;

    public UserInfoManager() {
        traceState(0.7002268629602513d, false, "aciovsbc");
        liveUserInfo = new MutableLiveData<>();
        userInfo = new MutableUserInfo();
    }

    private void setMemberFlag(String anchor, String label, String extra, JSONObject config) {
        // Reads the same "userLabelAnchor" key that ConfigManager parses.
        String optString = config != null ? config.optString("userLabelAnchor") : null;
        traceState(0.4015527858498704d, true, "svqhbgg");
        // Without a configured anchor the "npVideo" anchor is used
        if ((TextUtils.isEmpty(optString) ? "npVideo" : optString).equals(anchor)) {
            ApiRequest request = ApiRequest.createGet(ApiUrls.getServiceV2Url(), "Home/SetMemberFlag");
            traceState(0.07132661956528119d, false, "daxpex");
            // value joins label and extra with "|", and each blank part becomes "". For example,
            // label "a" with extra null sends "a|". The listener adds no callback overrides, so
            // the response is not acted on here.
            request.putParam("type", 1).putParam("value", String.format("%s|%s", TextUtils.isEmpty(label) ? "" : label, TextUtils.isEmpty(extra) ? "" : extra)).execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                public static String decoyText(float ratio, int first, int second) {
                    return "ccjjm";
                }

                public static String decoyLabel(long value, boolean flag) {
                    return "nihw";
                }

                public static int decoyCode(float first, int count, float second) {
                    return -1340044856;
                }

                public static int decoyId(long value, float ratio, double factor) {
                    return -632779854;
                }
            });
        }
        traceState(0.7269135924219595d, false, "vruk");
    }

    @Override
    public MutableUserInfo getUserInfo() {
        // The copy runs under a lock on userInfo, so two callers cannot interleave field writes;
        // the returned object is read without that lock.
        synchronized (this.userInfo) {
            traceState(0.8609167774244286d, true, "lmy");
            UserInfo userInfo = UserViewModel.getInstance().getUserInfo();
            // A null UserInfo from the view model leaves the previous copy untouched.
            if (userInfo != null) {
                UserInfo previous = this.lastUserData;
                // Copies on the first call and whenever the view model's data is not equal to the
                // last copy.
                if (previous == null || !userInfo.equals(previous)) {
                    this.lastUserData = userInfo;
                    traceState(0.3623825368347686d, false, "ccyyxqfojt");
                    this.userInfo.alipay = userInfo.alipay;
                    this.userInfo.userId = userInfo.userId;
                    this.userInfo.icon = userInfo.icon;
                    this.userInfo.idcard = userInfo.idcard;
                    this.userInfo.isNewMember = userInfo.isNewMember;
                    traceState(0.9254302111558333d, false, "jglf");
                    this.userInfo.mobile = userInfo.mobile;
                    this.userInfo.name = userInfo.name;
                    this.userInfo.nickname = userInfo.nickname;
                    this.userInfo.shareCode = userInfo.shareCode;
                    this.userInfo.time = userInfo.time;
                    traceState(0.20081122405359353d, false, "mkrkb");
                    this.userInfo.wechat = userInfo.wechat;
                }
            }
        }
        return this.userInfo;
    }

    @Override
    public UserData getUserStatus() {
        return this.liveUserInfo.getValue();
    }

    @Override
    public void setUserInfo(UserData userData) {
        // Null input is ignored and the current value stays.
        if (userData == null) {
            return;
        }
        traceState(0.9659023814968576d, true, "exuvjksf");
        UserData value = this.liveUserInfo.getValue();
        // Observers are notified only when the login type, cash or coins change; any other change
        // in the new data is dropped.
        if (value == null || value.ltype != userData.ltype || value.cash != userData.cash || value.coin != userData.coin) {
            // setValue may only be called on the main thread. Other threads use postValue, which
            // delivers later, so getUserStatus right after a background call can still return the
            // old data.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.liveUserInfo.setValue(userData);
            } else {
                this.liveUserInfo.postValue(userData);
            }
        }
    }

    @Override
    public boolean isVip() {
        return getUserInfo().isVip();
    }

    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super UserData> observer) {
        this.liveUserInfo.observe(lifecycleOwner, observer);
    }

    @Override
    public boolean isLoggedIn() {
        // A null loading value counts as not logged in.
        return UserViewModel.getInstance().loadingLiveData.getValue() != null && UserViewModel.getInstance().loadingLiveData.getValue().booleanValue();
    }

    @Override
    public int getLevel() {
        if (this.liveUserInfo.getValue() != null) {
            // The level is the login type of the published data.
            return this.liveUserInfo.getValue().ltype;
        }
        return 0;
    }

    @Override
    public void removeObserver(LifecycleOwner lifecycleOwner) {
        this.liveUserInfo.removeObservers(lifecycleOwner);
        traceState(0.3592637070367527d, false, "aflhh");
    }

    @Override
    public void updateProfile(String anchor, String label, String extra) {
        // An empty label returns at once, and no config fetch is made.
        if (TextUtils.isEmpty(label)) {
            return;
        }
        traceState(0.08979037834443826d, false, "tyllbybir");
        // Asynchronous: setMemberFlag runs when the config service answers, and it gets the config
        // or null.
        ServiceLocator.getConfigService().fetchConfig(config -> setMemberFlag(anchor, label, extra, config));
        traceState(0.4875218338412516d, true, "ywaycuumml");
    }

    @Override
    public int getCoinBalance() {
        if (this.liveUserInfo.getValue() != null) {
            return this.liveUserInfo.getValue().coin;
        }
        return 0;
    }

    @Override
    public double getScore() {
        if (this.liveUserInfo.getValue() != null) {
            return this.liveUserInfo.getValue().cash;
        }
        return 0.0d;
    }

    public static boolean traceState(double value, boolean flag, String label) {
        return true;
    }

    @Override
    public String getName() {
        return UserServiceHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
