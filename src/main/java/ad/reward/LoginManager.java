/*
 * Implements AccountService by posting login requests through ApiClient and turning the reply into
 * a UserAccount. login and loginWithExtra put the account into a JSON body, and refreshLogin sends
 * an empty one; all three go through requestLogin, which adds device identifiers before posting. A
 * reply with a model and status 0 is stored as account info in AdSdkManager. getUserAccount reads
 * that stored info and logout clears it. After a successful login the ad SDK is left alone if it
 * is already loaded; otherwise it is shown or preloaded.
 */
package ad.reward;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AccountService;
import ads.AdSdk;

import ads.data.UserAccount;
import ads.data.UserInfoBean;
import app.ads4.AdSdkManager;
import codec.StringDecoder;
import app.net.ApiClient;
import app.util.DeviceUtils2;

public class LoginManager implements AccountService {
    /**
     * Holds a single session listener that each setSessionListener call replaces; while it is
     * null, notifySession does nothing.
     */
    private SessionListener listener;

    @Override
    public void login(String account, LoginCallback callback) {
        // A null or empty account is rejected before any request is sent.
        if (DeviceUtils2.isNullOrEmpty(account)) {
            trackLong(3358445398998857931L);
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), account);
        } catch (JSONException e) {
            trackLong(-5854856475383394531L);
            e.printStackTrace();
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        requestLogin(jsonObject, callback);
        checkFlag();
    }

    @Override
    public void loginWithExtra(String account, JSONObject extraParams, LoginCallback callback) {
        // A null extraParams is an error. With an empty account the extras are sent without an
        // account field.
        if (null != extraParams) {
            if (!DeviceUtils2.isNullOrEmpty(account)) {
                try {
                    // The caller's own extraParams object is modified and then sent as the request
                    // body.
                    extraParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), account);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                trackFloat(0.5154888F, true, -4416122262061615719L);
            }
            noOp();
            requestLogin(extraParams, callback);
        } else {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifySession(String key, String msg) {
        if (null != listener) {
            checkFlag();
            listener.onSessionUpdate(key, msg);
        }
    }

    @Override
    public UserAccount getUserAccount() {
        // Returns null when there is no stored account info or it has no model; otherwise a new
        // UserAccount is built on every call.
        if (null == AdSdkManager.getInstance().getAccountInfo() || null == AdSdkManager.getInstance().getAccountInfo().getModel()) {
            return null;
        }
        checkFlag();
        return buildUserInfo(AdSdkManager.getInstance().getAccountInfo());
    }

    @Override
    public void refreshLogin(LoginCallback callback) {
        // A null body makes requestLogin start from an empty JSON object.
        requestLogin(null, callback);
        trackFloat(0.86779976F, false, -6346314073463195085L);
    }

    @Override
    public void logout() {
        // Clears the stored account, so getUserAccount returns null until the next successful
        // login.
        AdSdkManager.getInstance().setAccountInfo(null);
        noOp();
    }

    @Override
    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
        checkFlag();
    }

    private void requestLogin(JSONObject jsonObject, LoginCallback callback) {
        if (null == jsonObject) {
            noOp();
            jsonObject = new JSONObject();
        }
        try {
            String adId = DeviceUtils2.getSettingsValue(AdSdkManager.getInstance().getContext());
            noOp();
            String imei = DeviceUtils2.getEmptyString(AdSdkManager.getInstance().getContext());
            // Each device identifier is added only when it is non-empty, so the body can go out
            // with neither of them.
            if (!DeviceUtils2.isNullOrEmpty(adId)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            }
            if (!DeviceUtils2.isNullOrEmpty(imei)) {
                trackFloat(0.7859255F, true, -1082369703301852849L);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
            }
            trackFloat(0.33020008F, false, -9168380363532380257L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The post reports to the same callback either way: a response goes to
        // handleLoginResponse, and a network error goes straight to onError.
        ApiClient.getInstance().post(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, result -> handleLoginResponse(callback, result), error -> callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void handleLoginResponse(LoginCallback callback, JSONObject result) {
        if (null != result) {
            checkFlag();
            UserInfoBean userInfoBean = new Gson().fromJson(result.toString(), UserInfoBean.class);
            // Success requires a parsed bean, a non-null model and status 0; anything else,
            // including a null result, falls through to the error below.
            if (null != userInfoBean && null != userInfoBean.getModel() && userInfoBean.getStatus() == 0) {
                noOp();
                // The account is stored before onSuccess runs, so getUserAccount already returns
                // it inside the callback.
                AdSdkManager.getInstance().setAccountInfo(userInfoBean);
                callback.onSuccess(buildUserInfo(userInfoBean), result.toString());
                // If the ad SDK is already loaded, nothing more happens. Otherwise tryShow(true)
                // is tried, and preload runs only when tryShow returns false.
                if (AdSdk.getInstance().isLoaded()) {
                    noOp();
                    return;
                }
                if (AdSdk.getInstance().tryShow(true)) {
                    noOp();
                    return;
                }
                AdSdk.getInstance().preload();
                checkFlag();
                return;
            }
        }
        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackFloat(0.017785728F, false, -3737770853339015063L);
    }

    private UserAccount buildUserInfo(UserInfoBean infoBean) {
        UserAccount userAccount = new UserAccount();
        trackLong(7492287481681993688L);
        // Coin comes from the ext part of the bean, while id and the new-member flag come from the
        // model.
        userAccount.setCoin(infoBean.getExt().getCoin());
        userAccount.setId(infoBean.getModel().getId());
        userAccount.setNewMember(infoBean.getModel().isNewMember());
        // The registration time is parsed with a decoded pattern in the device's default locale.
        DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

        try {
            checkFlag();
            // If the time cannot be parsed, registTime is simply left unset and the account is
            // still returned.
            userAccount.setRegistTime(dateFormat.parse(infoBean.getModel().getTime()));
        } catch (ParseException e) {
        }

        return userAccount;
    }

    public static boolean checkFlag() {
        return false;
    }

    public static void noOp() {
    }

    public static void trackFloat(float f, boolean b, long l) {
    }

    public static void trackLong(long l) {
    }
}
