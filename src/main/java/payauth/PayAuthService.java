/*
 * Declares the payment-platform authorisation flows. Every flow takes the activity, a device id
 * and showType, and reports through an AuthResultListener. setSdkInfo supplies the SDK info that
 * implementations work with.
 */
package payauth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Authorisation with a payment platform (for Alipay: bind the account for withdrawals, or log in).
 * Implementations are kept per platform type in {@link app.auth4.ServiceRegistry}.
 */
public interface PayAuthService {

    /**
     * Authorises the account through the platform app; the app id is fetched first when missing.
     */
    void authorize(Activity activity, String deviceId, int showType, AuthResultListener listener);

    /**
     * Fetches the platform app id and then resumes the flow that asked for it.
     */
    void requestAuth(Activity activity, String deviceId, int showType);

    /**
     * Unlike requestAuth, which resumes a flow, this form reports the fetched app id, or the
     * failure, to the given listener.
     */
    void fetchAppId(Activity activity, String deviceId, int showType, AuthResultListener listener);

    /**
     * Supplies the SDK info that the other calls of an implementation rely on.
     */
    void setSdkInfo(QfqSdkInfo sdkInfo);

    /**
     * Logs in with the platform account.
     */
    void loginWithAlipay(Activity activity, String deviceId, int showType, AuthResultListener listener);

    /**
     * Told once with the outcome and a message (or the app id when fetching it).
     */
    interface AuthResultListener {
        void onResult(boolean success, String msg);
    }
}
