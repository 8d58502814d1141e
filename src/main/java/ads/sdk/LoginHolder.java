/*
 * The three login methods all end in LoginCallback, which carries the member info and the raw
 * server JSON; getMemberInfo reads that info later. The four coin methods share one (id, amount,
 * note) signature and report the new coin count as a string through ResultListener. queryRewards
 * pages through coin records. notifyListener passes a key/value pair to whichever listener
 * setListener stored.
 */
package ads.sdk;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import ads.config.model.UserCoinInfo;
import ads.config.model.UserInfo;

/**
 * 用户账号服务
 * 登录、会员信息和金币记录
 */
public interface LoginHolder {

    interface LoginCallback {
        /**
         * @param userInfo 会员信息
         * @param json     服务端返回的原始数据
         */
        void onSuccess(UserInfo userInfo, String json);

        void onError(String message);
    }

    interface ResultListener {
        /**
         * @param coin 最新的金币数
         */
        void onSuccess(String coin);

        void onError(String message);
    }

    interface RewardCallback {
        void onSuccess(List<UserCoinInfo> rewards);

        void onError(String message);
    }

    /**
     * 接收打开小程序等外部页面的通知
     */
    interface LoginListener {
        void onNotify(String key, String value);
    }

    void logout();

    void openMemberPage(Activity activity, String page);

    void guestLogin(LoginCallback callback);

    UserInfo getMemberInfo();

    void setListener(LoginListener listener);

    void queryRewards(int page, boolean isAsc, RewardCallback callback);

    void addCoin(String id, int amount, String note, ResultListener callback);

    void verifyStatus(String id, int amount, String note, ResultListener callback);

    void notifyListener(String key, String value);

    void reportCoin(String id, int amount, String note, ResultListener callback);

    void loginWithToken(String token, LoginCallback callback);

    void loginWithExtra(String token, JSONObject extra, LoginCallback callback);

    void checkStatus(String id, int amount, String note, ResultListener callback);
}
